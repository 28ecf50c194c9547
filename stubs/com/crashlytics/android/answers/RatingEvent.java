// Stand-in for an analytics event.
package com.crashlytics.android.answers;

public class RatingEvent {
}
