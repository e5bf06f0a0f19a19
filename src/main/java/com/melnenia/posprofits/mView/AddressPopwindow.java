/*
 * Stores the given Context and runs an init step that does nothing.
 */
package com.melnenia.posprofits.mView;

import android.content.Context;

public class AddressPopwindow {

    private Context mContext;

    public AddressPopwindow(Context mContext) {
        this.mContext = mContext;
        init();
    }


    private void init() {


    }
}
