/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve: only
 * the members this app calls. It is an outside service, so nothing is sent anywhere.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry that WeChat opens after a share. There is no WeChat reply to hand on here, so it closes
 * at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
