/*
 * Start button on the splash screen: it either shows a loaded interstitial or opens the editor
 * directly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dornera.textonphoto.MainActivity;
import com.dornera.textonphoto.SplashscreenActivity;

public class StartClickListener implements View.OnClickListener {
    public final SplashscreenActivity activity;

    public StartClickListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With an interstitial loaded, the editor opens when it closes (AdLoadListener).
        if (activity.adsEnabled && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
