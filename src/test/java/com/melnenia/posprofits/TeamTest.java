/*
 * Robolectric tests of the team and invite tabs for the level-6 member LEADER, whose referral tree
 * is seeded in BackendServer's store. openTeam and openInvite log in, wait for PosProfitsActivity
 * to report member status and click the tab, and every test starts from one of them. openCategory
 * then follows a team grid cell into TeamDetailActivity, and row idles the main looper so
 * RecyclerView rows exist before they are read. Shares are checked through ShadowLog entries under
 * the tags "umengShar" (result) and "ShareAction" (payload), and file saving through the toast
 * text.
 */
package com.melnenia.posprofits;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelleMex.H5.H5Activity;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.melnenia.posprofits.mUI.Activity.InvitePicActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.TeamDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeamTest extends AppRun {

    /** 13900000100 (level 6) referred 101, 102, 103; 103 referred 104, who referred 105. */
    private static final String LEADER = "13900000100";

    /** Team tab: the counts per category computed from the referrals; one category listed, a member dialled. */
    @Test
    public void teamCountsAndDialMember() {
        MainActivity main = openTeam();
        RecyclerView grid = main.findViewById(R.id.teamRecyclerView);
        // Five members come from the referral tree: the three direct referrals 101–103, plus 104
        // and 105 below 103.
        assertEquals("5 人", text(main, R.id.teamTotal));
        assertEquals(string(R.string.homeTeamLevel6), text(main, R.id.teamLevel));
        // Of the three direct referrals, 101 and 103 have real names and 102 does not, so 2 are
        // verified and 1 is not. The team count is 2 because only 104 and 105 sit below the direct
        // level.
        assertEquals("直推伙伴 3, 已实名 2, 未实名 1, 团队伙伴 2", categories(grid));

        // Cell 0 is the direct partners list; its time column is the registration time.
        TeamDetailActivity detail = openCategory(main, 0);
        RecyclerView list = detail.findViewById(R.id.teamDetailRecyclerView);
        assertEquals("注册时间", text(detail, R.id.teamDetailTitleTime));
        // newest first; 102 has no real name
        assertEquals("13900000102（" + string(R.string.verifyNameNo) + "）", rowName(list, 0));
        assertEquals("13900000101（赵六）", rowName(list, 1));
        assertEquals("13900000103（钱七）", rowName(list, 2));

        // Row 1 is 13900000101; tapping it asks for confirmation with the number placed between
        // two string resources.
        row(list, 1).performClick();
        String message = string(R.string.homeTeamDetailCall1) + "13900000101" + string(R.string.homeTeamDetailCall2);
        // Only after the dialog's confirm button is clicked does the detail page start the dial
        // intent read below.
        dialogWithMessage(message).findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getDataString());
    }

    /** Members below the direct ones come with masked numbers, which cannot be dialled; the verified list is by verification time. */
    @Test
    public void indirectMembersAreMaskedAndVerifiedByAuthTime() {
        MainActivity main = openTeam();
        // Cell 1 lists verified members, with the verification time as its column title.
        TeamDetailActivity verified = openCategory(main, 1);
        assertEquals("实名时间", text(verified, R.id.teamDetailTitleTime));
        assertEquals(2, ((RecyclerView) verified.findViewById(R.id.teamDetailRecyclerView)).getAdapter().getItemCount());

        // Cell 3 holds the members below the direct level. Their numbers keep the first three and
        // last four digits, so 13900000105 becomes 139****0105.
        TeamDetailActivity team = openCategory(main, 3);
        RecyclerView list = team.findViewById(R.id.teamDetailRecyclerView);
        assertEquals("139****0105（" + string(R.string.verifyNameNo) + "）", rowName(list, 0));
        assertEquals("139****0104（" + string(R.string.verifyNameNo) + "）", rowName(list, 1));
        // The dialog count is taken before the tap so the check below proves that tapping a masked
        // row opens no new dialog and no activity.
        int dialogs = ShadowDialog.getShownDialogs().size();
        row(list, 0).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(team).getNextStartedActivity());
    }

    /** Ten members a page: pulling up loads the next page (12 members in all), then the end is reported. */
    @Test
    public void detailPagesByTen() {
        // Adds nine more direct referrals of LEADER, 13900000110 to 13900000118, giving 3 + 9 = 12
        // direct members. That is one full page of ten and a second page of two.
        for (int i = 0; i < 9; i++) {
            Store.User user = new Store.User();
            user.userId = 110 + i;
            user.phone = "13900000" + (110 + i);
            user.refereePhone = LEADER;
            BackendServer.store().users.add(user);
        }
        MainActivity main = openTeam();
        TeamDetailActivity detail = openCategory(main, 0);
        RecyclerView list = detail.findViewById(R.id.teamDetailRecyclerView);
        // Only the first page of ten is shown before any pull.
        assertEquals(10, list.getAdapter().getItemCount());
        pullUp(detail, list);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
        pullUp(detail, list);
        // A third load has nothing left, so the page reports the end by toast and the count stays
        // at 12.
        waitFor("end of list", () -> string(R.string.dataFinal).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** A member below level 6 gets the upgrade prompt instead of the team page. */
    @Test
    public void teamNeedsMemberLevel() {
        MainActivity main = login("13800000002", "abc123");
        // Waits until the user info has arrived; before that, the team tab cannot tell the
        // member's level.
        waitFor("user info", () -> PosProfitsActivity.isTimeStamp());
        main.findViewById(R.id.mainTeam).performClick();
        dialogWithMessage(string(R.string.NoVipHint));
        // The team grid is never inflated, because the prompt is shown instead of the tab.
        assertNull(main.findViewById(R.id.teamRecyclerView));
    }

    /** Invite tab: the cards the level allows, a link shared to WeChat and to Moments with the member's own invitation link. */
    @Test
    public void inviteCardsShareLink() {
        MainActivity main = openInvite();
        // The counter reads position/total, here the first of two cards.
        assertEquals("1/2", text(main, R.id.invitePage));
        main.findViewById(R.id.inviteWeChat).performClick();
        // The share result is logged asynchronously, so the test waits for it before reading the
        // payload logged under ShareAction.
        waitFor("share to WeChat", () -> logged("umengShar", "onResult=weixin"));
        // The shared web link must carry LEADER as refereePhone.
        assertTrue(logged("ShareAction", "to WEIXIN: text=null, media=UMWeb(url=http://127.0.0.1:18080/h5/invite/register?refereePhone=" + LEADER));
        main.findViewById(R.id.inviteWeChatCircle).performClick();
        waitFor("share to Moments", () -> logged("umengShar", "onResult=weixin_circle"));
    }

    /** The first card offers face to face: its page opens with the member's link. */
    @Test
    public void inviteFaceToFace() {
        MainActivity main = openInvite();
        View face = main.findViewById(R.id.inviteFace);
        assertEquals(View.VISIBLE, face.getVisibility());
        face.performClick();
        H5Activity page = follow(main, H5Activity.class);
        WebView web = page.findViewById(com.MelleMex.R.id.nativeWebView);
        // The face-to-face page loads the same invitation path with LEADER as refereePhone.
        assertEquals("http://127.0.0.1:18080/h5/invite/face?refereePhone=" + LEADER, shadowOf(web).getLastLoadedUrl());
    }

    /** Swiping to the second card updates the counter, hides face to face, and its single poster has no "next". */
    @Test
    public void secondCardHasItsOwnButtonsAndPoster() {
        MainActivity main = openInvite();
        RecyclerView cards = main.findViewById(R.id.inviteRecyclerView);
        // Scrolling the card list is what drives the counter, so the test waits on the counter
        // text rather than on the scroll.
        cards.smoothScrollToPosition(1);
        waitFor("second card", () -> "2/2".equals(text(main, R.id.invitePage)));
        assertEquals(View.GONE, main.findViewById(R.id.inviteFace).getVisibility());
        main.findViewById(R.id.invitePic).performClick();
        InvitePicActivity poster = follow(main, InvitePicActivity.class);
        assertEquals("扫码开通会员", text(poster, R.id.invitePicSharQrCodeTxt1));
        // The second card's poster has a single template, so its title bar has no next button.
        assertEquals(View.GONE, poster.findViewById(R.id.TitleRight).getVisibility());
    }

    /** Poster: the member's link as a QR code on a template chosen with "next", shared to WeChat and saved as an image file. */
    @Test
    public void posterShareAndSave() {
        MainActivity main = openInvite();
        main.findViewById(R.id.invitePic).performClick();
        InvitePicActivity poster = follow(main, InvitePicActivity.class);
        // Two templates alternate: next shows the second, and a further next returns to the first.
        assertEquals("扫码注册", text(poster, R.id.invitePicSharQrCodeTxt1));
        assertNotNull(((ImageView) poster.findViewById(R.id.invitePicSharQrCodeImg)).getDrawable());
        View next = poster.findViewById(R.id.TitleRight);
        next.performClick();
        assertEquals("长按识别二维码", text(poster, R.id.invitePicSharQrCodeTxt1));
        next.performClick();
        assertEquals("扫码注册", text(poster, R.id.invitePicSharQrCodeTxt1));
        // Both poster images load through Glide asynchronously; the share and save below run only
        // after both are in place.
        waitFor("poster images", () -> loaded(poster, R.id.invitePicSharBg) && loaded(poster, R.id.sharItemBg));

        poster.findViewById(R.id.invitePicWeChat).performClick();
        waitFor("share to WeChat", () -> logged("umengShar", "onResult=weixin"));
        // The poster is shared as an image built from a bitmap, unlike the web link from the
        // invite tab.
        assertTrue(logged("ShareAction", "to WEIXIN: text=null, media=UMImage(bitmap"));

        poster.findViewById(R.id.invitePicPicDown).performClick();
        String saved = string(R.string.homeInvitePicDownLoadSuccess);
        // The success toast is the string resource followed by the saved file's path; cutting off
        // the prefix gives the path whose file must be non-empty.
        waitFor("saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(saved));
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring(saved.length())).length() > 0);
    }

    /**
     * Shared setup for team tests: log in as LEADER, wait for member status, and open the team
     * tab.
     */
    private static MainActivity openTeam() {
        MainActivity main = login(LEADER, "123456");
        waitFor("member tabs", PosProfitsActivity::isVip);
        main.findViewById(R.id.mainTeam).performClick();
        RecyclerView grid = main.findViewById(R.id.teamRecyclerView);
        // The grid is ready when all four categories are bound and their layout is visible; the
        // counts may arrive after the adapter is set.
        waitFor("team grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4
                && main.findViewById(R.id.teamRecyclerViewLayout).getVisibility() == View.VISIBLE);
        return main;
    }

    /**
     * Same login and wait as openTeam, then the invite tab, which is ready once its two cards are
     * bound.
     */
    private static MainActivity openInvite() {
        MainActivity main = login(LEADER, "123456");
        waitFor("member tabs", PosProfitsActivity::isVip);
        main.findViewById(R.id.mainInvite).performClick();
        RecyclerView cards = main.findViewById(R.id.inviteRecyclerView);
        waitFor("invite cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        return main;
    }

    /** Whether Glide has put the loaded image in place of the placeholder (cross-fading from it). */
    private static boolean loaded(android.app.Activity activity, int id) {
        Drawable image = ((ImageView) activity.findViewById(id)).getDrawable();
        // During Glide's cross-fade the image sits in a two-layer TransitionDrawable: layer 0 is
        // the placeholder and layer 1 the loaded image.
        if (image instanceof TransitionDrawable) {
            image = ((TransitionDrawable) image).getDrawable(1);
        }
        return image instanceof GlideDrawable;
    }

    /**
     * Scans every logged message under tag and returns true for the first one containing the text;
     * it returns false when none does or the tag was never logged.
     */
    private static boolean logged(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(start)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the grid cell at position, takes the TeamDetailActivity it starts, and waits until at
     * least one member row is bound.
     */
    private static TeamDetailActivity openCategory(MainActivity main, int position) {
        row(main.findViewById(R.id.teamRecyclerView), position).performClick();
        TeamDetailActivity detail = follow(main, TeamDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.teamDetailRecyclerView);
        waitFor("members", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return detail;
    }

    /** Scrolls the list to its end and drags the page up past the footer, as a finger would. */
    private static void pullUp(TeamDetailActivity detail, RecyclerView list) {
        // Lets pending work on the main looper run for a second before scrolling, so the list is
        // settled.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Runs the layout pass the scroll requested, so the footer is on screen before the drag.
        shadowOf(Looper.getMainLooper()).idle();
        View layout = detail.findViewById(R.id.teamDetailSmartRefreshLayout);
        // One synthetic gesture on the refresh layout: down 10 px above the bottom edge, then ten
        // moves each 40 px higher and 10 ms apart, then up at t + 200. For a height of 1000 that
        // goes from y = 990 to 590.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /**
     * Joins each cell as "name count", separated by ", ", giving for example "直推伙伴 3, 已实名 2".
     */
    private static String categories(RecyclerView grid) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = row(grid, i);
            text.append(i == 0 ? "" : ", ").append(((TextView) item.findViewById(R.id.teamItemName)).getText())
                    .append(' ').append(((TextView) item.findViewById(R.id.teamItemNum)).getText());
        }
        return text.toString();
    }

    private static String rowName(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.teamDetailItemName)).getText().toString();
    }

    /**
     * Returns the row view at an adapter position; a position with no attached holder gives null
     * from findViewHolderForAdapterPosition, so only rows on screen can be read.
     */
    private static View row(RecyclerView list, int position) {
        // lets a frame pass, so the list lays out its rows
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /**
     * Reads the text of a TextView found by id in the activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
