/*
 * On creation, sets activity_main as the content view through data binding, then builds an
 * OrmaDatabase and calls migrate on it, then calls initialize on the shared AppsFlyerTracker
 * instance.
 */
package com.example.taxnoteandroid;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.taxnoteandroid.model.OrmaDatabase;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        OrmaDatabase.builder(this).build().migrate();
        AppsFlyerTracker.getInstance().initialize(this);
    }
}
