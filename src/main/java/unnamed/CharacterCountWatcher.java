/*
 * Keeps the text screen's remaining-character label current by recomputing it after each edit;
 * only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class CharacterCountWatcher implements TextWatcher {
    public final TextStickerActivity activity;

    public CharacterCountWatcher(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts against a fixed budget of 20: typing 15 characters shows "Characters Left: 5",
        // and beyond 20 the number goes negative.
        activity.limitCounter.setText("Characters Left: " + (20 - s.length()));
    }
}
