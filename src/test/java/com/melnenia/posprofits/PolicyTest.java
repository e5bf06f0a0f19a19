/*
 * Robolectric tests drive the policy screens through the UI. Each test opens an agent's hub by
 * phone number and clicks through to the my-policy page, the profit-share template list, the
 * template form, the allocation screen or the allocation record. It then asserts on widget text,
 * hints, visibility, toasts and dialogs. Saved results are checked afterwards through
 * PolicyRoutes.data(), by template id or agent id. The list starts with template 2 in row 0 and
 * template 1 in row 1, and a created template is expected as id 4.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.mUI.Activity.AddShareTemplateActivity;
import com.melnenia.posprofits.mUI.Activity.MyPolicyActivity;
import com.melnenia.posprofits.mUI.Activity.PolicyAllocationActivity;
import com.melnenia.posprofits.mUI.Activity.PosMachineActivity;
import com.melnenia.posprofits.mUI.Activity.ShareProfitDetailActivity;
import com.melnenia.posprofits.mUI.Activity.ShareProfitTemplateActivity;
import com.melnenia.posprofits.mUI.Fragment.PolicyAllocationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.PolicyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * waitFor, follow, openHub, listRow and string come from AppRun. createTemplateJoinsList creates
 * template 4 while newTemplateChecks expects template(4) to be null, so these tests need fresh
 * data for each test.
 */
public class PolicyTest extends AppRun {

    /* ---------------------------------- jobs ---------------------------------- */

    /** My policy: a top agent's four shares and its settlement rates, the fee cap in yuan. */
    @Test
    public void myPolicyShowsSharesAndRates() {
        MyPolicyActivity my = openMyPolicy("13800000001");
        // The policy arrives after the page opens, so the first field is awaited as the signal
        // that data is in; the remaining fields are then read at once.
        waitFor("policy", () -> text(my, R.id.bankcardRate).equals("0.6"));
        assertEquals("0.65", text(my, R.id.creditSharerate));
        assertEquals("0.4", text(my, R.id.scanCodeShareRate));
        assertEquals("0.5", text(my, R.id.fastPayShareRate));
        assertEquals("0.5", text(my, R.id.debitCardRate));
        // bankcardRateTopValue is the fee cap and bankcardRateValue the settlement rate; neither
        // is one of the four shares above.
        assertEquals("20", text(my, R.id.bankcardRateTopValue));
        assertEquals("0.55", text(my, R.id.bankcardRateValue));
        // The rate block is visible for the top agent; the sub-agent test expects it hidden.
        assertEquals(View.VISIBLE, my.findViewById(R.id.llRate).getVisibility());
    }

    /** New template: the form shows the range from the stand-in; saved, it tops the list fetched again. */
    @Test
    public void createTemplateJoinsList() {
        ShareProfitTemplateActivity list = openTemplates();
        // Before the new template exists, template 1 in row 1 reports one linked agent.
        assertEquals("关联1个代理", text(row(list, 1), R.id.relevanceCount));
        list.findViewById(R.id.newTemplate).performClick();
        AddShareTemplateActivity add = follow(list, AddShareTemplateActivity.class);
        assertEquals(string(R.string.addsharetemplate), text(add, R.id.TitleTxt));
        // The debit range 0.30-0.60 ends at the top agent's own debit share of 0.6 shown on my
        // policy; the same range appears in the refusal in newTemplateChecks.
        waitFor("range", () -> "请输入0.30-0.60".equals(hint(add, R.id.bankcardRate)));
        assertEquals("请输入0.20-0.40", hint(add, R.id.scanCodeShareRate));
        // Arguments run name, debit, credit, scan, quick, matching the field order in fill.
        fill(add, "新政策", "0.55", "0.6", "0.35", "0.4");
        add.findViewById(R.id.btnOk).performClick();
        // A successful save closes the form, and the list must fetch again to show the new row.
        waitFor("saved", add::isFinishing);
        // Three rows with the new name first means new templates are listed first.
        waitFor("list again", () -> count(list) == 3 && text(row(list, 0), R.id.templateName).equals("新政策"));
        assertEquals("关联0个代理", text(row(list, 0), R.id.relevanceCount));
        PolicyRoutes.Template made = PolicyRoutes.data().template(4);
        assertEquals(1, made.ownerId);
        assertEquals("0.55", made.debitCommissionScale);
        assertEquals("0.6", made.creditCommissionScale);
    }

    /** Change a template: the form comes filled in; the stand-in keeps the new values. */
    @Test
    public void modifyTemplateKeepsNewValues() {
        ShareProfitTemplateActivity list = openTemplates();
        row(list, 0).findViewById(R.id.templateModify).performClick();
        AddShareTemplateActivity modify = follow(list, AddShareTemplateActivity.class);
        assertEquals(string(R.string.templateModify), text(modify, R.id.TitleTxt));
        assertEquals(View.VISIBLE, modify.findViewById(R.id.info).getVisibility());
        assertEquals("推广政策", text(modify, R.id.templateName));
        // Template 2's debit share shows with two decimals, so the edit below changes 0.40 to
        // 0.42.
        assertEquals("0.40", text(modify, R.id.bankcardRate));
        ((EditText) modify.findViewById(R.id.templateName)).setText("推广政策二");
        ((EditText) modify.findViewById(R.id.bankcardRate)).setText("0.42");
        modify.findViewById(R.id.btnOk).performClick();
        waitFor("saved", modify::isFinishing);
        waitFor("list again", () -> text(row(list, 0), R.id.templateName).equals("推广政策二"));
        assertEquals(2, count(list));
        assertEquals("0.42", PolicyRoutes.data().template(2).debitCommissionScale);
        // Only the name and debit share were edited, so the credit share keeps its earlier 0.45.
        assertEquals("0.45", PolicyRoutes.data().template(2).creditCommissionScale);
    }

    /** Assign a template to both sub-agents: the stand-in takes one and refuses the other, whose own template is higher. */
    @Test
    public void allotReportsWhoFailedAndWhy() {
        ShareProfitTemplateActivity list = openTemplates();
        row(list, 0).findViewById(R.id.templateallocation).performClick();
        PolicyAllocationActivity allot = follow(list, PolicyAllocationActivity.class);
        assertEquals("当前模板：推广政策", text(allot, R.id.templateName));
        View agents = page(allot);
        // Row 0 holds 13900000701, so row 1 is 13900000702 with the label 合伙人.
        assertEquals("13900000702(赵六)", text(row(agents, 1), R.id.machineNumber));
        assertEquals("合伙人", text(row(agents, 1), R.id.belongAgency));
        // Select-all picks both offered sub-agents, giving the count 2.
        allot.findViewById(R.id.allCheck).performClick();
        assertEquals("已选2人", text(allot, R.id.chooseCount));
        allot.findViewById(R.id.next).performClick();
        // Two dialogs come in order: first the confirmation, then the result. Their buttons use
        // the R class of com.MelleMex.
        dialogWithMessage("分配后实时生效，确定分配该政策给当前选择的代理吗？").findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        // 702 is assigned and 701 refused, because 701's own sub-template has a higher debit share
        // than this template.
        dialogWithMessage("分配成功1人,失败1人,失败原因如下：\n合伙人13900000701，失败原因\n其下级模板的借记卡分润比例高于该模板;")
                .findViewById(com.MelleMex.R.id.BtnConfirm).performClick();
        // Closing the result dialog finishes the screen at once, with no wait.
        assertTrue(allot.isFinishing());
        // 702 moves to 推广政策 while 701 keeps 标准政策, matching the one success and one failure.
        assertEquals("推广政策", PolicyRoutes.data().templateOf(702).name);
        assertEquals("标准政策", PolicyRoutes.data().templateOf(701).name);
        // The list refetches on return, so template 2's count must catch up with the new
        // assignment.
        waitFor("count again", () -> text(row(list, 0), R.id.relevanceCount).equals("关联1个代理"));
    }

    /** The allocation record: the caller's allotments, newest first; a phone search narrows them. */
    @Test
    public void allotRecordListsAndSearches() {
        ShareProfitTemplateActivity list = openTemplates();
        list.findViewById(R.id.TitleRightView).performClick();
        ShareProfitDetailActivity detail = follow(list, ShareProfitDetailActivity.class);
        View first = row(detail, 0);
        // The record shows the phone and the name in brackets on two lines.
        assertEquals("13900000701\n(王五)", text(first, R.id.username));
        assertEquals("标准政策", text(first, R.id.templateName));
        assertEquals("推广政策", text(row(detail, 1), R.id.templateName));
        ((EditText) detail.findViewById(R.id.edittext)).setText("13900000702");
        detail.findViewById(R.id.search).performClick();
        // 13900000702 has no allotment record, so the search leaves no rows.
        waitFor("no match", () -> count(detail) == 0);
        ((EditText) detail.findViewById(R.id.edittext)).setText("");
        // No search click follows the clearing, so emptying the field alone brings both rows back.
        waitFor("all again", () -> count(detail) == 2);
    }

    /* ---------------------------------- rules and branches ---------------------------------- */

    /** A sub-agent's policy is the template its superior gave it, without settlement rates. */
    @Test
    public void subAgentPolicyIsItsTemplate() {
        MyPolicyActivity my = openMyPolicy("13900000701");
        // Stored as 0.50, template 1's debit share shows here as 0.5, without the trailing zero.
        waitFor("policy", () -> text(my, R.id.bankcardRate).equals("0.5"));
        assertEquals("0.55", text(my, R.id.creditSharerate));
        // Neither the rate block nor its label is shown for a sub-agent.
        assertEquals(View.GONE, my.findViewById(R.id.llRate).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.tvRate).getVisibility());
    }

    /** An agent nobody has given a template has no policy: the empty page. */
    @Test
    public void agentWithoutTemplateSeesEmptyPolicy() {
        MyPolicyActivity my = openMyPolicy("13900000702");
        // With no template, the content block is hidden, the empty view shows and an empty-data
        // toast is raised.
        waitFor("empty", () -> my.findViewById(R.id.emptyData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, my.findViewById(R.id.llContent).getVisibility());
        assertEquals(string(R.string.empty_data), ShadowToast.getTextOfLatestToast());
    }

    /** The form asks for each field, takes two decimals at most; a share above the caller's own is refused by the stand-in. */
    @Test
    public void newTemplateChecks() {
        ShareProfitTemplateActivity list = openTemplates();
        // The returned row is not used; only the call is needed here.
        row(list, 1);
        list.findViewById(R.id.newTemplate).performClick();
        AddShareTemplateActivity add = follow(list, AddShareTemplateActivity.class);
        // An empty form is checked in order, name first; filling the name moves the complaint to
        // the debit share.
        add.findViewById(R.id.btnOk).performClick();
        assertEquals(string(R.string.please_input_name), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.templateName)).setText("高政策");
        add.findViewById(R.id.btnOk).performClick();
        assertEquals(string(R.string.please_input_bankcardRate), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.bankcardRate)).setText("0.555");
        // A value with three decimals is refused by the field itself and leaves it empty.
        assertEquals("", text(add, R.id.bankcardRate));
        // 0.70 passes the form but exceeds the 0.60 upper bound, so the refusal comes only after a
        // save attempt and nothing is stored.
        fill(add, "高政策", "0.70", "0.6", "0.35", "0.4");
        add.findViewById(R.id.btnOk).performClick();
        waitFor("refusal", () -> "借记卡分润比例须在0.30-0.60之间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertNull(PolicyRoutes.data().template(4));
    }

    /** Detail mode shows the template read-only, with no save button. */
    @Test
    public void templateDetailIsReadOnly() {
        ShareProfitTemplateActivity list = openTemplates();
        row(list, 1).findViewById(R.id.templateDetail).performClick();
        AddShareTemplateActivity detail = follow(list, AddShareTemplateActivity.class);
        assertEquals(string(R.string.templateDetail), text(detail, R.id.TitleTxt));
        assertEquals("标准政策", text(detail, R.id.templateName));
        assertEquals("0.45", text(detail, R.id.fastPayShareRate));
        assertEquals(View.GONE, detail.findViewById(R.id.btnOk).getVisibility());
        // Besides the hidden save button, the fields cannot take focus.
        assertFalse(detail.findViewById(R.id.bankcardRate).isFocusable());
    }

    /** Lowering a template below what an agent on it already gives its own sub-agents is refused. */
    @Test
    public void modifyBelowSubAgentsTemplateIsRefused() {
        ShareProfitTemplateActivity list = openTemplates();
        row(list, 1).findViewById(R.id.templateModify).performClick();
        AddShareTemplateActivity modify = follow(list, AddShareTemplateActivity.class);
        ((EditText) modify.findViewById(R.id.bankcardRate)).setText("0.40");
        modify.findViewById(R.id.btnOk).performClick();
        waitFor("refusal", () -> "使用该模板的代理13900000701有比例更高的下级模板".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        assertEquals("0.50", PolicyRoutes.data().template(1).debitCommissionScale);
    }

    /** Only sub-agents not yet on the template are offered; assigning needs a choice, the search a phone number. */
    @Test
    public void allotNeedsChoiceAndOffersOnlyOthers() {
        ShareProfitTemplateActivity list = openTemplates();
        row(list, 1).findViewById(R.id.templateallocation).performClick();
        PolicyAllocationActivity allot = follow(list, PolicyAllocationActivity.class);
        View agents = page(allot);
        // 701 is already on template 1, so only 702 is offered.
        assertEquals("13900000702(赵六)", text(row(agents, 0), R.id.machineNumber));
        assertEquals(1, count(agents));
        allot.findViewById(R.id.next).performClick();
        assertEquals(string(R.string.please_choose_agency), ShadowToast.getTextOfLatestToast());
        ((EditText) agents.findViewById(R.id.edittext)).setText("123");
        agents.findViewById(R.id.search).performClick();
        assertEquals(string(R.string.phone_not_correct), ShadowToast.getTextOfLatestToast());
        ((EditText) agents.findViewById(R.id.edittext)).setText("13900000701");
        agents.findViewById(R.id.search).performClick();
        // 701 is searchable by number but is not offered, so the list empties.
        waitFor("no match", () -> count(agents) == 0);
    }

    /* ---------------------------------- helpers ---------------------------------- */

    private static MyPolicyActivity openMyPolicy(String phone) {
        // The hub is opened for the given phone, and its my-policy entry leads to that agent's
        // policy page.
        PosMachineActivity pos = openHub(phone);
        pos.findViewById(R.id.myPolicy).performClick();
        return follow(pos, MyPolicyActivity.class);
    }

    /** The hub of the top agent, then its profit-share templates. */
    private static ShareProfitTemplateActivity openTemplates() {
        PosMachineActivity pos = openHub("13800000001");
        pos.findViewById(R.id.policyAllocating).performClick();
        return follow(pos, ShareProfitTemplateActivity.class);
    }

    /** The view of the allocation fragment, once it is shown. */
    private static View page(PolicyAllocationActivity activity) {
        // A one-element array lets the lambda hand the found view out, since a local reassigned
        // inside it would not compile.
        View[] found = new View[1];
        waitFor("agents", () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // A fragment's view is null until it is created, so only a created
                // PolicyAllocationFragment ends the wait.
                if (fragment instanceof PolicyAllocationFragment && fragment.getView() != null) {
                    found[0] = fragment.getView();
                    return true;
                }
            }
            return false;
        });
        // The loop sets found[0] just before the condition turns true.
        return found[0];
    }

    /**
     * Fills the five form fields in the order name, debit, credit, scan, quick.
     */
    private static void fill(Activity form, String name, String debit, String credit, String scan, String quick) {
        ((EditText) form.findViewById(R.id.templateName)).setText(name);
        ((EditText) form.findViewById(R.id.bankcardRate)).setText(debit);
        ((EditText) form.findViewById(R.id.creditSharerate)).setText(credit);
        ((EditText) form.findViewById(R.id.scanCodeShareRate)).setText(scan);
        ((EditText) form.findViewById(R.id.fastPayShareRate)).setText(quick);
    }

    private static String hint(Activity activity, int id) {
        CharSequence hint = ((EditText) activity.findViewById(id)).getHint();
        // A missing hint gives null rather than a string, and callers put the literal first so a
        // null hint compares as false.
        return hint == null ? null : hint.toString();
    }

    private static View row(Activity activity, int position) {
        // Searches the whole window for the list.
        return listRow(activity.getWindow().getDecorView(), R.id.recycleView, position);
    }

    private static View row(View root, int position) {
        // Searches only inside the given view, such as the allocation fragment.
        return listRow(root, R.id.recycleView, position);
    }

    private static int count(Activity activity) {
        return count(activity.getWindow().getDecorView());
    }

    /** The rows of the list (an empty view shown in their place is not a row). */
    private static int count(View root) {
        // The adapter must be a BaseQuickAdapter. Its getData() counts rows that are not laid out
        // yet.
        return ((BaseQuickAdapter) ((RecyclerView) root.findViewById(R.id.recycleView)).getAdapter()).getData().size();
    }

    private static String text(Activity activity, int id) {
        // The cast also covers EditText fields, since EditText extends TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
