/*
 * Lets the user type sticker text, choose a font from the Fonts asset folder, pick colours and
 * pull text from a collection, then returns a result to the caller. onCreate reads the edit-mode
 * flag and the current text from the launching intent, fills the horizontal font list and wires
 * each button to a listener that receives this activity. applyTextAttributes copies the chosen
 * values, or defaults, into the AppConfig singleton. sendResult then finishes with a result code,
 * adding IS_IN_EDIT only on RESULT_OK, and collection text comes back through onActivityResult on
 * request code 108.
 */
package com.dornera.textonphoto.keyboardactivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.slframes.photoframe.textonphoto.R;

import java.io.IOException;

import unnamed.AdHelper;
import unnamed.AppConfig;
import unnamed.CancelClickListener;
import unnamed.CharacterCountWatcher;
import unnamed.CollectionClickListener;
import unnamed.ColorApplyListener;
import unnamed.ColorDialogBuilder;
import unnamed.ColorDialogCancelListener;
import unnamed.ColorPalette;
import unnamed.ColorSelectListener;
import unnamed.FontAdapter;
import unnamed.FontSelectListener;
import unnamed.OkayClickListener;
import unnamed.TextColorClickListener;

public class TextStickerActivity extends AppCompatActivity {

    /**
     * null means no font was picked; applyTextAttributes then loads meher.ttf.
     */
    public Typeface typeface = null;
    /**
     * -1 (null for shadowColor, as -1 is opaque white) means "not chosen yet" for these four
     * values; applyTextAttributes substitutes defaults for them.
     */
    public int textColor = -1;
    public Integer shadowColor = null;
    public int textSize = -1;
    public int shadowSize = -1;
    /**
     * Both come from the launching intent; currentText is put in the input only when isEditMode is
     * true.
     */
    public String currentText;
    public boolean isEditMode;
    public EditText textInput;
    public TextView limitCounter;
    public RecyclerView fontRecyclerView;
    public FontAdapter fontAdapter;
    public RecyclerView.LayoutManager fontLayoutManager;

    public ImageView okayButton, cancelButton, textColorButton, collectionButton;

    public void findViews() {

        this.okayButton = findViewById(R.id.okayButtonID);
        this.cancelButton = findViewById(R.id.cancelButtonID);
        this.textColorButton = findViewById(R.id.textColorButtonID);
        this.collectionButton = findViewById(R.id.collectionButtonID);
    }

    /**
     * Any code other than RESULT_OK returns an intent with no extras. finish runs right after
     * setResult and closes this screen.
     */
    public void sendResult(int resultCode) {
        Intent resultIntent = new Intent();

        if (resultCode == RESULT_OK) {
            resultIntent.putExtra("IS_IN_EDIT", this.isEditMode);
        }
        setResult(resultCode, resultIntent);
        finish();
    }

    /**
     * Returns null if listing throws, and onCreate passes the result straight to FontAdapter.
     */
    public String[] listAssets(String folder) {

        String[] assetFiles = null;
        try {
            assetFiles = getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return assetFiles;

    }

    // Pushes the chosen text and style to the shared config, falling back to defaults for unset values.
    public void applyTextAttributes() {

        // Empty input stores the text Sample Text instead of an empty string.
        if (!this.textInput.getText().toString().isEmpty()) {
            AppConfig.getInstance().setText(this.textInput.getText().toString());
        } else {
            AppConfig.getInstance().setText("Sample Text");
        }
        // An unset colour stores -1, which as a colour int is opaque white.
        if (this.textColor != -1) {
            AppConfig.getInstance().setTextColor(this.textColor);
        } else {
            AppConfig.getInstance().setTextColor(-1);
        }
        if (this.textSize != -1) {
            AppConfig.getInstance().setTextSize(this.textSize);
        } else {
            // Default values: size 20, shadow colour opaque black, shadow size 10, and the meher
            // font.
            AppConfig.getInstance().setTextSize(20);
        }
        if (this.shadowColor != null) {
            AppConfig.getInstance().setShadowColor(this.shadowColor);
        } else {
            AppConfig.getInstance().setShadowColor(Color.BLACK);
        }
        if (this.shadowSize != -1) {
            AppConfig.getInstance().setShadowSize(this.shadowSize);
        } else {
            AppConfig.getInstance().setShadowSize(10);
        }
        // When no font was picked, the default is read from assets again on every call.
        if (this.typeface == null) {
            AppConfig.getInstance().setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/meher.ttf"));
        } else {
            AppConfig.getInstance().setTypeface(this.typeface);
        }
    }


    /**
     * tag goes only to ColorApplyListener; the select and cancel listeners receive just this
     * activity.
     */
    public void showColorPicker(String tag) {
        ColorDialogBuilder builder = ColorDialogBuilder.create(this);
        builder.setTitle("CHOOSE COLOR");
        builder.setPaletteType(ColorPalette.PaletteType.FLOWER);
        builder.setColorSelectListener(new ColorSelectListener(this));
        builder.setPositiveButton("Apply", new ColorApplyListener(this, tag));
        builder.setNegativeButton("CANCEL", new ColorDialogCancelListener(this));
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 108 must match the request code used when the collection screen is started, and the
        // extra is read only when that screen returns RESULT_OK.
        if (requestCode == 108 && resultCode == RESULT_OK) {
            this.textInput.setText(data.getStringExtra("collection_item"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_sticker);
        // The layout shrinks when the keyboard opens instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        findViews();
        Intent intent = getIntent();
        // Extras are read only when present; otherwise isEditMode stays false and currentText
        // stays null.
        if (intent.getExtras() != null) {
            this.isEditMode = intent.getBooleanExtra("IS_IN_EDIT", false);
            this.currentText = intent.getStringExtra("STRING_CURRENT");
        }
        this.textInput = findViewById(R.id.userEidtTextID);
        this.fontRecyclerView = findViewById(R.id.typeFaceRecyclerViewID);
        // The font list scrolls horizontally in normal order, not reversed.
        this.fontLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        this.fontRecyclerView.setLayoutManager(this.fontLayoutManager);
        // Font names come from the same Fonts asset folder that applyTextAttributes loads its
        // default font from.
        this.fontAdapter = new FontAdapter(getApplicationContext(), listAssets("Fonts"), new FontSelectListener(this));
        this.fontRecyclerView.setAdapter(this.fontAdapter);
        AdHelper.loadBanner(findViewById(R.id.adView), getApplicationContext());
        if (this.isEditMode) {
            this.textInput.setText(this.currentText);
        }
        this.limitCounter = findViewById(R.id.textViewIdLimitCounter);
        // Counts any edit-mode text set above; CharacterCountWatcher updates it as the text changes.
        this.limitCounter.setText("Characters Left: " + (20 - this.textInput.length()));
        this.textInput.setHint("یہاں تحریر کریں۔۔۔");
        // The watcher is added after the edit-mode setText, so filling in that text does not
        // trigger it.
        this.textInput.addTextChangedListener(new CharacterCountWatcher(this));
        this.okayButton.setOnClickListener(new OkayClickListener(this));
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.textColorButton.setOnClickListener(new TextColorClickListener(this));
        this.collectionButton.setOnClickListener(new CollectionClickListener(this));
    }
}
