/*
 * Maps layout ids and root-view tags to binding objects for 89 layouts, as this app's
 * DataBinderMapper for the Android data binding library. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 89. getDataBinder then checks the root view's
 * tag and sends the local id to one of two switch methods, each holding up to 50 cases, which
 * build the matching binding class. getLayoutId runs the reverse path, from a tag string back to a
 * layout id, through InnerLayoutIdLookup. The static tables are filled once in static blocks and
 * only read afterwards, so the constants, the table entries and the switch cases must agree for a
 * layout to bind.
 */
package com.melnenia.posprofits;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.melnenia.posprofits.databinding.ActivityAboutUsBindingImpl;
import com.melnenia.posprofits.databinding.ActivityAddShareTemplateBindingImpl;
import com.melnenia.posprofits.databinding.ActivityAgentAboutMeBindingImpl;
import com.melnenia.posprofits.databinding.ActivityAgentInviteSearchBindingImpl;
import com.melnenia.posprofits.databinding.ActivityAgentInviteUpgradeBindingImpl;
import com.melnenia.posprofits.databinding.ActivityAgentRecordBindingImpl;
import com.melnenia.posprofits.databinding.ActivityAgentRecordDetailBindingImpl;
import com.melnenia.posprofits.databinding.ActivityBindAliBindingImpl;
import com.melnenia.posprofits.databinding.ActivityCardPurchaseAddressBindingImpl;
import com.melnenia.posprofits.databinding.ActivityCardPurchaseBindingImpl;
import com.melnenia.posprofits.databinding.ActivityCardPurchaseConfirmBindingImpl;
import com.melnenia.posprofits.databinding.ActivityCardPurchaseOrderRecordBindingImpl;
import com.melnenia.posprofits.databinding.ActivityConfigResultBindingImpl;
import com.melnenia.posprofits.databinding.ActivityCrashOutBindingImpl;
import com.melnenia.posprofits.databinding.ActivityCrashOutResultBindingImpl;
import com.melnenia.posprofits.databinding.ActivityDealSearchBindingImpl;
import com.melnenia.posprofits.databinding.ActivityEarningsDetailBindingImpl;
import com.melnenia.posprofits.databinding.ActivityHumanReviewBindingImpl;
import com.melnenia.posprofits.databinding.ActivityHumanReviewIdcardBindingImpl;
import com.melnenia.posprofits.databinding.ActivityIdCardConfigBindingImpl;
import com.melnenia.posprofits.databinding.ActivityIdCardConfirmBindingImpl;
import com.melnenia.posprofits.databinding.ActivityInventoryDetailBindingImpl;
import com.melnenia.posprofits.databinding.ActivityInvitePicBindingImpl;
import com.melnenia.posprofits.databinding.ActivityJavascriptH5BindingImpl;
import com.melnenia.posprofits.databinding.ActivityLoginBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMachineTransferBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMachineTransferRecordBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMachineTransferResultBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMachineTransferbackBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMainBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMegLiveConfigBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMessageBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMessageCenterBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMessageCommonBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMessagePlatformDetailBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineDebitCardBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineDebitCardUpdateBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineDebitCardUpdateBranchBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineDrawalBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineDrawalRecordBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineDrawalResultBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineMoneyRecordBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineMoneyRecordPopuwindowClassifyBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineMoneyRecordPopuwindowTimeBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineOnlineCustomerBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMinePasswordBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMineSettiingBindingImpl;
import com.melnenia.posprofits.databinding.ActivityModifyBankCardBindingImpl;
import com.melnenia.posprofits.databinding.ActivityModifyRateBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMyInventory2BindingImpl;
import com.melnenia.posprofits.databinding.ActivityMyInventoryBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMyMerchantActitivyBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMyMerchantDealDetailBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMyMerchantDetailBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMyMerchantSearchActvityBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMyPolicyBindingImpl;
import com.melnenia.posprofits.databinding.ActivityMyTeamDealInfoBindingImpl;
import com.melnenia.posprofits.databinding.ActivityPackageTransferBindingImpl;
import com.melnenia.posprofits.databinding.ActivityPolicyAllocationBindingImpl;
import com.melnenia.posprofits.databinding.ActivityPosMachineBindingImpl;
import com.melnenia.posprofits.databinding.ActivityPosMachineInfoBindingImpl;
import com.melnenia.posprofits.databinding.ActivityRegistAndForgetGetCodeBindingImpl;
import com.melnenia.posprofits.databinding.ActivityRegistAndForgetGetCodeValidationBindingImpl;
import com.melnenia.posprofits.databinding.ActivityRegistAndForgetPasswordSetBindingImpl;
import com.melnenia.posprofits.databinding.ActivitySendAndRefuesdBindingImpl;
import com.melnenia.posprofits.databinding.ActivityShareProfitDetailBindingImpl;
import com.melnenia.posprofits.databinding.ActivityShareProfitTemplateBindingImpl;
import com.melnenia.posprofits.databinding.ActivityStartBindingImpl;
import com.melnenia.posprofits.databinding.ActivityTakingGoodsBindingImpl;
import com.melnenia.posprofits.databinding.ActivityTeamDetailBindingImpl;
import com.melnenia.posprofits.databinding.ActivityVipUpgradeAngelBindingImpl;
import com.melnenia.posprofits.databinding.ActivityVipUpgradeGiftBindingImpl;
import com.melnenia.posprofits.databinding.FragmentChooseAgencyBindingImpl;
import com.melnenia.posprofits.databinding.FragmentChooseMachineBindingImpl;
import com.melnenia.posprofits.databinding.FragmentHomeBindingImpl;
import com.melnenia.posprofits.databinding.FragmentInventoryDetailBindingImpl;
import com.melnenia.posprofits.databinding.FragmentInviteBindingImpl;
import com.melnenia.posprofits.databinding.FragmentLogoutBindingImpl;
import com.melnenia.posprofits.databinding.FragmentMessagesPublicBindingImpl;
import com.melnenia.posprofits.databinding.FragmentMineBindingImpl;
import com.melnenia.posprofits.databinding.FragmentPolicyAllocationBindingImpl;
import com.melnenia.posprofits.databinding.FragmentTeamBindingImpl;
import com.melnenia.posprofits.databinding.LayoutLoginPublicBindingImpl;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsBindingImpl;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsDetailBindingImpl;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsDetailItemBindingImpl;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsItemBindingImpl;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsItemItemBindingImpl;
import com.melnenia.posprofits.databinding.ViewTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every method reads only the static tables, so each call
 * depends only on its arguments. The overridden methods take int layout ids, views or tag strings.
 * Each method answers either with a result or with an empty value (null or 0) when the input is
 * not one of the 89 layouts listed here. A known layout whose view carries a missing or wrong tag
 * is treated as an error and throws, rather than giving that empty value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 89, one per layout. 0 is never used as a local id because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any value above 0 as a
   * hit. The number also picks the switch method: ids 1 to 50 live in internalGetViewDataBinding0
   * and 51 to 89 in internalGetViewDataBinding1. A new layout therefore needs the next free
   * number, a put with that number in the static block below, and a case in the method its number
   * selects.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYADDSHARETEMPLATE = 2;
  private static final int LAYOUT_ACTIVITYAGENTABOUTME = 3;
  private static final int LAYOUT_ACTIVITYAGENTINVITESEARCH = 4;
  private static final int LAYOUT_ACTIVITYAGENTINVITEUPGRADE = 5;
  private static final int LAYOUT_ACTIVITYAGENTRECORD = 6;
  private static final int LAYOUT_ACTIVITYAGENTRECORDDETAIL = 7;
  private static final int LAYOUT_ACTIVITYBINDALI = 8;
  private static final int LAYOUT_ACTIVITYCARDPURCHASE = 9;
  private static final int LAYOUT_ACTIVITYCARDPURCHASEADDRESS = 10;
  private static final int LAYOUT_ACTIVITYCARDPURCHASECONFIRM = 11;
  private static final int LAYOUT_ACTIVITYCARDPURCHASEORDERRECORD = 12;
  private static final int LAYOUT_ACTIVITYCONFIGRESULT = 13;
  private static final int LAYOUT_ACTIVITYCRASHOUT = 14;
  private static final int LAYOUT_ACTIVITYCRASHOUTRESULT = 15;
  private static final int LAYOUT_ACTIVITYDEALSEARCH = 16;
  private static final int LAYOUT_ACTIVITYEARNINGSDETAIL = 17;
  private static final int LAYOUT_ACTIVITYHUMANREVIEW = 18;
  private static final int LAYOUT_ACTIVITYHUMANREVIEWIDCARD = 19;
  private static final int LAYOUT_ACTIVITYIDCARDCONFIG = 20;
  private static final int LAYOUT_ACTIVITYIDCARDCONFIRM = 21;
  private static final int LAYOUT_ACTIVITYINVENTORYDETAIL = 22;
  private static final int LAYOUT_ACTIVITYINVITEPIC = 23;
  private static final int LAYOUT_ACTIVITYJAVASCRIPTH5 = 24;
  private static final int LAYOUT_ACTIVITYLOGIN = 25;
  private static final int LAYOUT_ACTIVITYMACHINETRANSFER = 26;
  private static final int LAYOUT_ACTIVITYMACHINETRANSFERRECORD = 27;
  private static final int LAYOUT_ACTIVITYMACHINETRANSFERRESULT = 28;
  private static final int LAYOUT_ACTIVITYMACHINETRANSFERBACK = 29;
  private static final int LAYOUT_ACTIVITYMAIN = 30;
  private static final int LAYOUT_ACTIVITYMEGLIVECONFIG = 31;
  private static final int LAYOUT_ACTIVITYMESSAGE = 32;
  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 33;
  private static final int LAYOUT_ACTIVITYMESSAGECOMMON = 34;
  private static final int LAYOUT_ACTIVITYMESSAGEPLATFORMDETAIL = 35;
  private static final int LAYOUT_ACTIVITYMINEDEBITCARD = 36;
  private static final int LAYOUT_ACTIVITYMINEDEBITCARDUPDATE = 37;
  private static final int LAYOUT_ACTIVITYMINEDEBITCARDUPDATEBRANCH = 38;
  private static final int LAYOUT_ACTIVITYMINEDRAWAL = 39;
  private static final int LAYOUT_ACTIVITYMINEDRAWALRECORD = 40;
  private static final int LAYOUT_ACTIVITYMINEDRAWALRESULT = 41;
  private static final int LAYOUT_ACTIVITYMINEMONEYRECORD = 42;
  private static final int LAYOUT_ACTIVITYMINEMONEYRECORDPOPUWINDOWCLASSIFY = 43;
  private static final int LAYOUT_ACTIVITYMINEMONEYRECORDPOPUWINDOWTIME = 44;
  private static final int LAYOUT_ACTIVITYMINEONLINECUSTOMER = 45;
  private static final int LAYOUT_ACTIVITYMINEPASSWORD = 46;
  private static final int LAYOUT_ACTIVITYMINESETTIING = 47;
  private static final int LAYOUT_ACTIVITYMODIFYBANKCARD = 48;
  private static final int LAYOUT_ACTIVITYMODIFYRATE = 49;
  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_ACTIVITYMYINVENTORY = 50;
  /**
   * Id 51 is the first one for internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Renumbering a
   * layout across this boundary means moving its case from one switch method to the other as well.
   */
  private static final int LAYOUT_ACTIVITYMYINVENTORY2 = 51;
  private static final int LAYOUT_ACTIVITYMYMERCHANTACTITIVY = 52;
  private static final int LAYOUT_ACTIVITYMYMERCHANTDEALDETAIL = 53;
  private static final int LAYOUT_ACTIVITYMYMERCHANTDETAIL = 54;
  private static final int LAYOUT_ACTIVITYMYMERCHANTSEARCHACTVITY = 55;
  private static final int LAYOUT_ACTIVITYMYPOLICY = 56;
  private static final int LAYOUT_ACTIVITYMYTEAMDEALINFO = 57;
  private static final int LAYOUT_ACTIVITYPACKAGETRANSFER = 58;
  private static final int LAYOUT_ACTIVITYPOLICYALLOCATION = 59;
  private static final int LAYOUT_ACTIVITYPOSMACHINE = 60;
  private static final int LAYOUT_ACTIVITYPOSMACHINEINFO = 61;
  private static final int LAYOUT_ACTIVITYREGISTANDFORGETGETCODE = 62;
  private static final int LAYOUT_ACTIVITYREGISTANDFORGETGETCODEVALIDATION = 63;
  private static final int LAYOUT_ACTIVITYREGISTANDFORGETPASSWORDSET = 64;
  private static final int LAYOUT_ACTIVITYSENDANDREFUESD = 65;
  private static final int LAYOUT_ACTIVITYSHAREPROFITDETAIL = 66;
  private static final int LAYOUT_ACTIVITYSHAREPROFITTEMPLATE = 67;
  private static final int LAYOUT_ACTIVITYSTART = 68;
  private static final int LAYOUT_ACTIVITYTAKINGGOODS = 69;
  private static final int LAYOUT_ACTIVITYTEAMDETAIL = 70;
  private static final int LAYOUT_ACTIVITYVIPUPGRADEANGEL = 71;
  private static final int LAYOUT_ACTIVITYVIPUPGRADEGIFT = 72;
  /**
   * Fragment layouts continue the same numbering from 73. They pass through the same lookup, the
   * same tag check and the same switch methods as the activity layouts, with no separate handling
   * by kind.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEAGENCY = 73;
  private static final int LAYOUT_FRAGMENTCHOOSEMACHINE = 74;
  private static final int LAYOUT_FRAGMENTHOME = 75;
  private static final int LAYOUT_FRAGMENTINVENTORYDETAIL = 76;
  private static final int LAYOUT_FRAGMENTINVITE = 77;
  private static final int LAYOUT_FRAGMENTLOGOUT = 78;
  private static final int LAYOUT_FRAGMENTMESSAGESPUBLIC = 79;
  private static final int LAYOUT_FRAGMENTMINE = 80;
  private static final int LAYOUT_FRAGMENTPOLICYALLOCATION = 81;
  private static final int LAYOUT_FRAGMENTTEAM = 82;
  /**
   * Ids 83 to 88 cover the layout_ prefixed files. Like every other entry, they bind only when the
   * root view's tag matches the literal in their case exactly.
   */
  private static final int LAYOUT_LAYOUTLOGINPUBLIC = 83;
  private static final int LAYOUT_LAYOUTTAKINGSHIPMENTS = 84;
  private static final int LAYOUT_LAYOUTTAKINGSHIPMENTSDETAIL = 85;
  private static final int LAYOUT_LAYOUTTAKINGSHIPMENTSDETAILITEM = 86;
  private static final int LAYOUT_LAYOUTTAKINGSHIPMENTSITEM = 87;
  private static final int LAYOUT_LAYOUTTAKINGSHIPMENTSITEMITEM = 88;
  /**
   * 89 is the highest local id and equals the initial capacity given to both lookup tables. (89 -
   * 1) / 50 = 1 keeps it in the second switch method.
   */
  private static final int LAYOUT_VIEWTITLE = 89;
  /**
   * Keyed by the int in each R.layout field and valued by the local id above. The literal in each
   * put must equal the constant of the same layout, because the switch cases match on the
   * constants. A put with the wrong number would route a layout into another layout's case, which
   * expects a different tag and so throws IllegalArgumentException. The initial capacity of 89
   * gives one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);
  static {
    // Example: R.layout.activity_about_us maps to 1, the value of LAYOUT_ACTIVITYABOUTUS.
    // getDataBinder reads 1 back, computes (1 - 1) / 50 = 0 and calls internalGetViewDataBinding0.
    // That method's first case then checks the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_share_template, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_about_me, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_invite_search, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_invite_upgrade, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_record, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_record_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ali, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_purchase, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_purchase_address, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_purchase_confirm, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_purchase_order_record, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_result, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crash_out, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crash_out_result, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_search, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings_detail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_human_review, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_human_review_idcard, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_config, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_confirm, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_detail, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_pic, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_javascript_h5, 24);
    // activity_login maps to 25, which is (25 - 1) / 50 = 0 and so is handled in the first switch
    // method, like every id up to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_transfer, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_transfer_record, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_transfer_result, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_transferback, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meg_live_config, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_common, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_platform_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_debit_card, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_debit_card_update, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_debit_card_update_branch, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_drawal, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_drawal_record, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_drawal_result, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_money_record, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_money_record_popuwindow_classify, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_money_record_popuwindow_time, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_online_customer, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_password, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_settiing, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_bank_card, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_rate, 49);
    // activity_my_inventory maps to 50, the last value the first switch method handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_inventory, 50);
    // activity_my_inventory2 maps to 51, the first value the second switch method handles. Its tag
    // literal differs from id 50's only by the digit before _0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_inventory2, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_merchant_actitivy, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_merchant_deal_detail, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_merchant_detail, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_merchant_search_actvity, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_policy, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team_deal_info, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_transfer, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_allocation, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pos_machine, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pos_machine_info, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_and_forget_get_code, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_and_forget_get_code_validation, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_and_forget_password_set, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_and_refuesd, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_profit_detail, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_profit_template, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taking_goods, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_detail, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_upgrade_angel, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_upgrade_gift, 72);
    // Fragment layouts start at 73 here, matching LAYOUT_FRAGMENTCHOOSEAGENCY, and continue
    // through 82 without a gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_agency, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_machine, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_detail, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_public, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_allocation, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_public, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taking_shipments, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taking_shipments_detail, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taking_shipments_detail_item, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taking_shipments_item, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taking_shipments_item_item, 88);
    // Last entry: view_title maps to 89. After this block, any int key not put here reads back as
    // 0, and getDataBinder treats 0 as not found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title, 89);
  }
  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only its layout's exact tag
   * string, compared by calling String.equals on the literal, so a tag of another type or another
   * text falls through to the throw. The caller has already rejected a null tag. internalId must
   * be a local id from INTERNAL_LAYOUT_ID_LOOKUP, not the layout id itself, because the cases
   * match the small constants.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one, even though
    // none ends in break.
    switch(internalId) {
      // Trace: with internalId 1 and a root view tagged "layout/activity_about_us_0", equals
      // succeeds and an ActivityAboutUsBindingImpl is built from the given component and view.
      // With any other tag, for example "layout/activity_main_0", the throw below reports the tag
      // it received.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message names the layout that was expected and appends the received tag by string
        // concatenation. That concatenation calls toString on a tag that is not a String, so any
        // tag object can be reported.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Each tag literal is the layout's file name between "layout/" and "_0". The exception text
      // repeats that name without the prefix and suffix, so a log line shows which layout rejected
      // which tag.
      case  LAYOUT_ACTIVITYADDSHARETEMPLATE: {
        if ("layout/activity_add_share_template_0".equals(tag)) {
          return new ActivityAddShareTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_share_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTABOUTME: {
        if ("layout/activity_agent_about_me_0".equals(tag)) {
          return new ActivityAgentAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTINVITESEARCH: {
        if ("layout/activity_agent_invite_search_0".equals(tag)) {
          return new ActivityAgentInviteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_invite_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTINVITEUPGRADE: {
        if ("layout/activity_agent_invite_upgrade_0".equals(tag)) {
          return new ActivityAgentInviteUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_invite_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTRECORD: {
        if ("layout/activity_agent_record_0".equals(tag)) {
          return new ActivityAgentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTRECORDDETAIL: {
        if ("layout/activity_agent_record_detail_0".equals(tag)) {
          return new ActivityAgentRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_record_detail is invalid. Received: " + tag);
      }
      // Routing comes from the layout id, and the tag is only checked. A view inflated from this
      // layout but tagged for another one trips this case's throw, not the throw of the case its
      // tag names.
      case  LAYOUT_ACTIVITYBINDALI: {
        if ("layout/activity_bind_ali_0".equals(tag)) {
          return new ActivityBindAliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_ali is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPURCHASE: {
        if ("layout/activity_card_purchase_0".equals(tag)) {
          return new ActivityCardPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPURCHASEADDRESS: {
        if ("layout/activity_card_purchase_address_0".equals(tag)) {
          return new ActivityCardPurchaseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_purchase_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPURCHASECONFIRM: {
        if ("layout/activity_card_purchase_confirm_0".equals(tag)) {
          return new ActivityCardPurchaseConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_purchase_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPURCHASEORDERRECORD: {
        if ("layout/activity_card_purchase_order_record_0".equals(tag)) {
          return new ActivityCardPurchaseOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_purchase_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGRESULT: {
        if ("layout/activity_config_result_0".equals(tag)) {
          return new ActivityConfigResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRASHOUT: {
        if ("layout/activity_crash_out_0".equals(tag)) {
          return new ActivityCrashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRASHOUTRESULT: {
        if ("layout/activity_crash_out_result_0".equals(tag)) {
          return new ActivityCrashOutResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash_out_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALSEARCH: {
        if ("layout/activity_deal_search_0".equals(tag)) {
          return new ActivityDealSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGSDETAIL: {
        if ("layout/activity_earnings_detail_0".equals(tag)) {
          return new ActivityEarningsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUMANREVIEW: {
        if ("layout/activity_human_review_0".equals(tag)) {
          return new ActivityHumanReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_review is invalid. Received: " + tag);
      }
      // Names that differ only slightly, such as activity_human_review_idcard here and
      // activity_id_card_config below, are told apart only by the exact equals test. Each literal
      // must match its tag character for character, underscores included.
      case  LAYOUT_ACTIVITYHUMANREVIEWIDCARD: {
        if ("layout/activity_human_review_idcard_0".equals(tag)) {
          return new ActivityHumanReviewIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_review_idcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARDCONFIG: {
        if ("layout/activity_id_card_config_0".equals(tag)) {
          return new ActivityIdCardConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARDCONFIRM: {
        if ("layout/activity_id_card_confirm_0".equals(tag)) {
          return new ActivityIdCardConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYDETAIL: {
        if ("layout/activity_inventory_detail_0".equals(tag)) {
          return new ActivityInventoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEPIC: {
        if ("layout/activity_invite_pic_0".equals(tag)) {
          return new ActivityInvitePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJAVASCRIPTH5: {
        if ("layout/activity_javascript_h5_0".equals(tag)) {
          return new ActivityJavascriptH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_javascript_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINETRANSFER: {
        if ("layout/activity_machine_transfer_0".equals(tag)) {
          return new ActivityMachineTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_transfer is invalid. Received: " + tag);
      }
      // A switch on an int jumps straight to the matching label. The order of cases here has no
      // effect on which binding is built; they appear in id order only for reading.
      case  LAYOUT_ACTIVITYMACHINETRANSFERRECORD: {
        if ("layout/activity_machine_transfer_record_0".equals(tag)) {
          return new ActivityMachineTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_transfer_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINETRANSFERRESULT: {
        if ("layout/activity_machine_transfer_result_0".equals(tag)) {
          return new ActivityMachineTransferResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_transfer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINETRANSFERBACK: {
        if ("layout/activity_machine_transferback_0".equals(tag)) {
          return new ActivityMachineTransferbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_transferback is invalid. Received: " + tag);
      }
      // For local id 30, getDataBinder computes (30 - 1) / 50 = 0 and calls this method. The case
      // then demands the tag "layout/activity_main_0" before constructing ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEGLIVECONFIG: {
        if ("layout/activity_meg_live_config_0".equals(tag)) {
          return new ActivityMegLiveConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meg_live_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECOMMON: {
        if ("layout/activity_message_common_0".equals(tag)) {
          return new ActivityMessageCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEPLATFORMDETAIL: {
        if ("layout/activity_message_platform_detail_0".equals(tag)) {
          return new ActivityMessagePlatformDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_platform_detail is invalid. Received: " + tag);
      }
      // The constructor runs only after the tag check passes, so a wrong tag never starts building
      // a binding. The constructor receives the same component and view that getDataBinder was
      // given, unchanged.
      case  LAYOUT_ACTIVITYMINEDEBITCARD: {
        if ("layout/activity_mine_debit_card_0".equals(tag)) {
          return new ActivityMineDebitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_debit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDEBITCARDUPDATE: {
        if ("layout/activity_mine_debit_card_update_0".equals(tag)) {
          return new ActivityMineDebitCardUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_debit_card_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDEBITCARDUPDATEBRANCH: {
        if ("layout/activity_mine_debit_card_update_branch_0".equals(tag)) {
          return new ActivityMineDebitCardUpdateBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_debit_card_update_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDRAWAL: {
        if ("layout/activity_mine_drawal_0".equals(tag)) {
          return new ActivityMineDrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_drawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDRAWALRECORD: {
        if ("layout/activity_mine_drawal_record_0".equals(tag)) {
          return new ActivityMineDrawalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_drawal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDRAWALRESULT: {
        if ("layout/activity_mine_drawal_result_0".equals(tag)) {
          return new ActivityMineDrawalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_drawal_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMONEYRECORD: {
        if ("layout/activity_mine_money_record_0".equals(tag)) {
          return new ActivityMineMoneyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_money_record is invalid. Received: " + tag);
      }
      // Only the value 43 of this constant and the tag literal matter at run time. The constant's
      // name plays no part in matching, however long or close to another name it is.
      case  LAYOUT_ACTIVITYMINEMONEYRECORDPOPUWINDOWCLASSIFY: {
        if ("layout/activity_mine_money_record_popuwindow_classify_0".equals(tag)) {
          return new ActivityMineMoneyRecordPopuwindowClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_money_record_popuwindow_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMONEYRECORDPOPUWINDOWTIME: {
        if ("layout/activity_mine_money_record_popuwindow_time_0".equals(tag)) {
          return new ActivityMineMoneyRecordPopuwindowTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_money_record_popuwindow_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEONLINECUSTOMER: {
        if ("layout/activity_mine_online_customer_0".equals(tag)) {
          return new ActivityMineOnlineCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_online_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEPASSWORD: {
        if ("layout/activity_mine_password_0".equals(tag)) {
          return new ActivityMinePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_password is invalid. Received: " + tag);
      }
      // The literal "layout/activity_mine_settiing_0" keeps the spelling used throughout this
      // class for that layout. equals matches it character for character, so a tag with any other
      // spelling is rejected.
      case  LAYOUT_ACTIVITYMINESETTIING: {
        if ("layout/activity_mine_settiing_0".equals(tag)) {
          return new ActivityMineSettiingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_settiing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYBANKCARD: {
        if ("layout/activity_modify_bank_card_0".equals(tag)) {
          return new ActivityModifyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYRATE: {
        if ("layout/activity_modify_rate_0".equals(tag)) {
          return new ActivityModifyRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_rate is invalid. Received: " + tag);
      }
      // Last case in this method. 50 is the largest id for which (localizedLayoutId - 1) / 50 = 0
      // selects internalGetViewDataBinding0.
      case  LAYOUT_ACTIVITYMYINVENTORY: {
        if ("layout/activity_my_inventory_0".equals(tag)) {
          return new ActivityMyInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_inventory is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is an id outside 1 to 50. getDataBinder
    // sends only ids 1 to 50 here, so that path never reaches this line.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 89 by the same rule as internalGetViewDataBinding0: the
   * tag must equal the layout's literal exactly, or IllegalArgumentException is thrown. Moving a
   * case between the two methods without changing its local id would leave getDataBinder calling
   * the method that lacks it. That method would then return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 routes here. equals compares the whole string, so
      // "layout/activity_my_inventory2_0" and id 50's "layout/activity_my_inventory_0" are never
      // mistaken for each other.
      case  LAYOUT_ACTIVITYMYINVENTORY2: {
        if ("layout/activity_my_inventory2_0".equals(tag)) {
          return new ActivityMyInventory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_inventory2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMERCHANTACTITIVY: {
        if ("layout/activity_my_merchant_actitivy_0".equals(tag)) {
          return new ActivityMyMerchantActitivyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_merchant_actitivy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMERCHANTDEALDETAIL: {
        if ("layout/activity_my_merchant_deal_detail_0".equals(tag)) {
          return new ActivityMyMerchantDealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_merchant_deal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMERCHANTDETAIL: {
        if ("layout/activity_my_merchant_detail_0".equals(tag)) {
          return new ActivityMyMerchantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_merchant_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMERCHANTSEARCHACTVITY: {
        if ("layout/activity_my_merchant_search_actvity_0".equals(tag)) {
          return new ActivityMyMerchantSearchActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_merchant_search_actvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPOLICY: {
        if ("layout/activity_my_policy_0".equals(tag)) {
          return new ActivityMyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEAMDEALINFO: {
        if ("layout/activity_my_team_deal_info_0".equals(tag)) {
          return new ActivityMyTeamDealInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_team_deal_info is invalid. Received: " + tag);
      }
      // Id 58 gives (58 - 1) / 50 = 1, so its binding can only be built in this method, never in
      // internalGetViewDataBinding0.
      case  LAYOUT_ACTIVITYPACKAGETRANSFER: {
        if ("layout/activity_package_transfer_0".equals(tag)) {
          return new ActivityPackageTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYALLOCATION: {
        if ("layout/activity_policy_allocation_0".equals(tag)) {
          return new ActivityPolicyAllocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSMACHINE: {
        if ("layout/activity_pos_machine_0".equals(tag)) {
          return new ActivityPosMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pos_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSMACHINEINFO: {
        if ("layout/activity_pos_machine_info_0".equals(tag)) {
          return new ActivityPosMachineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pos_machine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTANDFORGETGETCODE: {
        if ("layout/activity_regist_and_forget_get_code_0".equals(tag)) {
          return new ActivityRegistAndForgetGetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_and_forget_get_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTANDFORGETGETCODEVALIDATION: {
        if ("layout/activity_regist_and_forget_get_code_validation_0".equals(tag)) {
          return new ActivityRegistAndForgetGetCodeValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_and_forget_get_code_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTANDFORGETPASSWORDSET: {
        if ("layout/activity_regist_and_forget_password_set_0".equals(tag)) {
          return new ActivityRegistAndForgetPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_and_forget_password_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDANDREFUESD: {
        if ("layout/activity_send_and_refuesd_0".equals(tag)) {
          return new ActivitySendAndRefuesdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_and_refuesd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPROFITDETAIL: {
        if ("layout/activity_share_profit_detail_0".equals(tag)) {
          return new ActivityShareProfitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_profit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPROFITTEMPLATE: {
        if ("layout/activity_share_profit_template_0".equals(tag)) {
          return new ActivityShareProfitTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_profit_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKINGGOODS: {
        if ("layout/activity_taking_goods_0".equals(tag)) {
          return new ActivityTakingGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taking_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMDETAIL: {
        if ("layout/activity_team_detail_0".equals(tag)) {
          return new ActivityTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPUPGRADEANGEL: {
        if ("layout/activity_vip_upgrade_angel_0".equals(tag)) {
          return new ActivityVipUpgradeAngelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_upgrade_angel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPUPGRADEGIFT: {
        if ("layout/activity_vip_upgrade_gift_0".equals(tag)) {
          return new ActivityVipUpgradeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_upgrade_gift is invalid. Received: " + tag);
      }
      // Fragment ids 73 to 82 go through the same exact-tag test as the activities above. A
      // fragment's root view must carry its own layout's tag, just as an activity's does.
      case  LAYOUT_FRAGMENTCHOOSEAGENCY: {
        if ("layout/fragment_choose_agency_0".equals(tag)) {
          return new FragmentChooseAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMACHINE: {
        if ("layout/fragment_choose_machine_0".equals(tag)) {
          return new FragmentChooseMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYDETAIL: {
        if ("layout/fragment_inventory_detail_0".equals(tag)) {
          return new FragmentInventoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUT: {
        if ("layout/fragment_logout_0".equals(tag)) {
          return new FragmentLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESPUBLIC: {
        if ("layout/fragment_messages_public_0".equals(tag)) {
          return new FragmentMessagesPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_public is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICYALLOCATION: {
        if ("layout/fragment_policy_allocation_0".equals(tag)) {
          return new FragmentPolicyAllocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAM: {
        if ("layout/fragment_team_0".equals(tag)) {
          return new FragmentTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
      }
      // Ids 83 to 88 belong to the layout_ prefixed files. Their tags keep that prefix after
      // "layout/", which gives strings such as "layout/layout_login_public_0".
      case  LAYOUT_LAYOUTLOGINPUBLIC: {
        if ("layout/layout_login_public_0".equals(tag)) {
          return new LayoutLoginPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_public is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAKINGSHIPMENTS: {
        if ("layout/layout_taking_shipments_0".equals(tag)) {
          return new LayoutTakingShipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taking_shipments is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAKINGSHIPMENTSDETAIL: {
        if ("layout/layout_taking_shipments_detail_0".equals(tag)) {
          return new LayoutTakingShipmentsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taking_shipments_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAKINGSHIPMENTSDETAILITEM: {
        if ("layout/layout_taking_shipments_detail_item_0".equals(tag)) {
          return new LayoutTakingShipmentsDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taking_shipments_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAKINGSHIPMENTSITEM: {
        if ("layout/layout_taking_shipments_item_0".equals(tag)) {
          return new LayoutTakingShipmentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taking_shipments_item is invalid. Received: " + tag);
      }
      // Id 88's tag ends in "_item_item_0". The full-string equals keeps it apart from id 87's
      // "_item_0" and from id 86's "_detail_item_0".
      case  LAYOUT_LAYOUTTAKINGSHIPMENTSITEMITEM: {
        if ("layout/layout_taking_shipments_item_item_0".equals(tag)) {
          return new LayoutTakingShipmentsItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taking_shipments_item_item is invalid. Received: " + tag);
      }
      // Last case, id 89. No local id above 89 exists in INTERNAL_LAYOUT_ID_LOOKUP, so no input
      // reaches either method with a larger value.
      case  LAYOUT_VIEWTITLE: {
        if ("layout/view_title_0".equals(tag)) {
          return new ViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 89, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Turns a layout id into a binding in three steps: look up the local id, demand a non-null tag
   * on the view, then dispatch to the switch method that holds that id. An unknown layout id gives
   * null without reading the view at all. A known id with an untagged view raises
   * RuntimeException, and a known id with the wrong tag raises IllegalArgumentException from the
   * switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That is why local ids start at 1
    // and why the test below is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag is read once and that same object is passed on, so the null check here and the
      // equals check in the switch method both see one value.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike an unknown layout id, a known id on a view without a tag is treated as an error.
        // The method throws here rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 =
      // 1 and id 89 gives 88 / 50 = 1. Integer division truncates, so each block of 50 ids maps to
      // one method index. With 89 layouts, only the indices 0 and 1 occur.
      switch(methodIndex) {
        // The case labels are constant sums, and 0 + 0 and 0 + 1 evaluate to the method indices 0
        // and 1.
        case 0  + 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 0  + 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layouts end here with null. So would a method index with no case, but the 1 to 89
    // range of local ids never produces one.
    return null;
  }

  /**
   * Variant that takes an array of views instead of one view. Null or empty input gives null
   * before any lookup, so views[0] below is always in range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 means the layout id is not one of the 89 known
    // here, and the method skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the other entries of the array are not
      // touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no layouts. For any input that gets past the tag check, the method goes
      // on to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/view_title_0", to the int in
   * R.layout.view_title. A null tag, or a string not among the 89 keys, yields 0. That is the same
   * value INTERNAL_LAYOUT_ID_LOOKUP returns for a missing key, so 0 means no layout throughout
   * this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so a null tag would simply miss in the lookup. This check
    // returns 0 early and also keeps InnerLayoutIdLookup from being initialized by a null call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case becomes 0
    // before the value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. Only id 0 is present, giving "_all". SparseArray.get returns
   * null for any other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one newly created mapper from the data binding
   * library's baseAdapters package for the caller to use alongside this one. The list capacity of
   * 1 matches the single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, its static block runs on the first use of sKeys in
   * convertBrIdToString, not when the outer class loads. The capacity of 2 exceeds the one entry
   * put in it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all"; no other id is registered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table read only by getLayoutId. It sits in its own holder class, so the
   * HashMap and its 89 entries are built on the first getLayoutId call with a non-null tag, rather
   * than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals that the switch methods compare against, so a tag found here
     * names the same layout the switch would bind. Changing a tag in one place and not the other
     * breaks that match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Example: "layout/activity_about_us_0" maps to R.layout.activity_about_us, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that int to 1. Chaining the two lookups turns a tag into a
      // local id.
      sKeys.put("layout/activity_about_us_0", com.melnenia.posprofits.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_share_template_0", com.melnenia.posprofits.R.layout.activity_add_share_template);
      sKeys.put("layout/activity_agent_about_me_0", com.melnenia.posprofits.R.layout.activity_agent_about_me);
      sKeys.put("layout/activity_agent_invite_search_0", com.melnenia.posprofits.R.layout.activity_agent_invite_search);
      sKeys.put("layout/activity_agent_invite_upgrade_0", com.melnenia.posprofits.R.layout.activity_agent_invite_upgrade);
      sKeys.put("layout/activity_agent_record_0", com.melnenia.posprofits.R.layout.activity_agent_record);
      sKeys.put("layout/activity_agent_record_detail_0", com.melnenia.posprofits.R.layout.activity_agent_record_detail);
      sKeys.put("layout/activity_bind_ali_0", com.melnenia.posprofits.R.layout.activity_bind_ali);
      sKeys.put("layout/activity_card_purchase_0", com.melnenia.posprofits.R.layout.activity_card_purchase);
      sKeys.put("layout/activity_card_purchase_address_0", com.melnenia.posprofits.R.layout.activity_card_purchase_address);
      sKeys.put("layout/activity_card_purchase_confirm_0", com.melnenia.posprofits.R.layout.activity_card_purchase_confirm);
      sKeys.put("layout/activity_card_purchase_order_record_0", com.melnenia.posprofits.R.layout.activity_card_purchase_order_record);
      sKeys.put("layout/activity_config_result_0", com.melnenia.posprofits.R.layout.activity_config_result);
      sKeys.put("layout/activity_crash_out_0", com.melnenia.posprofits.R.layout.activity_crash_out);
      sKeys.put("layout/activity_crash_out_result_0", com.melnenia.posprofits.R.layout.activity_crash_out_result);
      sKeys.put("layout/activity_deal_search_0", com.melnenia.posprofits.R.layout.activity_deal_search);
      sKeys.put("layout/activity_earnings_detail_0", com.melnenia.posprofits.R.layout.activity_earnings_detail);
      sKeys.put("layout/activity_human_review_0", com.melnenia.posprofits.R.layout.activity_human_review);
      sKeys.put("layout/activity_human_review_idcard_0", com.melnenia.posprofits.R.layout.activity_human_review_idcard);
      sKeys.put("layout/activity_id_card_config_0", com.melnenia.posprofits.R.layout.activity_id_card_config);
      sKeys.put("layout/activity_id_card_confirm_0", com.melnenia.posprofits.R.layout.activity_id_card_confirm);
      sKeys.put("layout/activity_inventory_detail_0", com.melnenia.posprofits.R.layout.activity_inventory_detail);
      sKeys.put("layout/activity_invite_pic_0", com.melnenia.posprofits.R.layout.activity_invite_pic);
      sKeys.put("layout/activity_javascript_h5_0", com.melnenia.posprofits.R.layout.activity_javascript_h5);
      sKeys.put("layout/activity_login_0", com.melnenia.posprofits.R.layout.activity_login);
      sKeys.put("layout/activity_machine_transfer_0", com.melnenia.posprofits.R.layout.activity_machine_transfer);
      sKeys.put("layout/activity_machine_transfer_record_0", com.melnenia.posprofits.R.layout.activity_machine_transfer_record);
      sKeys.put("layout/activity_machine_transfer_result_0", com.melnenia.posprofits.R.layout.activity_machine_transfer_result);
      // "layout/activity_machine_transferback_0" and "layout/activity_machine_transfer_result_0"
      // are separate keys. HashMap matches whole strings, so their shared prefix does not matter.
      sKeys.put("layout/activity_machine_transferback_0", com.melnenia.posprofits.R.layout.activity_machine_transferback);
      sKeys.put("layout/activity_main_0", com.melnenia.posprofits.R.layout.activity_main);
      sKeys.put("layout/activity_meg_live_config_0", com.melnenia.posprofits.R.layout.activity_meg_live_config);
      sKeys.put("layout/activity_message_0", com.melnenia.posprofits.R.layout.activity_message);
      sKeys.put("layout/activity_message_center_0", com.melnenia.posprofits.R.layout.activity_message_center);
      sKeys.put("layout/activity_message_common_0", com.melnenia.posprofits.R.layout.activity_message_common);
      sKeys.put("layout/activity_message_platform_detail_0", com.melnenia.posprofits.R.layout.activity_message_platform_detail);
      sKeys.put("layout/activity_mine_debit_card_0", com.melnenia.posprofits.R.layout.activity_mine_debit_card);
      sKeys.put("layout/activity_mine_debit_card_update_0", com.melnenia.posprofits.R.layout.activity_mine_debit_card_update);
      sKeys.put("layout/activity_mine_debit_card_update_branch_0", com.melnenia.posprofits.R.layout.activity_mine_debit_card_update_branch);
      sKeys.put("layout/activity_mine_drawal_0", com.melnenia.posprofits.R.layout.activity_mine_drawal);
      sKeys.put("layout/activity_mine_drawal_record_0", com.melnenia.posprofits.R.layout.activity_mine_drawal_record);
      sKeys.put("layout/activity_mine_drawal_result_0", com.melnenia.posprofits.R.layout.activity_mine_drawal_result);
      sKeys.put("layout/activity_mine_money_record_0", com.melnenia.posprofits.R.layout.activity_mine_money_record);
      sKeys.put("layout/activity_mine_money_record_popuwindow_classify_0", com.melnenia.posprofits.R.layout.activity_mine_money_record_popuwindow_classify);
      sKeys.put("layout/activity_mine_money_record_popuwindow_time_0", com.melnenia.posprofits.R.layout.activity_mine_money_record_popuwindow_time);
      sKeys.put("layout/activity_mine_online_customer_0", com.melnenia.posprofits.R.layout.activity_mine_online_customer);
      sKeys.put("layout/activity_mine_password_0", com.melnenia.posprofits.R.layout.activity_mine_password);
      sKeys.put("layout/activity_mine_settiing_0", com.melnenia.posprofits.R.layout.activity_mine_settiing);
      sKeys.put("layout/activity_modify_bank_card_0", com.melnenia.posprofits.R.layout.activity_modify_bank_card);
      sKeys.put("layout/activity_modify_rate_0", com.melnenia.posprofits.R.layout.activity_modify_rate);
      sKeys.put("layout/activity_my_inventory_0", com.melnenia.posprofits.R.layout.activity_my_inventory);
      // This key and the one before it differ only by the 2 before _0. Each maps to its own
      // layout, the layouts with local ids 51 and 50.
      sKeys.put("layout/activity_my_inventory2_0", com.melnenia.posprofits.R.layout.activity_my_inventory2);
      sKeys.put("layout/activity_my_merchant_actitivy_0", com.melnenia.posprofits.R.layout.activity_my_merchant_actitivy);
      sKeys.put("layout/activity_my_merchant_deal_detail_0", com.melnenia.posprofits.R.layout.activity_my_merchant_deal_detail);
      sKeys.put("layout/activity_my_merchant_detail_0", com.melnenia.posprofits.R.layout.activity_my_merchant_detail);
      sKeys.put("layout/activity_my_merchant_search_actvity_0", com.melnenia.posprofits.R.layout.activity_my_merchant_search_actvity);
      sKeys.put("layout/activity_my_policy_0", com.melnenia.posprofits.R.layout.activity_my_policy);
      sKeys.put("layout/activity_my_team_deal_info_0", com.melnenia.posprofits.R.layout.activity_my_team_deal_info);
      sKeys.put("layout/activity_package_transfer_0", com.melnenia.posprofits.R.layout.activity_package_transfer);
      sKeys.put("layout/activity_policy_allocation_0", com.melnenia.posprofits.R.layout.activity_policy_allocation);
      sKeys.put("layout/activity_pos_machine_0", com.melnenia.posprofits.R.layout.activity_pos_machine);
      sKeys.put("layout/activity_pos_machine_info_0", com.melnenia.posprofits.R.layout.activity_pos_machine_info);
      sKeys.put("layout/activity_regist_and_forget_get_code_0", com.melnenia.posprofits.R.layout.activity_regist_and_forget_get_code);
      sKeys.put("layout/activity_regist_and_forget_get_code_validation_0", com.melnenia.posprofits.R.layout.activity_regist_and_forget_get_code_validation);
      sKeys.put("layout/activity_regist_and_forget_password_set_0", com.melnenia.posprofits.R.layout.activity_regist_and_forget_password_set);
      sKeys.put("layout/activity_send_and_refuesd_0", com.melnenia.posprofits.R.layout.activity_send_and_refuesd);
      sKeys.put("layout/activity_share_profit_detail_0", com.melnenia.posprofits.R.layout.activity_share_profit_detail);
      sKeys.put("layout/activity_share_profit_template_0", com.melnenia.posprofits.R.layout.activity_share_profit_template);
      sKeys.put("layout/activity_start_0", com.melnenia.posprofits.R.layout.activity_start);
      sKeys.put("layout/activity_taking_goods_0", com.melnenia.posprofits.R.layout.activity_taking_goods);
      sKeys.put("layout/activity_team_detail_0", com.melnenia.posprofits.R.layout.activity_team_detail);
      sKeys.put("layout/activity_vip_upgrade_angel_0", com.melnenia.posprofits.R.layout.activity_vip_upgrade_angel);
      sKeys.put("layout/activity_vip_upgrade_gift_0", com.melnenia.posprofits.R.layout.activity_vip_upgrade_gift);
      // Fragment tags start here. They map to layout ids in the same way as activity tags, with no
      // separate table.
      sKeys.put("layout/fragment_choose_agency_0", com.melnenia.posprofits.R.layout.fragment_choose_agency);
      sKeys.put("layout/fragment_choose_machine_0", com.melnenia.posprofits.R.layout.fragment_choose_machine);
      sKeys.put("layout/fragment_home_0", com.melnenia.posprofits.R.layout.fragment_home);
      sKeys.put("layout/fragment_inventory_detail_0", com.melnenia.posprofits.R.layout.fragment_inventory_detail);
      sKeys.put("layout/fragment_invite_0", com.melnenia.posprofits.R.layout.fragment_invite);
      sKeys.put("layout/fragment_logout_0", com.melnenia.posprofits.R.layout.fragment_logout);
      sKeys.put("layout/fragment_messages_public_0", com.melnenia.posprofits.R.layout.fragment_messages_public);
      sKeys.put("layout/fragment_mine_0", com.melnenia.posprofits.R.layout.fragment_mine);
      sKeys.put("layout/fragment_policy_allocation_0", com.melnenia.posprofits.R.layout.fragment_policy_allocation);
      sKeys.put("layout/fragment_team_0", com.melnenia.posprofits.R.layout.fragment_team);
      sKeys.put("layout/layout_login_public_0", com.melnenia.posprofits.R.layout.layout_login_public);
      sKeys.put("layout/layout_taking_shipments_0", com.melnenia.posprofits.R.layout.layout_taking_shipments);
      sKeys.put("layout/layout_taking_shipments_detail_0", com.melnenia.posprofits.R.layout.layout_taking_shipments_detail);
      sKeys.put("layout/layout_taking_shipments_detail_item_0", com.melnenia.posprofits.R.layout.layout_taking_shipments_detail_item);
      sKeys.put("layout/layout_taking_shipments_item_0", com.melnenia.posprofits.R.layout.layout_taking_shipments_item);
      sKeys.put("layout/layout_taking_shipments_item_item_0", com.melnenia.posprofits.R.layout.layout_taking_shipments_item_item);
      // Last of the 89 entries; the map then holds one key per layout, matching the 89 local ids
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_title_0", com.melnenia.posprofits.R.layout.view_title);
    }
  }
}
