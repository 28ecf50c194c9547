// Stands in for the flying-sticker library's icon event interface.
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface StickerIconEvent {
    default void onActionDown(StickerView view, MotionEvent e) {}

    default void onActionMove(StickerView view, MotionEvent e) {}

    default void onActionUp(StickerView view, MotionEvent e) {}
}
