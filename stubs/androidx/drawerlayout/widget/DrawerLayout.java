// Stand-in for androidx DrawerLayout: a FrameLayout whose children with a start or end
// layout_gravity are drawers, GONE while closed and VISIBLE while open (no sliding).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Drawers start closed.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int side = sideOf(((LayoutParams) child.getLayoutParams()).gravity);
            if (side == Gravity.LEFT || side == Gravity.RIGHT) {
                child.setVisibility(GONE);
            }
        }
    }

    /**
     * The horizontal side (LEFT, RIGHT, ...) a gravity stands for in this layout's direction.
     */
    private int sideOf(int gravity) {
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return Gravity.NO_GRAVITY;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * findDrawerWithGravity: the child drawer on the side of this gravity, or null.
     */
    public View e(int gravity) {
        int side = sideOf(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (sideOf(((LayoutParams) child.getLayoutParams()).gravity) == side) {
                return child;
            }
        }
        return null;
    }

    /**
     * isDrawerOpen.
     */
    public boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * openDrawer: shows the drawer at once, whether or not animation is asked for.
     */
    public void p(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
    }

    /**
     * closeDrawer: hides the drawer of this gravity, if there is one.
     */
    public void b(int gravity) {
        View drawer = e(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /**
     * gravityToString.
     */
    public static String j(int gravity) {
        switch (gravity) {
            case Gravity.START:
                return "START";
            case Gravity.END:
                return "END";
            case Gravity.LEFT:
                return "LEFT";
            case Gravity.RIGHT:
                return "RIGHT";
            default:
                return Integer.toHexString(gravity);
        }
    }
}
