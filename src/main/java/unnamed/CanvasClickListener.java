package unnamed;

import android.view.View;

import com.dornera.textonphoto.MainActivity;

/**
 * A tap on the empty canvas hides the asset strip and every text sticker's controls.
 */
public class CanvasClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CanvasClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideWithFade(activity.recyclerView);
        activity.clearStickerSelection();
    }
}
