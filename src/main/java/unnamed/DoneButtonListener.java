package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dornera.textonphoto.MainActivity;

public class DoneButtonListener implements View.OnClickListener {
    public final Activity activity;

    public DoneButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The reader goes on to the editor, and the how-to closes.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
