package unnamed;

import android.view.View;

import com.dornera.textonphoto.MainActivity;

/**
 * Selects the tapped text sticker: its controls show, the others' hide.
 */
public class TextStickerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TextStickerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearStickerSelection();
        ((TextStickerView) v).showControls();
    }
}
