// Stand-in for the analytics client: events go to the log, nothing is sent.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logRating(RatingEvent e) {
        Log.i("Answers", "rating");
    }

    public void logShare(ShareEvent e) {
        Log.i("Answers", "share");
    }

    public void logContentView(ContentViewEvent e) {
        Log.i("Answers", "contentView");
    }
}
