// Stand-in for the crop screen: copies the source image whole to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        View root = new View(this);
        // Only the root colour is used; uCrop's own screen also colours its toolbar, status bar
        // and widgets.
        root.setBackgroundColor(in.getIntExtra("root", 0));
        setContentView(root);
        Uri output = in.getParcelableExtra("output");
        try (InputStream is = getContentResolver().openInputStream(in.getParcelableExtra("source"));
             OutputStream os = getContentResolver().openOutputStream(output)) {
            os.write(is.readAllBytes());
            setResult(RESULT_OK, new Intent().putExtra("output", output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra("error", e));
        }
        finish();
    }
}
