/*
 * Interstitial listener for the splash screen: when the ad is dismissed, it starts the editor, and
 * StartClickListener relies on this after calling show.
 */
package unnamed;

import android.content.Intent;

import com.dornera.textonphoto.MainActivity;
import com.dornera.textonphoto.SplashscreenActivity;
import com.google.android.gms.ads.AdListener;

public class AdLoadListener extends AdListener {
    public final SplashscreenActivity activity;

    public AdLoadListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
