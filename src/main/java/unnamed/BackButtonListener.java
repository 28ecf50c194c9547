/*
 * Click handler that finishes the activity it was given, returning to whatever is beneath it on
 * the back stack.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class BackButtonListener implements View.OnClickListener {
    public final Activity activity;

    public BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
