// Stands in for the colour-picker library's dialog builder.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridLayout;

public class ColorDialogBuilder {
    public interface OnColorSelectListener {
        void onColorSelected(int color);
    }

    public interface OnColorApplyListener {
        void onApply(DialogInterface dialog, int color);
    }

    static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548};
    final AlertDialog.Builder builder;
    OnColorSelectListener selectListener;
    int color = COLORS[0];

    ColorDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorDialogBuilder create(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /**
     * The palette type is ignored in this stub, which always shows a fixed grid of twelve
     * swatches, whereas the colour-picker library draws a colour wheel in the chosen style.
     */
    public ColorDialogBuilder setPaletteType(ColorPalette.PaletteType type) {
        return this;
    }

    public ColorDialogBuilder setColorSelectListener(OnColorSelectListener listener) {
        selectListener = listener;
        return this;
    }

    public ColorDialogBuilder setPositiveButton(String text, OnColorApplyListener listener) {
        builder.setPositiveButton(text, (d, w) -> listener.onApply(d, color));
        return this;
    }

    public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    // The dialog's view is a grid whose children are the swatches, in COLORS order, tagged with their colour.
    public AlertDialog build() {
        Context c = builder.getContext();
        GridLayout grid = new GridLayout(c);
        grid.setColumnCount(4);
        int px = (int) (48 * c.getResources().getDisplayMetrics().density);
        for (int k : COLORS) {
            View v = new View(c);
            v.setBackgroundColor(k);
            v.setTag(k);
            v.setOnClickListener(x -> {
                color = k;
                if (selectListener != null) selectListener.onColorSelected(k);
            });
            grid.addView(v, px, px);
        }
        return builder.setView(grid).create();
    }
}
