/*
 * Shows activity_bind_ali_account as its content view and attaches no listeners, data or binding.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melnenia.posprofits.R;

public class BindAliAccountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_ali_account);
    }
}
