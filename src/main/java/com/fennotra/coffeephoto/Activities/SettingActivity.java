/*
 * Shows the activity_setting layout and adds no behaviour beyond the superclass's onCreate.
 */
package com.fennotra.coffeephoto.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fennotra.coffeephoto.R;

public class SettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }
}
