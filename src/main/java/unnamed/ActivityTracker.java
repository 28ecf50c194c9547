/*
 * Because created, started and resumed all forward to trackActivity, one activity is reported
 * several times while it comes to the front.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle callbacks that pass every created, started or resumed activity to
 * {@link AsyncLoader#trackActivity(Activity)}.
 */
public class ActivityTracker extends ActivityLifecycleHelper.ActivityLifecycleAdapter
{
    public final AsyncLoader owner;

    public ActivityTracker(AsyncLoader owner)
    {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        owner.trackActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        owner.trackActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        owner.trackActivity(activity);
    }
}
