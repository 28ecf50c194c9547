/*
 * Static help screen from activity_howto; its back and done buttons get BackButtonListener and
 * DoneButtonListener instances, each built with this activity, and the screen holds no state of
 * its own.
 */
package com.dornera.textonphoto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.slframes.photoframe.textonphoto.R;

import unnamed.BackButtonListener;
import unnamed.DoneButtonListener;

public class HowtoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howto);

        findViewById(R.id.back_button_id).setOnClickListener(new BackButtonListener(HowtoActivity.this));

        findViewById(R.id.done_button_id).setOnClickListener(new DoneButtonListener(HowtoActivity.this));
    }
}
