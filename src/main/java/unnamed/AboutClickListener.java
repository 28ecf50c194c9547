/*
 * Click handler on the splash screen that opens the how-to screen; it keeps the splash activity
 * only so it can start the new activity from it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dornera.textonphoto.HowtoActivity;
import com.dornera.textonphoto.SplashscreenActivity;

public class AboutClickListener implements View.OnClickListener {
    public final SplashscreenActivity activity;

    public AboutClickListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HowtoActivity.class));
    }
}
