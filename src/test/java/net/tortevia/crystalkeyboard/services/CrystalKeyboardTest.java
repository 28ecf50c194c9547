/*
 * A single Robolectric test drives the keyboard input-method service through its key codes. The
 * service's input view is created, and an EditText's input connection is bound through the
 * input-method interface. The connection is wrapped so raw key events are recorded instead of
 * delivered. onKey calls are then checked against the field's text and against the keyboard the
 * view shows.
 */
package net.tortevia.crystalkeyboard.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrystalKeyboardTest {
    @Test
    public void keysCommitDeleteSendEnterAndShift() {
        CrystalKeyboard keyboard = Robolectric.setupService(CrystalKeyboard.class);
        KeyboardView view = (KeyboardView) keyboard.onCreateInputView();
        EditText field = new EditText(keyboard);
        List<KeyEvent> sent = new ArrayList<>();
        // The wrapper forwards text edits to the field but stores every sendKeyEvent in sent, so
        // the Done key can be checked as a key event.
        InputConnectionWrapper connection = new InputConnectionWrapper(field.onCreateInputConnection(new EditorInfo()), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                sent.add(event);
                return true;
            }
        };
        ((InputMethod) keyboard.onCreateInputMethodInterface()).bindInput(new InputBinding(connection, null, 0, 0));

        Keyboard.Key first = view.getKeyboard().getKeys().get(0);
        // The first key's primary code commits the character ق into the field.
        keyboard.onKey(first.codes[0], first.codes);
        assertEquals("ق", field.getText().toString());
        keyboard.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("", field.getText().toString());
        // Done is sent as an Enter key event, not committed as text.
        keyboard.onKey(Keyboard.KEYCODE_DONE, null);
        assertEquals(KeyEvent.KEYCODE_ENTER, sent.get(0).getKeyCode());

        // Shift swaps the view between the shifted and the normal keyboard, and a second press
        // swaps it back.
        keyboard.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertSame(keyboard.shiftedKeyboard, view.getKeyboard());
        keyboard.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertSame(keyboard.qwertyKeyboard, view.getKeyboard());
    }
}
