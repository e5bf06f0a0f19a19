package com.melnenia.posprofits;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.megvii.faceidiol.sdk.manager.IDCardManager;
import com.melnenia.posprofits.mUI.Activity.ConfigResultActivity;
import com.melnenia.posprofits.mUI.Activity.LoginActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.MineSettingActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.HumanReviewActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.HumanReviewIDCardActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.IdCardConfigActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.IdCardConfirmActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.MegLiveConfigActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IdentityTest extends AppRun {

    /** A well-formed ID number (check digit right). */
    private static final String ID_NUMBER = "110101199003074514";
    /** The same with a wrong check digit: 18 characters, so the app lets it through. */
    private static final String ID_NUMBER_BAD = "110101199003074515";

    /** Status "1" (13800000002): the settings' face entry opens the ID card scan; card, face, verified. */
    @Test
    public void idCardAndFaceVerify() {
        IdCardConfigActivity config = follow(faceEntry(logIn("13800000002", "abc123")), IdCardConfigActivity.class);
        IdCardConfirmActivity confirm = scan(config, "李四", ID_NUMBER);
        assertEquals("李四", text(confirm, R.id.IdCardConfirmName));
        assertEquals(ID_NUMBER, text(confirm, R.id.IdCardConfirmNum));
        confirm.findViewById(R.id.IdCardConfirmTrue).performClick();
        MegLiveConfigActivity live = follow(confirm, MegLiveConfigActivity.class);
        live.findViewById(R.id.MegLiveConfigBtn).performClick();
        ConfigResultActivity result = follow(live, ConfigResultActivity.class);
        assertEquals(string(R.string.faceIdSuccessSuccess), text(result, R.id.configResultTxt));
        assertTrue(config.isFinishing() && confirm.isFinishing() && live.isFinishing());
        assertEquals("4", user("13800000002").status);
        assertEquals(ID_NUMBER, user("13800000002").idCard);
    }

    /** Status "4" is trusted from the cache: the success page. */
    @Test
    public void verifiedUserSeesSuccess() {
        ConfigResultActivity result = follow(faceEntry(logIn("13800000001", "123456")), ConfigResultActivity.class);
        assertEquals(string(R.string.faceIdSuccessSuccess), text(result, R.id.configResultTxt));
    }

    /** Status "2": the settings entry shows the waiting page; back on Mine, the withdraw button a toast. */
    @Test
    public void userInReviewIsToldToWait() {
        MainActivity main = logIn("13900000201", "123456");
        MineSettingActivity settings = faceEntry(main);
        ConfigResultActivity result = follow(settings, ConfigResultActivity.class);
        assertEquals(string(R.string.faceIdSuccessAuditing), text(result, R.id.configResultTxt));
        result.findViewById(R.id.configResultFinish).performClick();
        assertTrue(result.isFinishing());
        settings.findViewById(R.id.TitleLeft).performClick();
        tapWithdraw(main);
        waitFor("waiting toast", () -> string(R.string.VerifyWaiting).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Status "3": the fail page, whose button asks FACE_USEABLE again and opens the ID card scan. */
    @Test
    public void failedUserRetriesFromResultPage() {
        ConfigResultActivity result = follow(faceEntry(logIn("13900000202", "123456")), ConfigResultActivity.class);
        assertEquals(string(R.string.faceIdSuccessFail), text(result, R.id.configResultTxt));
        result.findViewById(R.id.configResultFinish).performClick();
        follow(result, IdCardConfigActivity.class);
    }

    /** Status "1" from the Mine tab's withdraw button: a dialog offers verification, which opens the scan. */
    @Test
    public void withdrawAsksUnverifiedUserToVerify() {
        MainActivity main = logIn("13800000002", "abc123");
        tapWithdraw(main);
        dialogWithMessage(string(R.string.TOVerify)).findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        follow(main, IdCardConfigActivity.class);
    }

    /** The stand-in checks the card: the number's check digit, then the name against the user's. */
    @Test
    public void cardRefusedByStandIn() {
        IdCardConfigActivity config = follow(faceEntry(logIn("13800000002", "abc123")), IdCardConfigActivity.class);
        IDCardManager.setNextResult("李四", ID_NUMBER_BAD, null);
        config.findViewById(R.id.IdCardConfigBtn).performClick();
        waitFor("form refused", () -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        IDCardManager.setNextResult("张三", ID_NUMBER, null);
        config.findViewById(R.id.IdCardConfigBtn).performClick();
        waitFor("name refused", () -> "姓名与账户信息不符".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(config).getNextStartedActivity());
        assertEquals("1", user("13800000002").status);
    }

    /** Camera refused: no scan, a hint; allowed on the next tap, the scan runs. */
    @Test
    public void cameraPermissionGatesTheScan() {
        IdCardConfigActivity config = follow(faceEntry(logIn("13800000002", "abc123")), IdCardConfigActivity.class);
        shadowApp().denyPermissions(Manifest.permission.CAMERA);
        IDCardManager.setNextResult("李四", ID_NUMBER, null);
        config.findViewById(R.id.IdCardConfigBtn).performClick();
        answerPermission(config, PackageManager.PERMISSION_DENIED);
        assertEquals(string(R.string.permissionHint2), ShadowToast.getTextOfLatestToast());
        assertTrue("no scan (its loading dialog)", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        config.findViewById(R.id.IdCardConfigBtn).performClick();
        shadowApp().grantPermissions(Manifest.permission.CAMERA);
        answerPermission(config, PackageManager.PERMISSION_GRANTED);
        follow(config, IdCardConfirmActivity.class);
    }

    /** "Information wrong" on the confirm screen leads to the manual review form. */
    @Test
    public void wrongCardInfoLeadsToManualReview() {
        IdCardConfigActivity config = follow(faceEntry(logIn("13800000002", "abc123")), IdCardConfigActivity.class);
        IdCardConfirmActivity confirm = scan(config, "李四", ID_NUMBER);
        confirm.findViewById(R.id.IdCardConfirmFalse).performClick();
        follow(confirm, HumanReviewIDCardActivity.class);
        assertTrue(config.isFinishing() && confirm.isFinishing());
    }

    /**
     * Face attempts used up (13900000203): FACE_USEABLE says no, so the manual review; name, number,
     * two photos, HUMAN_REVIEW; the user is in review.
     */
    @Test
    public void manualReviewWhenFaceUsedUp() throws IOException {
        HumanReviewIDCardActivity form = follow(faceEntry(logIn("13900000203", "123456")), HumanReviewIDCardActivity.class);
        HumanReviewActivity photos = fillForm(form, "钱七", ID_NUMBER);
        photos.findViewById(R.id.humanReviewIDCardCase).performClick();
        View example = popupView();
        assertEquals(R.mipmap.human_review_idcard,
                shadowOf(example.findViewById(R.id.hunmanReviewPopuwindiwImg).getBackground()).getCreatedFromResId());
        example.findViewById(R.id.hunmanReviewPopuwindiwCacel).performClick();
        assertFalse(shadowApp().getLatestPopupWindow().isShowing());
        takePhoto(photos, R.id.humanReviewIDCard);
        takePhoto(photos, R.id.humanReviewHandheld);
        clickGuardPassed();
        photos.findViewById(R.id.humanReviewConfirm).performClick();
        ConfigResultActivity result = follow(photos, ConfigResultActivity.class);
        assertEquals(string(R.string.faceIdSuccessAuditing), text(result, R.id.configResultTxt));
        assertTrue(form.isFinishing() && photos.isFinishing());
        assertEquals("2", user("13900000203").status);
    }

    /** The form's own checks (name, 18 characters, both photos), then the stand-in's on the number. */
    @Test
    public void manualReviewRefusals() throws IOException {
        HumanReviewIDCardActivity form = follow(faceEntry(logIn("13900000203", "123456")), HumanReviewIDCardActivity.class);
        form.findViewById(R.id.humanReviewIDCardConfirm).performClick();
        assertEquals(string(R.string.humanRevierNameHint), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.humanReviewIDCardInputName)).setText("钱七");
        ((EditText) form.findViewById(R.id.humanReviewIDCardInputCard)).setText(ID_NUMBER.substring(1));
        form.findViewById(R.id.humanReviewIDCardConfirm).performClick();
        assertEquals(string(R.string.humanRevierIDCardHint), ShadowToast.getTextOfLatestToast());

        HumanReviewActivity photos = fillForm(form, "钱七", ID_NUMBER_BAD);
        takePhoto(photos, R.id.humanReviewIDCard);
        photos.findViewById(R.id.humanReviewConfirm).performClick();
        assertEquals(string(R.string.humanRevierHint), ShadowToast.getTextOfLatestToast());
        takePhoto(photos, R.id.humanReviewHandheld);
        clickGuardPassed();
        photos.findViewById(R.id.humanReviewConfirm).performClick();
        waitFor("number refused", () -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(photos).getNextStartedActivity());
        assertEquals("1", user("13900000203").status);
    }

    /* ---------------------------------- helpers ---------------------------------- */

    /**
     * AppRun.login, but the login tap waits out the app's 750 ms double-tap guard
     * (PosPropfitsUtils.onclickBusyness, real time), which the start screen's skip has just armed.
     */
    private static MainActivity logIn(String phone, String password) {
        MainActivity main = startApp();
        main.findViewById(R.id.mainMine).performClick();
        dialogWithMessage(string(R.string.loginOutHint)).findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.loginInputName)).setText(phone);
        ((EditText) login.findViewById(R.id.loginInputPassword)).setText(password);
        clickGuardPassed();
        login.findViewById(R.id.loginBtnNext).performClick();
        return follow(login, MainActivity.class);
    }

    /** Until more than 750 ms (real time) have passed since the last tap the app's guard let through. */
    private static void clickGuardPassed() {
        long last = posProfitsApplication.spfUtils.getSpfLong("onclickBusyness");
        waitFor("double-tap guard", () -> System.currentTimeMillis() - last > 750);
    }

    /** Opens Mine, its settings, and taps the face entry (isVerify with the button flag). */
    private static MineSettingActivity faceEntry(MainActivity main) {
        mineTab(main).findViewById(R.id.mineHeadLayout).performClick();
        MineSettingActivity settings = follow(main, MineSettingActivity.class);
        listRow(settings.findViewById(R.id.mineSettingRecyclerView), 0).performClick();
        return settings;
    }

    private static View mineTab(MainActivity main) {
        waitFor("user info", PosProfitsActivity::isTimeStamp);
        main.findViewById(R.id.mainMine).performClick();
        waitFor("mine page", () -> main.findViewById(R.id.mineHeadLayout) != null);
        return main.findViewById(R.id.mineHeadLayout).getRootView();
    }

    private static void tapWithdraw(MainActivity main) {
        mineTab(main).findViewById(R.id.mineDrwableTo).performClick();
    }

    /** Answers the app's pending permission request as the system dialog would. */
    private static void answerPermission(Activity activity, int result) {
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.CAMERA, names[0]);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
    }

    /** The next card scan reads this name and number; starts it and confirms the stand-in accepts. */
    private static IdCardConfirmActivity scan(IdCardConfigActivity config, String name, String number) {
        IDCardManager.setNextResult(name, number, null);
        config.findViewById(R.id.IdCardConfigBtn).performClick();
        return follow(config, IdCardConfirmActivity.class);
    }

    private static HumanReviewActivity fillForm(HumanReviewIDCardActivity form, String name, String number) {
        ((EditText) form.findViewById(R.id.humanReviewIDCardInputName)).setText(name);
        ((EditText) form.findViewById(R.id.humanReviewIDCardInputCard)).setText(number);
        form.findViewById(R.id.humanReviewIDCardConfirm).performClick();
        return follow(form, HumanReviewActivity.class);
    }

    /**
     * Taps a photo field and answers the camera: an image at the path the app asked for, RESULT_OK.
     * The platform turns the file:// output of an app targeting SDK 28 into a media store URI
     * ("scan_file"); the host has no media store, so a small one stands in and keeps the file path.
     */
    private static void takePhoto(Activity activity, int id) throws IOException {
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        activity.findViewById(id).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(asked.intent, shadowOf(activity).getNextStartedActivity());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(MediaFiles.paths.get(output))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
    }

    /** Media store stand-in: "scan_file" gives each file path a content URI. */
    public static class MediaFiles extends ContentProvider {
        static final java.util.Map<Uri, String> paths = new java.util.HashMap<>();

        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Uri uri = Uri.parse("content://media/external/file/" + (paths.size() + 1));
            paths.put(uri, path);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, uri);
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static backend.Store.User user(String phone) {
        return BackendServer.store().userByPhone(phone);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
