// Stand-in for Play Core's review flow receiver (d.f.b.d.a.f.b_2): completes the flow task when
// the dialog activity answers.
package d.f.b.d.a.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class b_2 extends ResultReceiver {
    private final d.f.b.d.a.h.n<Void> taskSource;

    public b_2(Handler handler, d.f.b.d.a.h.n<Void> taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.b(null);
    }
}
