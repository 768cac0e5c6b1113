// Stand-in for Play Core's ReviewInfo: the store's answer to a review request.
package com.google.android.play.core.review;

import android.content.Intent;

public class ReviewInfo {
    private final Intent confirmationIntent;

    public ReviewInfo(Intent confirmationIntent) {
        this.confirmationIntent = confirmationIntent;
    }

    /** The intent that shows the store's review dialog. */
    public Intent a() {
        return confirmationIntent;
    }
}
