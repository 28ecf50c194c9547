/*
 * Receives a font pick from FontAdapter; it stores the typeface on the text screen for later use
 * and shows it in the text input at once.
 */
package unnamed;

import android.graphics.Typeface;

import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class FontSelectListener {
    public final TextStickerActivity activity;

    public FontSelectListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    public void onFontSelected(Typeface typeface) {
        activity.typeface = typeface;
        activity.textInput.setTypeface(typeface);
    }
}
