/*
 * Test screen that wraps the view with id content in a PageStateManager, using a retry action that
 * does nothing, and shows its loading state straight away.
 */
package com.elrotia.lite.part;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elrotia.lite.R;

import unnamed.PageStateManager;

public class TestActivity extends AppCompatActivity {
    public PageStateManager retryHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_test);
        retryHelper = PageStateManager.create(findViewById(R.id.content), new Runnable() {
            @Override
            public void run() {
            }
        });

        retryHelper.showLoading();
    }

}
