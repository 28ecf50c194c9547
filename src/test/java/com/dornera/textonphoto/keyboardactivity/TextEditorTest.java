/*
 * Robolectric tests of the text-sticker editor. Typing updates a character countdown, and the font
 * strip and colour dialog change the input's typeface and colour. OK writes text, colour and
 * typeface into the AppConfig singleton and finishes with RESULT_OK. Other tests cover cancel,
 * edit mode filling the input from extras, and the poem collection screen. That screen is started
 * for result, and the line picked there comes back in the collection_item extra and fills the
 * input. openColors opens the colour dialog and clicks one swatch, leaving the caller to confirm
 * or cancel.
 */
package com.dornera.textonphoto.keyboardactivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.slframes.photoframe.textonphoto.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    /**
     * swatch is the index of a child of the dialog's custom view, so it depends on the order of
     * swatches in that layout.
     */
    private AlertDialog openColors(TextStickerActivity a, int swatch) {
        a.textColorButton.performClick();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        ((ViewGroup) shadowOf(d).getView()).getChildAt(swatch).performClick();
        return d;
    }

    @Test
    public void typingFontColourAndOkFillConfig() throws Exception {
        TextStickerActivity a = Robolectric.buildActivity(TextStickerActivity.class).setup().get();
        a.textInput.setText("abc");
        // Three typed characters leave 17, so the limit is 20 characters.
        assertEquals("Characters Left: 17", a.limitCounter.getText().toString());

        RecyclerView strip = a.findViewById(R.id.typeFaceRecyclerViewID);
        // Idling lets the adapter bind, and the manual measure and layout at 800 by 200 make the
        // RecyclerView create child views; without them getChildAt(0) would be null.
        shadowOf(Looper.getMainLooper()).idle();
        strip.measure(800, 200);
        strip.layout(0, 0, 800, 200);
        // The strip shows one item per entry in the Fonts asset folder.
        assertEquals(a.getAssets().list("Fonts").length, strip.getAdapter().getItemCount());
        strip.getChildAt(0).performClick();
        assertNotNull(a.typeface);
        assertSame(a.typeface, a.textInput.getTypeface());

        AlertDialog d = openColors(a, 2);
        // Swatch 2 maps to 0xFFF44336, and the colour is applied only once the positive button
        // confirms it.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertEquals(0xFFF44336, a.textColor);
        assertEquals(0xFFF44336, a.textInput.getCurrentTextColor());

        a.okayButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertEquals("abc", AppConfig.getInstance().getText());
        assertEquals(0xFFF44336, AppConfig.getInstance().getTextColor());
        assertSame(a.typeface, AppConfig.getInstance().getTypeface());
    }

    @Test
    public void colourCancelKeepsColourAndEmptyOkGivesSampleText() {
        TextStickerActivity a = Robolectric.buildActivity(TextStickerActivity.class).setup().get();
        AlertDialog d = openColors(a, 3);
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertEquals(-1, a.textColor);
        a.okayButton.performClick();
        assertEquals("Sample Text", AppConfig.getInstance().getText());
        assertEquals(-1, AppConfig.getInstance().getTextColor());
        assertNotNull(AppConfig.getInstance().getTypeface());
    }

    @Test
    public void editModeShowsTextAndCancelReturnsCanceled() {
        // IS_IN_EDIT together with STRING_CURRENT prefills the input with the sticker's current
        // text.
        Intent i = new Intent().putExtra("IS_IN_EDIT", true).putExtra("STRING_CURRENT", "old");
        TextStickerActivity a = Robolectric.buildActivity(TextStickerActivity.class, i).setup().get();
        assertEquals("old", a.textInput.getText().toString());
        a.cancelButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void collectionOpensPoemTabsAndPickedLineFillsInput() throws Exception {
        TextStickerActivity a = Robolectric.buildActivity(TextStickerActivity.class).setup().get();
        a.collectionButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // The editor opens the collection with request code 108, which onActivityResult must see
        // again for the picked line to land.
        assertEquals(108, started.requestCode);
        assertEquals(ShairyButtonTab.class.getName(), started.intent.getComponent().getClassName());

        ShairyButtonTab p = Robolectric.buildActivity(ShairyButtonTab.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = p.findViewById(R.id.tabs);
        String[] titles = new String[tabs.getTabCount()];
        for (int t = 0; t < titles.length; t++) titles[t] = tabs.getTabAt(t).getText().toString();
        // Nine tabs appear in this fixed order, one per poem category.
        assertArrayEquals(new String[]{"صوفی شاعری", "سیاست شاعری", "ماں شاعری", "جدائی شاعری",
                "اسلام شاعری", "عشق شاعری", "غمگین شاعری", "بے وفا شاعری", "بارش شاعری"}, titles);

        ListView list = (ListView) p.mViewPager.getChildAt(0);
        // The first tab lists the lines of the sufi.slapps asset in file order; the relative path
        // resolves against the test's working directory.
        List<String> lines = Files.readAllLines(Paths.get("src/main/assets/sufi.slapps"));
        String[] shown = new String[list.getAdapter().getCount()];
        for (int k = 0; k < shown.length; k++) shown[k] = (String) list.getAdapter().getItem(k);
        assertEquals(lines, Arrays.asList(shown));
        // Clicking position 1 returns that line and finishes the picker.
        list.performItemClick(null, 1, 1);
        assertTrue(p.isFinishing());
        assertEquals(lines.get(1), shadowOf(p).getResultIntent().getStringExtra("collection_item"));

        // A cancelled result leaves the input empty; only the picker's own OK result and intent
        // fill it.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", a.textInput.getText().toString());
        shadowOf(a).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertEquals(lines.get(1), a.textInput.getText().toString());
    }
}
