// Stand-in for AppCompat's SearchView: a LinearLayout holding the query EditText (id
// search_src_text) that reports text changes and the search action to its listener.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout {
    private final EditText queryText;
    private SearchableInfo searchableInfo;
    private l listener;

    /**
     * OnQueryTextListener: a(query) on submit, b(newText) on every change of the text.
     */
    public interface l {
        boolean a(String query);

        boolean b(String newText);
    }

    /**
     * Used by the MenuInflater for android:actionViewClass.
     */
    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        queryText = new EditText(context);
        // The id is the app's own, so it is looked up by name rather than through R.
        int id = getResources().getIdentifier("search_src_text", "id", context.getPackageName());
        if (id != 0) {
            queryText.setId(id);
        }
        queryText.setSingleLine(true);
        queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return listener != null && listener.a(v.getText().toString());
            }
        });
        queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.b(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(queryText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchableInfo(SearchableInfo searchableInfo) {
        this.searchableInfo = searchableInfo;
    }

    public void setOnQueryTextListener(l listener) {
        this.listener = listener;
    }
}
