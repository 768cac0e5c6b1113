// Stand-in for ActivityCompat: the permission request goes to the framework Activity.
package c.i.b;

import android.app.Activity;

public class a {

    /**
     * requestPermissions: the answer arrives in the activity's onRequestPermissionsResult.
     */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
