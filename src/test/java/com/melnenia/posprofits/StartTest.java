/*
 * Robolectric tests of the launch sequence. Each test seeds BackendServer's store where needed,
 * launches through AppRun's startApp, and then checks which page MainActivity shows or what
 * StartActivity does. Store values are set before startApp because the launch is what reads them.
 */
package com.melnenia.posprofits;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppRun {

    /** First launch: consent, the five guide pages, then the stand-in's audit answer ("0") chooses the home page. */
    @Test
    public void firstLaunchReachesHome() {
        MainActivity main = startApp();
        // Home and the platform cards page are alternatives, so seeing one and not the other shows
        // which branch the audit answer chose.
        waitFor("home page", () -> main.findViewById(R.id.homeSmartRefreshLayout) != null);
        assertNull(main.findViewById(R.id.logoutRecyclerView));
        // an anonymous user gets the home page only, with the projects from the stand-in
        RecyclerView projects = main.findViewById(R.id.homeProjectsRecyclerView);
        waitFor("projects", () -> projects.getAdapter() != null && projects.getAdapter().getItemCount() > 0);
    }

    @Test
    public void auditOnShowsLogoutPage() {
        // The audit map is keyed by a version string; an entry of "1" switches the start flow from
        // home to the two platform cards.
        BackendServer.store().audit.put("1.13.2", "1");
        MainActivity main = startApp();
        RecyclerView cards = main.findViewById(R.id.logoutRecyclerView);
        assertNotNull(cards);
        assertNull(main.findViewById(R.id.homeSmartRefreshLayout));
        waitFor("platform cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
    }

    @Test
    public void secondLaunchSkipsConsentAndGuide() {
        startApp();
        // Closes the popup the first run left on the main page, so the relaunch is not covered by
        // it.
        AppRun.shadowApp().getLatestPopupWindow().dismiss();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // A launcher intent is used so the relaunch enters StartActivity the way the home screen
        // would; setup() runs it through create, start and resume.
        StartActivity again = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        follow(again, MainActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.startImg).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.startViewPager).getVisibility());
        // StartActivity shows only the splash image, hands off to MainActivity and finishes
        // itself.
        assertTrue(again.isFinishing());
    }

    @Test
    public void newerVersionPromptsUpdate() {
        BackendServer.store().version.latest = "1.14.0";
        startApp();
        dialogWithMessage(string(R.string.updateApp));
    }
}
