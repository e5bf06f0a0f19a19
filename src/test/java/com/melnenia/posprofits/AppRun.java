package com.melnenia.posprofits;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.MelleMex.H5.H5Activity;
import com.melnenia.posprofits.mUI.Activity.LoginActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.PosMachineActivity;
import com.melnenia.posprofits.mUI.Activity.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user would, against the backend stand-in: a fresh store for each test, the
 * app pointed at the stand-in's key, and activities started when the app asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    @Before
    public void backend() {
        BackendServer.stop();
        BackendServer.start();
        HttpInterfaceMethod.getInstance().keyRasPublic = BackendServer.publicKey();
        shadowApp().grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
    }

    /** Answers still on their way when a test ends are handled before the next test starts. */
    @After
    public void drain() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Lets the main looper and the clock run (network answers arrive on other threads) until cond holds. */
    public static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts the activity that {@code from} asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    public static ShadowApplication shadowApp() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    public static View popupView() {
        PopupWindow popup = shadowApp().getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        return popup.getContentView();
    }

    /** The showing dialog whose message (the AlertDialog's TxtMsg) is {@code text}. */
    public static android.app.Dialog dialogWithMessage(String text) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        waitFor("dialog " + text, () -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                android.widget.TextView msg = d.findViewById(com.MelleMex.R.id.TxtMsg);
                if (d.isShowing() && msg != null && text.equals(msg.getText().toString())) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits, like a user who doesn't tap twice at once, until the app's 750 ms double-tap guard (PosPropfitsUtils.onclickBusyness, real time) has passed. */
    public static void notBusy() {
        long end = posProfitsApplication.spfUtils.getSpfLong("onclickBusyness") + 800;
        waitFor("tap guard", () -> System.currentTimeMillis() > end);
    }

    /** Taps a view once the app's double-tap guard has passed. */
    public static void tap(View view) {
        notBusy();
        view.performClick();
    }

    /** Row {@code position} of a list, laid out as the screen would (no frame runs a layout pass here). */
    public static View listRow(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Row {@code position} of the list {@code id} under {@code root}, once the list is there and has it. */
    public static View listRow(View root, int id, int position) {
        waitFor("list " + id, () -> root.findViewById(id) != null);
        return listRow((RecyclerView) root.findViewById(id), position);
    }

    /** Pulls a refresh layout up past its footer, as a finger would. */
    public static void pullUp(View layout) {
        drag(layout, 400, 0);
    }

    /** Pulls a refresh layout down past its header, as a finger would. */
    public static void pullDown(View layout) {
        drag(layout, 0, 400);
    }

    /** A finger down at {@code fromY}, moved in steps of 20 to {@code toY}, and lifted there. */
    private static void drag(View layout, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        int step = fromY < toY ? 20 : -20;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int y = fromY + step; y != toY + step; y += step) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Logs in and taps the Big POS tile twice: the first tap shows the introduction, the second opens the hub. */
    public static PosMachineActivity openHub(String phone) {
        MainActivity main = login(phone, "123456");
        View root = main.getWindow().getDecorView();
        waitFor("user info", () -> PosProfitsActivity.isVip());
        listRow(root, R.id.homeProjectsRecyclerView, 0).performClick();
        assertEquals(H5Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        listRow(root, R.id.homeProjectsRecyclerView, 0).performClick();
        PosMachineActivity pos = follow(main, PosMachineActivity.class);
        waitFor("pos info", () -> pos.findViewById(R.id.policyAllocating).getVisibility() != View.INVISIBLE);
        return pos;
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** From the start, taps Mine, confirms the login prompt and logs in; returns the new main screen. */
    public static MainActivity login(String phone, String password) {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.mainMine));
        dialogWithMessage(string(R.string.loginOutHint)).findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.loginInputName)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.loginInputPassword)).setText(password);
        tap(login.findViewById(R.id.loginBtnNext));
        return follow(login, MainActivity.class);
    }

    /** Launches the app, accepts the privacy consent and walks the guide to the main screen. */
    public static MainActivity startApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        waitFor("privacy consent", () -> shadowApp().getLatestPopupWindow() != null);
        popupView().findViewById(R.id.privacyConfirm).performClick();
        waitFor("guide", () -> start.findViewById(R.id.startViewPager).getVisibility() == View.VISIBLE);
        android.support.v4.view.ViewPager pager = start.findViewById(R.id.startViewPager);
        for (int page = 1; page < 5; page++) {
            pager.setCurrentItem(page);
        }
        shadowOf(Looper.getMainLooper()).idle();
        start.findViewById(R.id.StartPageGuideSkip).performClick();
        return follow(start, MainActivity.class);
    }
}
