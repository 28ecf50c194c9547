/*
 * An input method service that inflates one keyboard view, loads an unshifted and a shifted key
 * layout from XML, and turns key codes into edits on the focused field. onKey deletes, sends
 * Enter, swaps layouts on shift, or commits the code as a character. The swipe, press, release and
 * text callbacks do nothing.
 */
package net.tortevia.crystalkeyboard.services;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.slframes.photoframe.textonphoto.R;

public class CrystalKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener{

    public KeyboardView keyboardView;
    public Keyboard qwertyKeyboard;
    public Keyboard shiftedKeyboard;
    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public View onCreateInputView() {
        // The parent is null because the service hands the view to the system rather than
        // attaching it itself.
        keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard, null);
        qwertyKeyboard = new Keyboard(this, R.xml.urdu_qwerty);
        shiftedKeyboard = new Keyboard(this, R.xml.urdu_qwerty_shifted);
        keyboardView.setKeyboard(qwertyKeyboard);
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The connection is fetched on each key because the focused field can change between
        // presses.
        InputConnection inputConnection = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // Removes one character before the cursor and none after it.
                inputConnection.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_DONE:
                // Only a key-down event is sent; no matching key-up follows.
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                break;
            case Keyboard.KEYCODE_SHIFT:
            {

                // Shift state is decided by which Keyboard object is shown, so each press
                // alternates between the two layouts.
                if (keyboardView.getKeyboard() == qwertyKeyboard) {
                    qwertyKeyboard.setShifted(true);
                    keyboardView.setKeyboard(shiftedKeyboard);
                } else {
                    shiftedKeyboard.setShifted(false);
                    keyboardView.setKeyboard(qwertyKeyboard);
                }
            }
                break;
            default:
                // The code is cast to a single UTF-16 char, so the value 1575 commits that one
                // character; a cursor position of 1 puts the cursor after it.
                inputConnection.commitText(String.valueOf((char)primaryCode), 1);
        }
    }

    @Override
    public void onText(CharSequence text) {

    }
}
