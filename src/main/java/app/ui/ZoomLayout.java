/*
 * Wraps its children in a frame that, once zooming is enabled, takes every touch for itself and
 * feeds it to a pinch detector, whose scale callback writes one shared scale onto each child.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

// The player's zoom area: while zooming is enabled a pinch scales its content (1x to 4x);
// turning zooming off keeps the scale reached.
public class ZoomLayout extends FrameLayout {
    private final ScaleGestureDetector detector;
    private boolean zoomEnabled;
    private float scale = 1f;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleDetector) {
                // The new scale is the old one times the pinch factor, held between 1 and 4; for
                // example 3.5 × 1.5 = 5.25 is cut to 4, and 1.2 × 0.5 = 0.6 is raised to 1.
                scale = Math.max(1f, Math.min(4f, scale * scaleDetector.getScaleFactor()));
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setScaleX(scale);
                    getChildAt(i).setScaleY(scale);
                }
                return true;
            }
        });
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true here takes touches away from the children, so while zooming is on they
        // get no taps and every event reaches onTouchEvent below.
        return zoomEnabled || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        return true;
    }
}
