// Stands in for the flying-sticker library's sticker/icon item.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public class StickerItem {
    public final Drawable drawable;
    public final int gravity, w, h;
    public final Matrix matrix = new Matrix();
    public boolean flipped;
    public StickerIconEvent event;

    public StickerItem(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
        w = Math.max(1, drawable.getIntrinsicWidth());
        h = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, w, h);
    }

    public void setIconEvent(StickerIconEvent event) {
        this.event = event;
    }

    public boolean contains(float x, float y) {
        Matrix m = new Matrix();
        matrix.invert(m);
        float[] p = {x, y};
        m.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= w && p[1] <= h;
    }

    public void draw(Canvas c) {
        c.save();
        c.concat(matrix);
        if (flipped) c.scale(-1, 1, w / 2f, h / 2f);
        drawable.draw(c);
        c.restore();
    }
}
