// Stand-in for androidx GridLayoutManager: the app uses one column, which RecyclerView's vertical
// stacking already gives.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
    }
}
