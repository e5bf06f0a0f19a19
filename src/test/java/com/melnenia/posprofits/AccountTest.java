package com.melnenia.posprofits;

import com.melnenia.posprofits.mUI.Activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppRun {

    @Test
    public void loginShowsMemberTabs() {
        MainActivity main = login("13800000001", "123456");
        waitFor("user info", () -> PosProfitsActivity.isTimeStamp());
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.mainMine).getVisibility());
    }
}
