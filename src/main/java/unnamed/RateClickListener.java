/*
 * Click handler on the splash screen that forwards to SplashscreenActivity.rateApp and keeps only
 * the activity reference.
 */
package unnamed;

import android.view.View;

import com.dornera.textonphoto.SplashscreenActivity;

public class RateClickListener implements View.OnClickListener {
    public final SplashscreenActivity activity;

    public RateClickListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rateApp();
    }
}
