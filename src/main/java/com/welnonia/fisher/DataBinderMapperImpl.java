/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object.
 * It also answers two reverse lookups: tag string to layout id, and variable id to variable name.
 * getDataBinder maps the resource id to a dense number from 1 to 151 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks one of four switch helpers by block of fifty. The matching
 * case builds the binding only when the view's tag equals that layout's expected string. Unknown
 * resource ids give null, while a known layout with a missing or mismatched tag throws. Every
 * table is filled once in a static initializer and only read afterwards.
 */
package com.welnonia.fisher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.databinding.ActivityAccountSpecialPackageDetailsBindingImpl;
import com.welnonia.fisher.databinding.ActivityAddHarbourBindingImpl;
import com.welnonia.fisher.databinding.ActivityAllSeaAreaBindingImpl;
import com.welnonia.fisher.databinding.ActivityAppDownloadDetailBindingImpl;
import com.welnonia.fisher.databinding.ActivityBobyBillDetailsBindingImpl;
import com.welnonia.fisher.databinding.ActivityBobyBillListBindingImpl;
import com.welnonia.fisher.databinding.ActivityCerSuccessInfoBindingImpl;
import com.welnonia.fisher.databinding.ActivityCertificationBindingImpl;
import com.welnonia.fisher.databinding.ActivityCouponsListBindingImpl;
import com.welnonia.fisher.databinding.ActivityDevicesStatusBindingImpl;
import com.welnonia.fisher.databinding.ActivityEdtNameBindingImpl;
import com.welnonia.fisher.databinding.ActivityEnvBindingImpl;
import com.welnonia.fisher.databinding.ActivityFifteenForecastBindingImpl;
import com.welnonia.fisher.databinding.ActivityFirstToBobyShowBindingImpl;
import com.welnonia.fisher.databinding.ActivityFlowControlBindingImpl;
import com.welnonia.fisher.databinding.ActivityFlowUseListBindingImpl;
import com.welnonia.fisher.databinding.ActivityFollowTencentIsuxBindingImpl;
import com.welnonia.fisher.databinding.ActivityForgotPwdBindingImpl;
import com.welnonia.fisher.databinding.ActivityFortyEightForecastBindingImpl;
import com.welnonia.fisher.databinding.ActivityHarbourListBindingImpl;
import com.welnonia.fisher.databinding.ActivityKnowBobyBindingImpl;
import com.welnonia.fisher.databinding.ActivityLauncherBindingImpl;
import com.welnonia.fisher.databinding.ActivityLoginBindingImpl;
import com.welnonia.fisher.databinding.ActivityMainBindingImpl;
import com.welnonia.fisher.databinding.ActivityMealDetailsBindingImpl;
import com.welnonia.fisher.databinding.ActivityMessageCenterBindingImpl;
import com.welnonia.fisher.databinding.ActivityMobileCaptchaBindingImpl;
import com.welnonia.fisher.databinding.ActivityMyWeatherBindingImpl;
import com.welnonia.fisher.databinding.ActivityMyWeatherDetailesBindingImpl;
import com.welnonia.fisher.databinding.ActivityMyWeatherListBindingImpl;
import com.welnonia.fisher.databinding.ActivityNetworkControllerOfShipMasterBindingImpl;
import com.welnonia.fisher.databinding.ActivityOAuthBindingImpl;
import com.welnonia.fisher.databinding.ActivityOrderConfirmBindingImpl;
import com.welnonia.fisher.databinding.ActivityOrderConfirmBobyBindingImpl;
import com.welnonia.fisher.databinding.ActivityOrderDetailsBindingImpl;
import com.welnonia.fisher.databinding.ActivityPopularBindingImpl;
import com.welnonia.fisher.databinding.ActivityRchargeRecordBindingImpl;
import com.welnonia.fisher.databinding.ActivityRechargeSuccessBindingImpl;
import com.welnonia.fisher.databinding.ActivityRegisterBindingImpl;
import com.welnonia.fisher.databinding.ActivitySeaAreaListBindingImpl;
import com.welnonia.fisher.databinding.ActivitySeaAreaSearchBindingImpl;
import com.welnonia.fisher.databinding.ActivitySeaPhoneActvityBindingImpl;
import com.welnonia.fisher.databinding.ActivitySeamanNetworkControlBindingImpl;
import com.welnonia.fisher.databinding.ActivitySearchBindingImpl;
import com.welnonia.fisher.databinding.ActivitySelectCouponsBindingImpl;
import com.welnonia.fisher.databinding.ActivitySettingBindingImpl;
import com.welnonia.fisher.databinding.ActivitySignBindingImpl;
import com.welnonia.fisher.databinding.ActivitySignLoginBindingImpl;
import com.welnonia.fisher.databinding.ActivitySplashBindingImpl;
import com.welnonia.fisher.databinding.ActivityTaskCenterBindingImpl;
import com.welnonia.fisher.databinding.ActivityThirdAppLoginBindingImpl;
import com.welnonia.fisher.databinding.ActivityTideBindingImpl;
import com.welnonia.fisher.databinding.ActivityTyphoonPathBindingImpl;
import com.welnonia.fisher.databinding.ActivityUpdatePwdBindingImpl;
import com.welnonia.fisher.databinding.ActivityUpdateWeatherBindingImpl;
import com.welnonia.fisher.databinding.ActivityUsableBobyBindingImpl;
import com.welnonia.fisher.databinding.ActivityUserInfoBindingImpl;
import com.welnonia.fisher.databinding.ActivityVipcomboListBindingImpl;
import com.welnonia.fisher.databinding.ActivityWeatherDetailBindingImpl;
import com.welnonia.fisher.databinding.ActivityWeatherPushDetailBindingImpl;
import com.welnonia.fisher.databinding.ActivityWeatherSubscribeBindingImpl;
import com.welnonia.fisher.databinding.ActivityYourOnlyServiceBindingImpl;
import com.welnonia.fisher.databinding.DialogBusinessUnitPriceBindingImpl;
import com.welnonia.fisher.databinding.DialogCouponsRuleBindingImpl;
import com.welnonia.fisher.databinding.DialogForcedMaxBindingImpl;
import com.welnonia.fisher.databinding.DialogLayoutBindingImpl;
import com.welnonia.fisher.databinding.DialogLocationBindingImpl;
import com.welnonia.fisher.databinding.DialogLocationFailureBindingImpl;
import com.welnonia.fisher.databinding.DialogMultiPlateLayoutBindingImpl;
import com.welnonia.fisher.databinding.DialogNormalStsyleBindingImpl;
import com.welnonia.fisher.databinding.DialogOpenGpsBindingImpl;
import com.welnonia.fisher.databinding.DialogSaveChangedBindingImpl;
import com.welnonia.fisher.databinding.DialogSellLayoutBindingImpl;
import com.welnonia.fisher.databinding.DialogUpdateFirstPopupBindingImpl;
import com.welnonia.fisher.databinding.DialogUpdateWeatherBindingImpl;
import com.welnonia.fisher.databinding.DialogVipLayoutMoreBindingImpl;
import com.welnonia.fisher.databinding.DialogVipLayoutOneBindingImpl;
import com.welnonia.fisher.databinding.DialogVipReceiveSuccessBindingImpl;
import com.welnonia.fisher.databinding.DialogWithPayTypeChangeBindingImpl;
import com.welnonia.fisher.databinding.FragmentAllSeaAreaBindingImpl;
import com.welnonia.fisher.databinding.FragmentFifteenForecastBindingImpl;
import com.welnonia.fisher.databinding.FragmentFlowUseRecordBindingImpl;
import com.welnonia.fisher.databinding.FragmentHomeBindingImpl;
import com.welnonia.fisher.databinding.FragmentListDialogBindingImpl;
import com.welnonia.fisher.databinding.FragmentMyBindingImpl;
import com.welnonia.fisher.databinding.FragmentMyWeatherDetailsBindingImpl;
import com.welnonia.fisher.databinding.FragmentRechargeBindingImpl;
import com.welnonia.fisher.databinding.FragmentRechargeBobyComboBindingImpl;
import com.welnonia.fisher.databinding.FragmentRechargeVipComboBindingImpl;
import com.welnonia.fisher.databinding.FragmentSelectCouponsBindingImpl;
import com.welnonia.fisher.databinding.FragmentTabAppBindingImpl;
import com.welnonia.fisher.databinding.FragmentTideDetailBindingImpl;
import com.welnonia.fisher.databinding.FragmentWeatherDetailBindingImpl;
import com.welnonia.fisher.databinding.ItemAppDownloadBindingImpl;
import com.welnonia.fisher.databinding.ItemBillDetailsBindingImpl;
import com.welnonia.fisher.databinding.ItemBillListBindingImpl;
import com.welnonia.fisher.databinding.ItemFlowUseBindingImpl;
import com.welnonia.fisher.databinding.ItemFortyEightForecastBindingImpl;
import com.welnonia.fisher.databinding.ItemHarbourManageBindingImpl;
import com.welnonia.fisher.databinding.ItemHomeBindingImpl;
import com.welnonia.fisher.databinding.ItemHomeJcshBindingImpl;
import com.welnonia.fisher.databinding.ItemHomeMenuBindingImpl;
import com.welnonia.fisher.databinding.ItemHomePopularActivityBindingImpl;
import com.welnonia.fisher.databinding.ItemHomeTopBannerBindingImpl;
import com.welnonia.fisher.databinding.ItemHomeVideoBindingImpl;
import com.welnonia.fisher.databinding.ItemHomeVipUpgradeWelfareBindingImpl;
import com.welnonia.fisher.databinding.ItemMesssageCenterBindingImpl;
import com.welnonia.fisher.databinding.ItemMyCouponsListBindingImpl;
import com.welnonia.fisher.databinding.ItemNetControllShipmasetrBindingImpl;
import com.welnonia.fisher.databinding.ItemPortBindingImpl;
import com.welnonia.fisher.databinding.ItemProvinceBindingImpl;
import com.welnonia.fisher.databinding.ItemRechargeRecordBindingImpl;
import com.welnonia.fisher.databinding.ItemSeaAreaBindingImpl;
import com.welnonia.fisher.databinding.ItemSeaAreaManageBindingImpl;
import com.welnonia.fisher.databinding.ItemSelectCouponsBindingImpl;
import com.welnonia.fisher.databinding.ItemTabRechargeBindingImpl;
import com.welnonia.fisher.databinding.ItemTabRechargeHotBindingImpl;
import com.welnonia.fisher.databinding.ItemTabRechargeRewardBindingImpl;
import com.welnonia.fisher.databinding.ItemTabRechargeVipBindingImpl;
import com.welnonia.fisher.databinding.ItemTaskCenterBindingImpl;
import com.welnonia.fisher.databinding.ItemTideDateBindingImpl;
import com.welnonia.fisher.databinding.ItemTyphoonBindingImpl;
import com.welnonia.fisher.databinding.ItemUsableBobyBindingImpl;
import com.welnonia.fisher.databinding.ItemVipComboListBindingImpl;
import com.welnonia.fisher.databinding.ItemVipUpgradeWelfareBindingImpl;
import com.welnonia.fisher.databinding.LayoutBannerBindingImpl;
import com.welnonia.fisher.databinding.LayoutCouponsDetailBottomsheetBindingImpl;
import com.welnonia.fisher.databinding.LayoutHomeBobyBindingImpl;
import com.welnonia.fisher.databinding.LayoutHomeBobyMenuBindingImpl;
import com.welnonia.fisher.databinding.LayoutHomeJcshBindingImpl;
import com.welnonia.fisher.databinding.LayoutHomeManuBindingImpl;
import com.welnonia.fisher.databinding.LayoutHomeMarqueeBindingImpl;
import com.welnonia.fisher.databinding.LayoutHomeNoticeBindingImpl;
import com.welnonia.fisher.databinding.LayoutHomeVideoBindingImpl;
import com.welnonia.fisher.databinding.LayoutJcshThreeItemBindingImpl;
import com.welnonia.fisher.databinding.LayoutJcshTwoItemBindingImpl;
import com.welnonia.fisher.databinding.LayoutNetControllerBottomsheetBindingImpl;
import com.welnonia.fisher.databinding.LayoutNewUserRewardBindingImpl;
import com.welnonia.fisher.databinding.LayoutPopularActivityBindingImpl;
import com.welnonia.fisher.databinding.LayoutRechargeBottomBindingImpl;
import com.welnonia.fisher.databinding.LayoutRechargeHeaderBindingImpl;
import com.welnonia.fisher.databinding.LayoutSearchBindingImpl;
import com.welnonia.fisher.databinding.LayoutTaskListBindingImpl;
import com.welnonia.fisher.databinding.LayoutToolBar2BindingImpl;
import com.welnonia.fisher.databinding.LayoutUsableBoby0BindingImpl;
import com.welnonia.fisher.databinding.LayoutUsableBobyOverdueBindingImpl;
import com.welnonia.fisher.databinding.LayoutWeatherBindingImpl;
import com.welnonia.fisher.databinding.LayoutWeatherNoGpsBindingImpl;
import com.welnonia.fisher.databinding.LayoutYourServiceBindingImpl;
import com.welnonia.fisher.databinding.ListDialogItemAdapterBindingImpl;
import com.welnonia.fisher.databinding.SearchItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance shares the same static tables and behaves the same
 * way. The LAYOUT_ numbers never leave this class: callers pass R.layout values in and get
 * bindings or R.layout values back. The dense numbers exist only so getDataBinder can split its
 * work across the switch helpers. Renaming or adding a layout touches four places that must agree:
 * its constant, its INTERNAL_LAYOUT_ID_LOOKUP put, its case with the tag literal, and its
 * InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbers run from 1 to 151, each value used exactly once, assigned in alphabetical order of
   * the layout resource names. Zero stays free, which matters because SparseIntArray.get returns 0
   * for an absent key, and getDataBinder reads a value of 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSPECIALPACKAGEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYADDHARBOUR = 2;

  private static final int LAYOUT_ACTIVITYALLSEAAREA = 3;

  private static final int LAYOUT_ACTIVITYAPPDOWNLOADDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBOBYBILLDETAILS = 5;

  private static final int LAYOUT_ACTIVITYBOBYBILLLIST = 6;

  private static final int LAYOUT_ACTIVITYCERSUCCESSINFO = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYCOUPONSLIST = 9;

  private static final int LAYOUT_ACTIVITYDEVICESSTATUS = 10;

  private static final int LAYOUT_ACTIVITYEDTNAME = 11;

  private static final int LAYOUT_ACTIVITYENV = 12;

  private static final int LAYOUT_ACTIVITYFIFTEENFORECAST = 13;

  private static final int LAYOUT_ACTIVITYFIRSTTOBOBYSHOW = 14;

  private static final int LAYOUT_ACTIVITYFLOWCONTROL = 15;

  private static final int LAYOUT_ACTIVITYFLOWUSELIST = 16;

  private static final int LAYOUT_ACTIVITYFOLLOWTENCENTISUX = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 18;

  private static final int LAYOUT_ACTIVITYFORTYEIGHTFORECAST = 19;

  private static final int LAYOUT_ACTIVITYHARBOURLIST = 20;

  private static final int LAYOUT_ACTIVITYKNOWBOBY = 21;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMEALDETAILS = 25;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 26;

  private static final int LAYOUT_ACTIVITYMOBILECAPTCHA = 27;

  private static final int LAYOUT_ACTIVITYMYWEATHER = 28;

  private static final int LAYOUT_ACTIVITYMYWEATHERDETAILES = 29;

  private static final int LAYOUT_ACTIVITYMYWEATHERLIST = 30;

  private static final int LAYOUT_ACTIVITYNETWORKCONTROLLEROFSHIPMASTER = 31;

  /**
   * The resource name is activity_o_auth. The underscore after the o places it at 32, ahead of
   * activity_order_confirm at 33, because an underscore sorts before any lowercase letter.
   */
  private static final int LAYOUT_ACTIVITYOAUTH = 32;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 33;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMBOBY = 34;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 35;

  private static final int LAYOUT_ACTIVITYPOPULAR = 36;

  private static final int LAYOUT_ACTIVITYRCHARGERECORD = 37;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESS = 38;

  private static final int LAYOUT_ACTIVITYREGISTER = 39;

  private static final int LAYOUT_ACTIVITYSEAAREALIST = 40;

  private static final int LAYOUT_ACTIVITYSEAAREASEARCH = 41;

  /**
   * Declared ahead of SEAPHONEACTVITY yet numbered after it. The numbers follow the resource
   * names, and activity_sea_phone_actvity sorts before activity_seaman_network_control because the
   * underscore after sea comes before m. Declaration order has no effect on behaviour, since
   * switch cases and SparseIntArray entries match by value alone.
   */
  private static final int LAYOUT_ACTIVITYSEAMANNETWORKCONTROL = 43;

  /**
   * 42 gives (42 − 1) / 50 = 0, and 43 gives 42 / 50 = 0, so both layouts are built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSEAPHONEACTVITY = 42;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSELECTCOUPONS = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSIGN = 47;

  private static final int LAYOUT_ACTIVITYSIGNLOGIN = 48;

  private static final int LAYOUT_ACTIVITYSPLASH = 49;

  /**
   * 50 is the highest number in block 0, since (50 − 1) / 50 = 0. If this constant were given 51,
   * getDataBinder would route it to internalGetViewDataBinding1. That helper has no case for it,
   * so a valid layout would come back as null.
   */
  private static final int LAYOUT_ACTIVITYTASKCENTER = 50;

  /**
   * First number of block 1: (51 − 1) / 50 = 1. The case for this layout therefore lives in
   * internalGetViewDataBinding1, not in helper 0.
   */
  private static final int LAYOUT_ACTIVITYTHIRDAPPLOGIN = 51;

  private static final int LAYOUT_ACTIVITYTIDE = 52;

  private static final int LAYOUT_ACTIVITYTYPHOONPATH = 53;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 54;

  private static final int LAYOUT_ACTIVITYUPDATEWEATHER = 55;

  private static final int LAYOUT_ACTIVITYUSABLEBOBY = 56;

  private static final int LAYOUT_ACTIVITYUSERINFO = 57;

  private static final int LAYOUT_ACTIVITYVIPCOMBOLIST = 58;

  private static final int LAYOUT_ACTIVITYWEATHERDETAIL = 59;

  private static final int LAYOUT_ACTIVITYWEATHERPUSHDETAIL = 60;

  private static final int LAYOUT_ACTIVITYWEATHERSUBSCRIBE = 61;

  private static final int LAYOUT_ACTIVITYYOURONLYSERVICE = 62;

  /**
   * Dialog layouts take 63 to 79, directly after the last activity layout at 62, because dialog_
   * sorts after activity_. None of them crosses a block boundary: 63 gives 62 / 50 = 1 and 79
   * gives 78 / 50 = 1.
   */
  private static final int LAYOUT_DIALOGBUSINESSUNITPRICE = 63;

  private static final int LAYOUT_DIALOGCOUPONSRULE = 64;

  private static final int LAYOUT_DIALOGFORCEDMAX = 65;

  private static final int LAYOUT_DIALOGLAYOUT = 66;

  private static final int LAYOUT_DIALOGLOCATION = 67;

  private static final int LAYOUT_DIALOGLOCATIONFAILURE = 68;

  private static final int LAYOUT_DIALOGMULTIPLATELAYOUT = 69;

  private static final int LAYOUT_DIALOGNORMALSTSYLE = 70;

  private static final int LAYOUT_DIALOGOPENGPS = 71;

  private static final int LAYOUT_DIALOGSAVECHANGED = 72;

  private static final int LAYOUT_DIALOGSELLLAYOUT = 73;

  private static final int LAYOUT_DIALOGUPDATEFIRSTPOPUP = 74;

  private static final int LAYOUT_DIALOGUPDATEWEATHER = 75;

  private static final int LAYOUT_DIALOGVIPLAYOUTMORE = 76;

  private static final int LAYOUT_DIALOGVIPLAYOUTONE = 77;

  private static final int LAYOUT_DIALOGVIPRECEIVESUCCESS = 78;

  private static final int LAYOUT_DIALOGWITHPAYTYPECHANGE = 79;

  /**
   * Fragment layouts occupy 80 to 93, all in block 1: 79 / 50 = 1 and 92 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTALLSEAAREA = 80;

  private static final int LAYOUT_FRAGMENTFIFTEENFORECAST = 81;

  private static final int LAYOUT_FRAGMENTFLOWUSERECORD = 82;

  private static final int LAYOUT_FRAGMENTHOME = 83;

  private static final int LAYOUT_FRAGMENTLISTDIALOG = 84;

  private static final int LAYOUT_FRAGMENTMY = 85;

  private static final int LAYOUT_FRAGMENTMYWEATHERDETAILS = 86;

  private static final int LAYOUT_FRAGMENTRECHARGE = 87;

  private static final int LAYOUT_FRAGMENTRECHARGEBOBYCOMBO = 88;

  private static final int LAYOUT_FRAGMENTRECHARGEVIPCOMBO = 89;

  private static final int LAYOUT_FRAGMENTSELECTCOUPONS = 90;

  private static final int LAYOUT_FRAGMENTTABAPP = 91;

  private static final int LAYOUT_FRAGMENTTIDEDETAIL = 92;

  private static final int LAYOUT_FRAGMENTWEATHERDETAIL = 93;

  /**
   * Item layouts run from 94 to 125 and straddle the boundary between blocks 1 and 2. Numbers 94
   * to 100 are built by internalGetViewDataBinding1, and 101 to 125 by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMAPPDOWNLOAD = 94;

  private static final int LAYOUT_ITEMBILLDETAILS = 95;

  private static final int LAYOUT_ITEMBILLLIST = 96;

  private static final int LAYOUT_ITEMFLOWUSE = 97;

  private static final int LAYOUT_ITEMFORTYEIGHTFORECAST = 98;

  private static final int LAYOUT_ITEMHARBOURMANAGE = 99;

  /**
   * 100 is the last number of block 1, since (100 − 1) / 50 = 1. item_home is therefore the final
   * case in internalGetViewDataBinding1, while item_home_jcsh, next alphabetically, lands in
   * helper 2.
   */
  private static final int LAYOUT_ITEMHOME = 100;

  /**
   * (101 − 1) / 50 = 2 opens block 2, which internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_ITEMHOMEJCSH = 101;

  private static final int LAYOUT_ITEMHOMEMENU = 102;

  private static final int LAYOUT_ITEMHOMEPOPULARACTIVITY = 103;

  private static final int LAYOUT_ITEMHOMETOPBANNER = 104;

  private static final int LAYOUT_ITEMHOMEVIDEO = 105;

  private static final int LAYOUT_ITEMHOMEVIPUPGRADEWELFARE = 106;

  private static final int LAYOUT_ITEMMESSSAGECENTER = 107;

  private static final int LAYOUT_ITEMMYCOUPONSLIST = 108;

  private static final int LAYOUT_ITEMNETCONTROLLSHIPMASETR = 109;

  private static final int LAYOUT_ITEMPORT = 110;

  private static final int LAYOUT_ITEMPROVINCE = 111;

  private static final int LAYOUT_ITEMRECHARGERECORD = 112;

  private static final int LAYOUT_ITEMSEAAREA = 113;

  private static final int LAYOUT_ITEMSEAAREAMANAGE = 114;

  private static final int LAYOUT_ITEMSELECTCOUPONS = 115;

  private static final int LAYOUT_ITEMTABRECHARGE = 116;

  private static final int LAYOUT_ITEMTABRECHARGEHOT = 117;

  private static final int LAYOUT_ITEMTABRECHARGEREWARD = 118;

  private static final int LAYOUT_ITEMTABRECHARGEVIP = 119;

  private static final int LAYOUT_ITEMTASKCENTER = 120;

  private static final int LAYOUT_ITEMTIDEDATE = 121;

  private static final int LAYOUT_ITEMTYPHOON = 122;

  private static final int LAYOUT_ITEMUSABLEBOBY = 123;

  private static final int LAYOUT_ITEMVIPCOMBOLIST = 124;

  private static final int LAYOUT_ITEMVIPUPGRADEWELFARE = 125;

  /**
   * Layouts whose resource names begin with layout_ take 126 to 149, all within block 2.
   */
  private static final int LAYOUT_LAYOUTBANNER = 126;

  private static final int LAYOUT_LAYOUTCOUPONSDETAILBOTTOMSHEET = 127;

  private static final int LAYOUT_LAYOUTHOMEBOBY = 128;

  private static final int LAYOUT_LAYOUTHOMEBOBYMENU = 129;

  private static final int LAYOUT_LAYOUTHOMEJCSH = 130;

  private static final int LAYOUT_LAYOUTHOMEMANU = 131;

  private static final int LAYOUT_LAYOUTHOMEMARQUEE = 132;

  private static final int LAYOUT_LAYOUTHOMENOTICE = 133;

  private static final int LAYOUT_LAYOUTHOMEVIDEO = 134;

  private static final int LAYOUT_LAYOUTJCSHTHREEITEM = 135;

  private static final int LAYOUT_LAYOUTJCSHTWOITEM = 136;

  private static final int LAYOUT_LAYOUTNETCONTROLLERBOTTOMSHEET = 137;

  private static final int LAYOUT_LAYOUTNEWUSERREWARD = 138;

  private static final int LAYOUT_LAYOUTPOPULARACTIVITY = 139;

  private static final int LAYOUT_LAYOUTRECHARGEBOTTOM = 140;

  private static final int LAYOUT_LAYOUTRECHARGEHEADER = 141;

  private static final int LAYOUT_LAYOUTSEARCH = 142;

  private static final int LAYOUT_LAYOUTTASKLIST = 143;

  /**
   * The constant drops the underscore of layout_tool_bar2, but the resource name, tag literal and
   * exception message keep it. Search by the resource name when tracing this layout.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR2 = 144;

  /**
   * The resource name itself ends in _0 (layout_usable_boby_0), so its expected tag becomes
   * layout/layout_usable_boby_0_0. The digit sorts before the o of layout_usable_boby_overdue,
   * which is why this layout gets 145 and that one 146.
   */
  private static final int LAYOUT_LAYOUTUSABLEBOBY0 = 145;

  private static final int LAYOUT_LAYOUTUSABLEBOBYOVERDUE = 146;

  private static final int LAYOUT_LAYOUTWEATHER = 147;

  private static final int LAYOUT_LAYOUTWEATHERNOGPS = 148;

  private static final int LAYOUT_LAYOUTYOURSERVICE = 149;

  /**
   * 150 closes block 2: (150 − 1) / 50 = 2.
   */
  private static final int LAYOUT_LISTDIALOGITEMADAPTER = 150;

  /**
   * The only number in block 3, since (151 − 1) / 50 = 3, so internalGetViewDataBinding3 has a
   * single case. A further layout numbered 152 would also fall in block 3 and would need its case
   * added there.
   */
  private static final int LAYOUT_SEARCHITEMLAYOUT = 151;

  /**
   * Keys are the R.layout ids callers pass in; values are the dense numbers above. The capacity of
   * 151 equals the number of puts below, so the backing arrays never have to grow. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so put order does not matter, and get
   * on an absent key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // Runs once during class initialization, which the JVM completes before any other thread can
    // use the class's static members, so getDataBinder never sees a partly filled table. Each
    // R.layout key appears once. A second put with the same key would replace the first value
    // rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_special_package_details, LAYOUT_ACTIVITYACCOUNTSPECIALPACKAGEDETAILS);
    // The direction here is resource id to dense number, the reverse of InnerLayoutIdLookup, which
    // maps tag strings back to resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_harbour, LAYOUT_ACTIVITYADDHARBOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_sea_area, LAYOUT_ACTIVITYALLSEAAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_download_detail, LAYOUT_ACTIVITYAPPDOWNLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boby_bill_details, LAYOUT_ACTIVITYBOBYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boby_bill_list, LAYOUT_ACTIVITYBOBYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cer_success_info, LAYOUT_ACTIVITYCERSUCCESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_list, LAYOUT_ACTIVITYCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_status, LAYOUT_ACTIVITYDEVICESSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edt_name, LAYOUT_ACTIVITYEDTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_env, LAYOUT_ACTIVITYENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fifteen_forecast, LAYOUT_ACTIVITYFIFTEENFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_to_boby_show, LAYOUT_ACTIVITYFIRSTTOBOBYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_control, LAYOUT_ACTIVITYFLOWCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_use_list, LAYOUT_ACTIVITYFLOWUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_tencent_isux, LAYOUT_ACTIVITYFOLLOWTENCENTISUX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forty_eight_forecast, LAYOUT_ACTIVITYFORTYEIGHTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_harbour_list, LAYOUT_ACTIVITYHARBOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know_boby, LAYOUT_ACTIVITYKNOWBOBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_details, LAYOUT_ACTIVITYMEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_captcha, LAYOUT_ACTIVITYMOBILECAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_weather, LAYOUT_ACTIVITYMYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_weather_detailes, LAYOUT_ACTIVITYMYWEATHERDETAILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_weather_list, LAYOUT_ACTIVITYMYWEATHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_controller_of_ship_master, LAYOUT_ACTIVITYNETWORKCONTROLLEROFSHIPMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_o_auth, LAYOUT_ACTIVITYOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm_boby, LAYOUT_ACTIVITYORDERCONFIRMBOBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular, LAYOUT_ACTIVITYPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rcharge_record, LAYOUT_ACTIVITYRCHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_success, LAYOUT_ACTIVITYRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_area_list, LAYOUT_ACTIVITYSEAAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_area_search, LAYOUT_ACTIVITYSEAAREASEARCH);
    // These puts follow the resource names, 42 before 43, while the constants were declared 43
    // first. SparseIntArray orders entries by key anyway, so neither order changes a lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_phone_actvity, LAYOUT_ACTIVITYSEAPHONEACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seaman_network_control, LAYOUT_ACTIVITYSEAMANNETWORKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coupons, LAYOUT_ACTIVITYSELECTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_login, LAYOUT_ACTIVITYSIGNLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    // From here on every value is 51 or above, so these entries feed helpers 1 to 3 rather than
    // helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_app_login, LAYOUT_ACTIVITYTHIRDAPPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tide, LAYOUT_ACTIVITYTIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_typhoon_path, LAYOUT_ACTIVITYTYPHOONPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_weather, LAYOUT_ACTIVITYUPDATEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usable_boby, LAYOUT_ACTIVITYUSABLEBOBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipcombo_list, LAYOUT_ACTIVITYVIPCOMBOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_detail, LAYOUT_ACTIVITYWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_push_detail, LAYOUT_ACTIVITYWEATHERPUSHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_subscribe, LAYOUT_ACTIVITYWEATHERSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_only_service, LAYOUT_ACTIVITYYOURONLYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_business_unit_price, LAYOUT_DIALOGBUSINESSUNITPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupons_rule, LAYOUT_DIALOGCOUPONSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forced_max, LAYOUT_DIALOGFORCEDMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_failure, LAYOUT_DIALOGLOCATIONFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_plate_layout, LAYOUT_DIALOGMULTIPLATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_stsyle, LAYOUT_DIALOGNORMALSTSYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_gps, LAYOUT_DIALOGOPENGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_changed, LAYOUT_DIALOGSAVECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sell_layout, LAYOUT_DIALOGSELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_first_popup, LAYOUT_DIALOGUPDATEFIRSTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_weather, LAYOUT_DIALOGUPDATEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_layout_more, LAYOUT_DIALOGVIPLAYOUTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_layout_one, LAYOUT_DIALOGVIPLAYOUTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_receive_success, LAYOUT_DIALOGVIPRECEIVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_pay_type_change, LAYOUT_DIALOGWITHPAYTYPECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_sea_area, LAYOUT_FRAGMENTALLSEAAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fifteen_forecast, LAYOUT_FRAGMENTFIFTEENFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_use_record, LAYOUT_FRAGMENTFLOWUSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_dialog, LAYOUT_FRAGMENTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_weather_details, LAYOUT_FRAGMENTMYWEATHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_boby_combo, LAYOUT_FRAGMENTRECHARGEBOBYCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_vip_combo, LAYOUT_FRAGMENTRECHARGEVIPCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_coupons, LAYOUT_FRAGMENTSELECTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_app, LAYOUT_FRAGMENTTABAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tide_detail, LAYOUT_FRAGMENTTIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_detail, LAYOUT_FRAGMENTWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_download, LAYOUT_ITEMAPPDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_details, LAYOUT_ITEMBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_list, LAYOUT_ITEMBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_use, LAYOUT_ITEMFLOWUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forty_eight_forecast, LAYOUT_ITEMFORTYEIGHTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_harbour_manage, LAYOUT_ITEMHARBOURMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    // Value 101 starts block 2. item_home, just above it at 100, still belongs to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_jcsh, LAYOUT_ITEMHOMEJCSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_popular_activity, LAYOUT_ITEMHOMEPOPULARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_banner, LAYOUT_ITEMHOMETOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_vip_upgrade_welfare, LAYOUT_ITEMHOMEVIPUPGRADEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messsage_center, LAYOUT_ITEMMESSSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_coupons_list, LAYOUT_ITEMMYCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_controll_shipmasetr, LAYOUT_ITEMNETCONTROLLSHIPMASETR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_port, LAYOUT_ITEMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province, LAYOUT_ITEMPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sea_area, LAYOUT_ITEMSEAAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sea_area_manage, LAYOUT_ITEMSEAAREAMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_coupons, LAYOUT_ITEMSELECTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_recharge, LAYOUT_ITEMTABRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_recharge_hot, LAYOUT_ITEMTABRECHARGEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_recharge_reward, LAYOUT_ITEMTABRECHARGEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_recharge_vip, LAYOUT_ITEMTABRECHARGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center, LAYOUT_ITEMTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tide_date, LAYOUT_ITEMTIDEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_typhoon, LAYOUT_ITEMTYPHOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usable_boby, LAYOUT_ITEMUSABLEBOBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_combo_list, LAYOUT_ITEMVIPCOMBOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_upgrade_welfare, LAYOUT_ITEMVIPUPGRADEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupons_detail_bottomsheet, LAYOUT_LAYOUTCOUPONSDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_boby, LAYOUT_LAYOUTHOMEBOBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_boby_menu, LAYOUT_LAYOUTHOMEBOBYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_jcsh, LAYOUT_LAYOUTHOMEJCSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_manu, LAYOUT_LAYOUTHOMEMANU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_marquee, LAYOUT_LAYOUTHOMEMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notice, LAYOUT_LAYOUTHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_video, LAYOUT_LAYOUTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jcsh_three_item, LAYOUT_LAYOUTJCSHTHREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jcsh_two_item, LAYOUT_LAYOUTJCSHTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_net_controller_bottomsheet, LAYOUT_LAYOUTNETCONTROLLERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_user_reward, LAYOUT_LAYOUTNEWUSERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popular_activity, LAYOUT_LAYOUTPOPULARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge_bottom, LAYOUT_LAYOUTRECHARGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge_header, LAYOUT_LAYOUTRECHARGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_list, LAYOUT_LAYOUTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_bar2, LAYOUT_LAYOUTTOOLBAR2);
    // Resource layout_usable_boby_0 maps to 145. Do not confuse it with activity_usable_boby: that
    // layout's tag, layout/activity_usable_boby_0, looks alike but belongs to 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_usable_boby_0, LAYOUT_LAYOUTUSABLEBOBY0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_usable_boby_overdue, LAYOUT_LAYOUTUSABLEBOBYOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather, LAYOUT_LAYOUTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_no_gps, LAYOUT_LAYOUTWEATHERNOGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_your_service, LAYOUT_LAYOUTYOURSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dialog_item_adapter, LAYOUT_LISTDIALOGITEMADAPTER);
    // The last put brings the table to its 151st entry, matching both the SparseIntArray capacity
    // and the highest dense number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
  }

  /**
   * Builds the binding for dense numbers 1 to 50. Every case follows one pattern: compare the view
   * tag against the literal layout/ + resource name + _0. On a match it constructs the matching
   * BindingImpl with the given component and view; otherwise it throws IllegalArgumentException
   * naming the layout and echoing the tag. Four methods of at most 50 cases each hold what a
   * single switch of 151 cases would.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are compile-time constants, so two LAYOUT_ constants sharing a value inside one
    // helper would fail to compile. The same value appearing in two different helpers would not be
    // caught this way.
    switch(localizedLayoutId) {
      // equals is called on the literal, so a tag of any other type, for example an Integer set by
      // other code, returns false and leads straight to the throw. The tag cannot be null here,
      // because getDataBinder throws before calling any helper.
      case  LAYOUT_ACTIVITYACCOUNTSPECIALPACKAGEDETAILS: {
        if ("layout/activity_account_special_package_details_0".equals(tag)) {
          // The binding is constructed with the component and view exactly as getDataBinder
          // received them. This mapper keeps no reference to it, so each successful call returns a
          // new object.
          return new ActivityAccountSpecialPackageDetailsBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates two cases: a known layout whose view
        // carries another layout's tag, and an unknown layout id, which getDataBinder answers with
        // null. Example: a view tagged layout/activity_add_harbour_0, passed with
        // R.layout.activity_account_special_package_details, reaches this line, and the message
        // ends with that received tag.
        throw new IllegalArgumentException("The tag for activity_account_special_package_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDHARBOUR: {
        if ("layout/activity_add_harbour_0".equals(tag)) {
          return new ActivityAddHarbourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_harbour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLSEAAREA: {
        if ("layout/activity_all_sea_area_0".equals(tag)) {
          return new ActivityAllSeaAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_sea_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPDOWNLOADDETAIL: {
        if ("layout/activity_app_download_detail_0".equals(tag)) {
          return new ActivityAppDownloadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_download_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOBYBILLDETAILS: {
        if ("layout/activity_boby_bill_details_0".equals(tag)) {
          return new ActivityBobyBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boby_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOBYBILLLIST: {
        if ("layout/activity_boby_bill_list_0".equals(tag)) {
          return new ActivityBobyBillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boby_bill_list is invalid. Received: " + tag);
      }
      // activity_cer_success_info (7) and activity_certification (8) are separate layouts. Their
      // tags diverge right after cer, so a view from one never passes the other's check.
      case  LAYOUT_ACTIVITYCERSUCCESSINFO: {
        if ("layout/activity_cer_success_info_0".equals(tag)) {
          return new ActivityCerSuccessInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cer_success_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATION: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSLIST: {
        if ("layout/activity_coupons_list_0".equals(tag)) {
          return new ActivityCouponsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESSTATUS: {
        if ("layout/activity_devices_status_0".equals(tag)) {
          return new ActivityDevicesStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devices_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDTNAME: {
        if ("layout/activity_edt_name_0".equals(tag)) {
          return new ActivityEdtNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edt_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENV: {
        if ("layout/activity_env_0".equals(tag)) {
          return new ActivityEnvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_env is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIFTEENFORECAST: {
        if ("layout/activity_fifteen_forecast_0".equals(tag)) {
          return new ActivityFifteenForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fifteen_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTTOBOBYSHOW: {
        if ("layout/activity_first_to_boby_show_0".equals(tag)) {
          return new ActivityFirstToBobyShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_to_boby_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWCONTROL: {
        if ("layout/activity_flow_control_0".equals(tag)) {
          return new ActivityFlowControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWUSELIST: {
        if ("layout/activity_flow_use_list_0".equals(tag)) {
          return new ActivityFlowUseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_use_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWTENCENTISUX: {
        if ("layout/activity_follow_tencent_isux_0".equals(tag)) {
          return new ActivityFollowTencentIsuxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_tencent_isux is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPWD: {
        if ("layout/activity_forgot_pwd_0".equals(tag)) {
          return new ActivityForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORTYEIGHTFORECAST: {
        if ("layout/activity_forty_eight_forecast_0".equals(tag)) {
          return new ActivityFortyEightForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forty_eight_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHARBOURLIST: {
        if ("layout/activity_harbour_list_0".equals(tag)) {
          return new ActivityHarbourListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_harbour_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWBOBY: {
        if ("layout/activity_know_boby_0".equals(tag)) {
          return new ActivityKnowBobyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_know_boby is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is number 24, and (24 − 1) / 50 = 0 routes it to this helper.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEALDETAILS: {
        if ("layout/activity_meal_details_0".equals(tag)) {
          return new ActivityMealDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILECAPTCHA: {
        if ("layout/activity_mobile_captcha_0".equals(tag)) {
          return new ActivityMobileCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWEATHER: {
        if ("layout/activity_my_weather_0".equals(tag)) {
          return new ActivityMyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWEATHERDETAILES: {
        if ("layout/activity_my_weather_detailes_0".equals(tag)) {
          return new ActivityMyWeatherDetailesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_weather_detailes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWEATHERLIST: {
        if ("layout/activity_my_weather_list_0".equals(tag)) {
          return new ActivityMyWeatherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_weather_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETWORKCONTROLLEROFSHIPMASTER: {
        if ("layout/activity_network_controller_of_ship_master_0".equals(tag)) {
          return new ActivityNetworkControllerOfShipMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_controller_of_ship_master is invalid. Received: " + tag);
      }
      // The match is exact, character for character. A tag such as layout/activity_oauth_0,
      // without the underscore inside o_auth, fails here and throws.
      case  LAYOUT_ACTIVITYOAUTH: {
        if ("layout/activity_o_auth_0".equals(tag)) {
          return new ActivityOAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_o_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMBOBY: {
        if ("layout/activity_order_confirm_boby_0".equals(tag)) {
          return new ActivityOrderConfirmBobyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm_boby is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPULAR: {
        if ("layout/activity_popular_0".equals(tag)) {
          return new ActivityPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRCHARGERECORD: {
        if ("layout/activity_rcharge_record_0".equals(tag)) {
          return new ActivityRchargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rcharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGESUCCESS: {
        if ("layout/activity_recharge_success_0".equals(tag)) {
          return new ActivityRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEAAREALIST: {
        if ("layout/activity_sea_area_list_0".equals(tag)) {
          return new ActivitySeaAreaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sea_area_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEAAREASEARCH: {
        if ("layout/activity_sea_area_search_0".equals(tag)) {
          return new ActivitySeaAreaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sea_area_search is invalid. Received: " + tag);
      }
      // The case for 42 sits before the case for 43, following the resource names rather than the
      // constants' declaration order. A switch selects its branch by value, so case order does not
      // change which branch runs.
      case  LAYOUT_ACTIVITYSEAPHONEACTVITY: {
        if ("layout/activity_sea_phone_actvity_0".equals(tag)) {
          return new ActivitySeaPhoneActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sea_phone_actvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEAMANNETWORKCONTROL: {
        if ("layout/activity_seaman_network_control_0".equals(tag)) {
          return new ActivitySeamanNetworkControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seaman_network_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUPONS: {
        if ("layout/activity_select_coupons_0".equals(tag)) {
          return new ActivitySelectCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNLOGIN: {
        if ("layout/activity_sign_login_0".equals(tag)) {
          return new ActivitySignLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Last case of helper 0, at 50. Any number above 50 that reached this method would find no
      // case and get null.
      case  LAYOUT_ACTIVITYTASKCENTER: {
        if ("layout/activity_task_center_0".equals(tag)) {
          return new ActivityTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder routes only 1 to 50 here, and each
    // of those has a case, so those calls always end in a return or a throw inside a case.
    return null;
  }

  /**
   * Handles dense numbers 51 to 100: the remaining activity layouts, every dialog and fragment
   * layout, and the first seven item layouts up to item_home. Cases follow the same match-or-throw
   * pattern as helper 0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // activity_third_app_login has number 51, and (51 − 1) / 50 = 1 is what brings it to this
      // helper.
      case  LAYOUT_ACTIVITYTHIRDAPPLOGIN: {
        if ("layout/activity_third_app_login_0".equals(tag)) {
          return new ActivityThirdAppLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_app_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIDE: {
        if ("layout/activity_tide_0".equals(tag)) {
          return new ActivityTideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYPHOONPATH: {
        if ("layout/activity_typhoon_path_0".equals(tag)) {
          return new ActivityTyphoonPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_typhoon_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPWD: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEWEATHER: {
        if ("layout/activity_update_weather_0".equals(tag)) {
          return new ActivityUpdateWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSABLEBOBY: {
        if ("layout/activity_usable_boby_0".equals(tag)) {
          return new ActivityUsableBobyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usable_boby is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCOMBOLIST: {
        if ("layout/activity_vipcombo_list_0".equals(tag)) {
          return new ActivityVipcomboListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vipcombo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERDETAIL: {
        if ("layout/activity_weather_detail_0".equals(tag)) {
          return new ActivityWeatherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERPUSHDETAIL: {
        if ("layout/activity_weather_push_detail_0".equals(tag)) {
          return new ActivityWeatherPushDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_push_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERSUBSCRIBE: {
        if ("layout/activity_weather_subscribe_0".equals(tag)) {
          return new ActivityWeatherSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_subscribe is invalid. Received: " + tag);
      }
      // activity_your_only_service at 62 is the last activity layout. Its case shares this helper
      // with the dialog cases that follow.
      case  LAYOUT_ACTIVITYYOURONLYSERVICE: {
        if ("layout/activity_your_only_service_0".equals(tag)) {
          return new ActivityYourOnlyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_only_service is invalid. Received: " + tag);
      }
      // First dialog case, number 63. Since (63 − 1) / 50 = 1, every dialog layout through 79
      // stays in this helper.
      case  LAYOUT_DIALOGBUSINESSUNITPRICE: {
        if ("layout/dialog_business_unit_price_0".equals(tag)) {
          return new DialogBusinessUnitPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_unit_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONSRULE: {
        if ("layout/dialog_coupons_rule_0".equals(tag)) {
          return new DialogCouponsRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupons_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEDMAX: {
        if ("layout/dialog_forced_max_0".equals(tag)) {
          return new DialogForcedMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forced_max is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUT: {
        if ("layout/dialog_layout_0".equals(tag)) {
          return new DialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATION: {
        if ("layout/dialog_location_0".equals(tag)) {
          return new DialogLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONFAILURE: {
        if ("layout/dialog_location_failure_0".equals(tag)) {
          return new DialogLocationFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTIPLATELAYOUT: {
        if ("layout/dialog_multi_plate_layout_0".equals(tag)) {
          return new DialogMultiPlateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_plate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNORMALSTSYLE: {
        if ("layout/dialog_normal_stsyle_0".equals(tag)) {
          return new DialogNormalStsyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal_stsyle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENGPS: {
        if ("layout/dialog_open_gps_0".equals(tag)) {
          return new DialogOpenGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_gps is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVECHANGED: {
        if ("layout/dialog_save_changed_0".equals(tag)) {
          return new DialogSaveChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_changed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELLLAYOUT: {
        if ("layout/dialog_sell_layout_0".equals(tag)) {
          return new DialogSellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEFIRSTPOPUP: {
        if ("layout/dialog_update_first_popup_0".equals(tag)) {
          return new DialogUpdateFirstPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_first_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEWEATHER: {
        if ("layout/dialog_update_weather_0".equals(tag)) {
          return new DialogUpdateWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPLAYOUTMORE: {
        if ("layout/dialog_vip_layout_more_0".equals(tag)) {
          return new DialogVipLayoutMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_layout_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPLAYOUTONE: {
        if ("layout/dialog_vip_layout_one_0".equals(tag)) {
          return new DialogVipLayoutOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_layout_one is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRECEIVESUCCESS: {
        if ("layout/dialog_vip_receive_success_0".equals(tag)) {
          return new DialogVipReceiveSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_receive_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHPAYTYPECHANGE: {
        if ("layout/dialog_with_pay_type_change_0".equals(tag)) {
          return new DialogWithPayTypeChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_pay_type_change is invalid. Received: " + tag);
      }
      // Fragment cases start here at 80 and run to fragment_weather_detail at 93.
      case  LAYOUT_FRAGMENTALLSEAAREA: {
        if ("layout/fragment_all_sea_area_0".equals(tag)) {
          return new FragmentAllSeaAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_sea_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIFTEENFORECAST: {
        if ("layout/fragment_fifteen_forecast_0".equals(tag)) {
          return new FragmentFifteenForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fifteen_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWUSERECORD: {
        if ("layout/fragment_flow_use_record_0".equals(tag)) {
          return new FragmentFlowUseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_use_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTDIALOG: {
        if ("layout/fragment_list_dialog_0".equals(tag)) {
          return new FragmentListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWEATHERDETAILS: {
        if ("layout/fragment_my_weather_details_0".equals(tag)) {
          return new FragmentMyWeatherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_weather_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEBOBYCOMBO: {
        if ("layout/fragment_recharge_boby_combo_0".equals(tag)) {
          return new FragmentRechargeBobyComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_boby_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEVIPCOMBO: {
        if ("layout/fragment_recharge_vip_combo_0".equals(tag)) {
          return new FragmentRechargeVipComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_vip_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOUPONS: {
        if ("layout/fragment_select_coupons_0".equals(tag)) {
          return new FragmentSelectCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABAPP: {
        if ("layout/fragment_tab_app_0".equals(tag)) {
          return new FragmentTabAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIDEDETAIL: {
        if ("layout/fragment_tide_detail_0".equals(tag)) {
          return new FragmentTideDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tide_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERDETAIL: {
        if ("layout/fragment_weather_detail_0".equals(tag)) {
          return new FragmentWeatherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_detail is invalid. Received: " + tag);
      }
      // Item layouts begin here at 94 and continue in helper 2 from 101 onward.
      case  LAYOUT_ITEMAPPDOWNLOAD: {
        if ("layout/item_app_download_0".equals(tag)) {
          return new ItemAppDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDETAILS: {
        if ("layout/item_bill_details_0".equals(tag)) {
          return new ItemBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLLIST: {
        if ("layout/item_bill_list_0".equals(tag)) {
          return new ItemBillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOWUSE: {
        if ("layout/item_flow_use_0".equals(tag)) {
          return new ItemFlowUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flow_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORTYEIGHTFORECAST: {
        if ("layout/item_forty_eight_forecast_0".equals(tag)) {
          return new ItemFortyEightForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forty_eight_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHARBOURMANAGE: {
        if ("layout/item_harbour_manage_0".equals(tag)) {
          return new ItemHarbourManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_harbour_manage is invalid. Received: " + tag);
      }
      // Number 100 is this helper's last case: (100 − 1) / 50 = 1, whereas 101 gives 2.
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never passes to this helper.
    return null;
  }

  /**
   * Handles dense numbers 101 to 150: the item layouts after item_home, every layout_ layout, and
   * list_dialog_item_adapter. Cases follow the same match-or-throw pattern as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (101 − 1) / 50 = 2 sends item_home_jcsh here, even though item_home, one number lower, is
      // handled by helper 1.
      case  LAYOUT_ITEMHOMEJCSH: {
        if ("layout/item_home_jcsh_0".equals(tag)) {
          return new ItemHomeJcshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_jcsh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENU: {
        if ("layout/item_home_menu_0".equals(tag)) {
          return new ItemHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOPULARACTIVITY: {
        if ("layout/item_home_popular_activity_0".equals(tag)) {
          return new ItemHomePopularActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_popular_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOPBANNER: {
        if ("layout/item_home_top_banner_0".equals(tag)) {
          return new ItemHomeTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEO: {
        if ("layout/item_home_video_0".equals(tag)) {
          return new ItemHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
      }
      // item_home_vip_upgrade_welfare (106) is distinct from item_vip_upgrade_welfare (125). They
      // have different binding classes, and their tags differ by the home_ part, so passing one
      // layout's view with the other's id throws.
      case  LAYOUT_ITEMHOMEVIPUPGRADEWELFARE: {
        if ("layout/item_home_vip_upgrade_welfare_0".equals(tag)) {
          return new ItemHomeVipUpgradeWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_vip_upgrade_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSSAGECENTER: {
        if ("layout/item_messsage_center_0".equals(tag)) {
          return new ItemMesssageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messsage_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOUPONSLIST: {
        if ("layout/item_my_coupons_list_0".equals(tag)) {
          return new ItemMyCouponsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupons_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETCONTROLLSHIPMASETR: {
        if ("layout/item_net_controll_shipmasetr_0".equals(tag)) {
          return new ItemNetControllShipmasetrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_controll_shipmasetr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORT: {
        if ("layout/item_port_0".equals(tag)) {
          return new ItemPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_port is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVINCE: {
        if ("layout/item_province_0".equals(tag)) {
          return new ItemProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGERECORD: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new ItemRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
      }
      // item_sea_area (113) sorts before item_sea_area_manage (114) because it is the shorter
      // prefix. The comparison is exact equality, so the tag layout/item_sea_area_manage_0 does
      // not match here even though one name extends the other.
      case  LAYOUT_ITEMSEAAREA: {
        if ("layout/item_sea_area_0".equals(tag)) {
          return new ItemSeaAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sea_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEAAREAMANAGE: {
        if ("layout/item_sea_area_manage_0".equals(tag)) {
          return new ItemSeaAreaManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sea_area_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOUPONS: {
        if ("layout/item_select_coupons_0".equals(tag)) {
          return new ItemSelectCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABRECHARGE: {
        if ("layout/item_tab_recharge_0".equals(tag)) {
          return new ItemTabRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABRECHARGEHOT: {
        if ("layout/item_tab_recharge_hot_0".equals(tag)) {
          return new ItemTabRechargeHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_recharge_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABRECHARGEREWARD: {
        if ("layout/item_tab_recharge_reward_0".equals(tag)) {
          return new ItemTabRechargeRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_recharge_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABRECHARGEVIP: {
        if ("layout/item_tab_recharge_vip_0".equals(tag)) {
          return new ItemTabRechargeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_recharge_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTER: {
        if ("layout/item_task_center_0".equals(tag)) {
          return new ItemTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIDEDATE: {
        if ("layout/item_tide_date_0".equals(tag)) {
          return new ItemTideDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tide_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPHOON: {
        if ("layout/item_typhoon_0".equals(tag)) {
          return new ItemTyphoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_typhoon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSABLEBOBY: {
        if ("layout/item_usable_boby_0".equals(tag)) {
          return new ItemUsableBobyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usable_boby is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCOMBOLIST: {
        if ("layout/item_vip_combo_list_0".equals(tag)) {
          return new ItemVipComboListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_combo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPUPGRADEWELFARE: {
        if ("layout/item_vip_upgrade_welfare_0".equals(tag)) {
          return new ItemVipUpgradeWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_upgrade_welfare is invalid. Received: " + tag);
      }
      // Cases for resources beginning with layout_ start here at 126.
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONSDETAILBOTTOMSHEET: {
        if ("layout/layout_coupons_detail_bottomsheet_0".equals(tag)) {
          return new LayoutCouponsDetailBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupons_detail_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBOBY: {
        if ("layout/layout_home_boby_0".equals(tag)) {
          return new LayoutHomeBobyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_boby is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBOBYMENU: {
        if ("layout/layout_home_boby_menu_0".equals(tag)) {
          return new LayoutHomeBobyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_boby_menu is invalid. Received: " + tag);
      }
      // layout_home_jcsh (130) is not item_home_jcsh (101). The item_ and layout_ prefixes name
      // separate resources, with separate tags and binding classes.
      case  LAYOUT_LAYOUTHOMEJCSH: {
        if ("layout/layout_home_jcsh_0".equals(tag)) {
          return new LayoutHomeJcshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_jcsh is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEMANU: {
        if ("layout/layout_home_manu_0".equals(tag)) {
          return new LayoutHomeManuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_manu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEMARQUEE: {
        if ("layout/layout_home_marquee_0".equals(tag)) {
          return new LayoutHomeMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_marquee is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMENOTICE: {
        if ("layout/layout_home_notice_0".equals(tag)) {
          return new LayoutHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEVIDEO: {
        if ("layout/layout_home_video_0".equals(tag)) {
          return new LayoutHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJCSHTHREEITEM: {
        if ("layout/layout_jcsh_three_item_0".equals(tag)) {
          return new LayoutJcshThreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jcsh_three_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJCSHTWOITEM: {
        if ("layout/layout_jcsh_two_item_0".equals(tag)) {
          return new LayoutJcshTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jcsh_two_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNETCONTROLLERBOTTOMSHEET: {
        if ("layout/layout_net_controller_bottomsheet_0".equals(tag)) {
          return new LayoutNetControllerBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_net_controller_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWUSERREWARD: {
        if ("layout/layout_new_user_reward_0".equals(tag)) {
          return new LayoutNewUserRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_user_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPULARACTIVITY: {
        if ("layout/layout_popular_activity_0".equals(tag)) {
          return new LayoutPopularActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popular_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECHARGEBOTTOM: {
        if ("layout/layout_recharge_bottom_0".equals(tag)) {
          return new LayoutRechargeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recharge_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECHARGEHEADER: {
        if ("layout/layout_recharge_header_0".equals(tag)) {
          return new LayoutRechargeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recharge_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKLIST: {
        if ("layout/layout_task_list_0".equals(tag)) {
          return new LayoutTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_list is invalid. Received: " + tag);
      }
      // The literal keeps the underscore of layout_tool_bar2 that the constant name drops.
      case  LAYOUT_LAYOUTTOOLBAR2: {
        if ("layout/layout_tool_bar2_0".equals(tag)) {
          return new LayoutToolBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar2 is invalid. Received: " + tag);
      }
      // Expected tag is layout/ + the resource name layout_usable_boby_0 + _0, giving
      // layout/layout_usable_boby_0_0. A tag of layout/layout_usable_boby_0, without the second
      // suffix, throws here. The message names the resource without the suffix.
      case  LAYOUT_LAYOUTUSABLEBOBY0: {
        if ("layout/layout_usable_boby_0_0".equals(tag)) {
          return new LayoutUsableBoby0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usable_boby_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSABLEBOBYOVERDUE: {
        if ("layout/layout_usable_boby_overdue_0".equals(tag)) {
          return new LayoutUsableBobyOverdueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usable_boby_overdue is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEATHER: {
        if ("layout/layout_weather_0".equals(tag)) {
          return new LayoutWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEATHERNOGPS: {
        if ("layout/layout_weather_no_gps_0".equals(tag)) {
          return new LayoutWeatherNoGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weather_no_gps is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYOURSERVICE: {
        if ("layout/layout_your_service_0".equals(tag)) {
          return new LayoutYourServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_your_service is invalid. Received: " + tag);
      }
      // Number 150, the last in block 2: (150 − 1) / 50 = 2.
      case  LAYOUT_LISTDIALOGITEMADAPTER: {
        if ("layout/list_dialog_item_adapter_0".equals(tag)) {
          return new ListDialogItemAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dialog_item_adapter is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Holds the single layout numbered 151, the only value for which (n − 1) / 50 equals 3. Without
   * this method, getDataBinder would have nowhere to route 151.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // search_item_layout sorts last, after list_dialog_item_adapter, which is why it alone
      // spills into block 3.
      case  LAYOUT_SEARCHITEMLAYOUT: {
        if ("layout/search_item_layout_0".equals(tag)) {
          return new SearchItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached for any number other than 151.
    return null;
  }

  /**
   * Resolves a binding in three steps: resource id to dense number, a non-null check on the root
   * view's tag, then dispatch to a helper by block. A resource id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP yields null rather than an exception. A known layout whose view
   * lacks a tag, or carries the wrong one, throws. Example: a layout numbered 83 gives (83 − 1) /
   * 50 = 1, so internalGetViewDataBinding1 builds its binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, and the next test treats that as not
    // found. No real entry holds 0, since the numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown ids the view is never touched, so a null view is tolerated there. For known ids
    // the view must not be null, or getTag throws NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is the only link between the inflated view and the layout it came from. It is read
      // once and handed to the helper, which compares it against that layout's literal.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException for any known layout before a helper runs. A tag
      // that is present but wrong is left to the helper, which throws IllegalArgumentException
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1; each helper covers a block of 50 of them.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers 1 to 50; for example, activity_main at 24 gives 23 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100; for example, fragment_home at 83 gives 82 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 150; for example, layout_weather at 147 gives 146 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 holds only 151. There is no default branch: dense numbers stop at 151, so (n −
        // 1) / 50 never exceeds 3. Each helper has a case for every number in its block, so a
        // known id never falls through to the null below.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not one of the 151 resources
    // this mapper knows.
    return null;
  }

  /**
   * Handles a layout given as several root views. With null or empty views it returns null. For a
   * known layout it only checks that the first view has a tag, throwing RuntimeException if not,
   * and then returns null on every path. No branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException. A null element at index 0 would still make getTag throw
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: a result of 0 means the resource is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not layoutId was found.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_main_0, to its R.layout id. A null
   * tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would just miss in the map. The
    // early return also skips touching InnerLayoutIdLookup, whose table is built on first access.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // which fills all 151 entries before get executes. The match is exact: a tag differing in
    // case, or lacking the _0 suffix, returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test must come before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name; for example, 21 gives viewModel and 22 gives
   * viewmodel. Ids outside 0 to 24 are absent from the SparseArray and come back as null, not as
   * an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here first initializes that class, so its 25-entry table is
    // built only once this method is called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies three further DataBinderMapper instances: one from the androidx databinding base
   * adapters package and two from other packages, whose layouts and ids this mapper does not
   * cover. Each call creates fresh instances and a fresh list, so the caller owns the returned
   * list and can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of add calls below, so the list never grows its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a static nested class it is
   * initialized on its first use rather than together with the outer class, so the table is not
   * built until a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 25 matches the entries added below, ids 0 through 24.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Ids follow the sorted order of the names. _all begins with an underscore, which sorts
      // before every lowercase letter, so it takes 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "bobyInfo");
      sKeys.put(3, "bobyModule");
      sKeys.put(4, "bobyStr");
      sKeys.put(5, "data");
      sKeys.put(6, "dataInfo");
      sKeys.put(7, "fifteenForecastInfo");
      sKeys.put(8, "homeBean");
      sKeys.put(9, "info");
      sKeys.put(10, "itemData");
      sKeys.put(11, "menu");
      sKeys.put(12, "mobile");
      sKeys.put(13, "module");
      sKeys.put(14, "noGpsModule");
      sKeys.put(15, "orderDetail");
      sKeys.put(16, "packageInfo");
      sKeys.put(17, "rechargeMobileInfo");
      sKeys.put(18, "title");
      sKeys.put(19, "titleSrc");
      sKeys.put(20, "videoModule");
      // viewModel (21) and viewmodel (22) are two separate entries. Lookups are by id, and the
      // names differ only in case; capital M sorts before lowercase m, which gives viewModel the
      // lower id.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewmodel");
      sKeys.put(23, "weatherModule");
      sKeys.put(24, "welfareInfo");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Like InnerBrLookup, it is built the
   * first time its sKeys field is used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 151 up to 256 buckets, with a resize threshold of 192
     * at the default load factor of 0.75. Adding all 151 tags therefore never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // Each key is exactly the literal that the matching getDataBinder case compares against, so
      // getLayoutId and getDataBinder agree on which layout a tag belongs to. Keys are unique, so
      // no put replaces another.
      sKeys.put("layout/activity_account_special_package_details_0", R.layout.activity_account_special_package_details);
      sKeys.put("layout/activity_add_harbour_0", R.layout.activity_add_harbour);
      sKeys.put("layout/activity_all_sea_area_0", R.layout.activity_all_sea_area);
      sKeys.put("layout/activity_app_download_detail_0", R.layout.activity_app_download_detail);
      sKeys.put("layout/activity_boby_bill_details_0", R.layout.activity_boby_bill_details);
      sKeys.put("layout/activity_boby_bill_list_0", R.layout.activity_boby_bill_list);
      sKeys.put("layout/activity_cer_success_info_0", R.layout.activity_cer_success_info);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_coupons_list_0", R.layout.activity_coupons_list);
      sKeys.put("layout/activity_devices_status_0", R.layout.activity_devices_status);
      sKeys.put("layout/activity_edt_name_0", R.layout.activity_edt_name);
      sKeys.put("layout/activity_env_0", R.layout.activity_env);
      sKeys.put("layout/activity_fifteen_forecast_0", R.layout.activity_fifteen_forecast);
      sKeys.put("layout/activity_first_to_boby_show_0", R.layout.activity_first_to_boby_show);
      sKeys.put("layout/activity_flow_control_0", R.layout.activity_flow_control);
      sKeys.put("layout/activity_flow_use_list_0", R.layout.activity_flow_use_list);
      sKeys.put("layout/activity_follow_tencent_isux_0", R.layout.activity_follow_tencent_isux);
      sKeys.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);
      sKeys.put("layout/activity_forty_eight_forecast_0", R.layout.activity_forty_eight_forecast);
      sKeys.put("layout/activity_harbour_list_0", R.layout.activity_harbour_list);
      sKeys.put("layout/activity_know_boby_0", R.layout.activity_know_boby);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_meal_details_0", R.layout.activity_meal_details);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_mobile_captcha_0", R.layout.activity_mobile_captcha);
      sKeys.put("layout/activity_my_weather_0", R.layout.activity_my_weather);
      sKeys.put("layout/activity_my_weather_detailes_0", R.layout.activity_my_weather_detailes);
      sKeys.put("layout/activity_my_weather_list_0", R.layout.activity_my_weather_list);
      sKeys.put("layout/activity_network_controller_of_ship_master_0", R.layout.activity_network_controller_of_ship_master);
      sKeys.put("layout/activity_o_auth_0", R.layout.activity_o_auth);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_confirm_boby_0", R.layout.activity_order_confirm_boby);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_popular_0", R.layout.activity_popular);
      sKeys.put("layout/activity_rcharge_record_0", R.layout.activity_rcharge_record);
      sKeys.put("layout/activity_recharge_success_0", R.layout.activity_recharge_success);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_sea_area_list_0", R.layout.activity_sea_area_list);
      sKeys.put("layout/activity_sea_area_search_0", R.layout.activity_sea_area_search);
      sKeys.put("layout/activity_sea_phone_actvity_0", R.layout.activity_sea_phone_actvity);
      sKeys.put("layout/activity_seaman_network_control_0", R.layout.activity_seaman_network_control);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_coupons_0", R.layout.activity_select_coupons);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_sign_login_0", R.layout.activity_sign_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_third_app_login_0", R.layout.activity_third_app_login);
      sKeys.put("layout/activity_tide_0", R.layout.activity_tide);
      sKeys.put("layout/activity_typhoon_path_0", R.layout.activity_typhoon_path);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_update_weather_0", R.layout.activity_update_weather);
      sKeys.put("layout/activity_usable_boby_0", R.layout.activity_usable_boby);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vipcombo_list_0", R.layout.activity_vipcombo_list);
      sKeys.put("layout/activity_weather_detail_0", R.layout.activity_weather_detail);
      sKeys.put("layout/activity_weather_push_detail_0", R.layout.activity_weather_push_detail);
      sKeys.put("layout/activity_weather_subscribe_0", R.layout.activity_weather_subscribe);
      sKeys.put("layout/activity_your_only_service_0", R.layout.activity_your_only_service);
      sKeys.put("layout/dialog_business_unit_price_0", R.layout.dialog_business_unit_price);
      sKeys.put("layout/dialog_coupons_rule_0", R.layout.dialog_coupons_rule);
      sKeys.put("layout/dialog_forced_max_0", R.layout.dialog_forced_max);
      sKeys.put("layout/dialog_layout_0", R.layout.dialog_layout);
      sKeys.put("layout/dialog_location_0", R.layout.dialog_location);
      sKeys.put("layout/dialog_location_failure_0", R.layout.dialog_location_failure);
      sKeys.put("layout/dialog_multi_plate_layout_0", R.layout.dialog_multi_plate_layout);
      sKeys.put("layout/dialog_normal_stsyle_0", R.layout.dialog_normal_stsyle);
      sKeys.put("layout/dialog_open_gps_0", R.layout.dialog_open_gps);
      sKeys.put("layout/dialog_save_changed_0", R.layout.dialog_save_changed);
      sKeys.put("layout/dialog_sell_layout_0", R.layout.dialog_sell_layout);
      sKeys.put("layout/dialog_update_first_popup_0", R.layout.dialog_update_first_popup);
      sKeys.put("layout/dialog_update_weather_0", R.layout.dialog_update_weather);
      sKeys.put("layout/dialog_vip_layout_more_0", R.layout.dialog_vip_layout_more);
      sKeys.put("layout/dialog_vip_layout_one_0", R.layout.dialog_vip_layout_one);
      sKeys.put("layout/dialog_vip_receive_success_0", R.layout.dialog_vip_receive_success);
      sKeys.put("layout/dialog_with_pay_type_change_0", R.layout.dialog_with_pay_type_change);
      sKeys.put("layout/fragment_all_sea_area_0", R.layout.fragment_all_sea_area);
      sKeys.put("layout/fragment_fifteen_forecast_0", R.layout.fragment_fifteen_forecast);
      sKeys.put("layout/fragment_flow_use_record_0", R.layout.fragment_flow_use_record);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_dialog_0", R.layout.fragment_list_dialog);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_weather_details_0", R.layout.fragment_my_weather_details);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_boby_combo_0", R.layout.fragment_recharge_boby_combo);
      sKeys.put("layout/fragment_recharge_vip_combo_0", R.layout.fragment_recharge_vip_combo);
      sKeys.put("layout/fragment_select_coupons_0", R.layout.fragment_select_coupons);
      sKeys.put("layout/fragment_tab_app_0", R.layout.fragment_tab_app);
      sKeys.put("layout/fragment_tide_detail_0", R.layout.fragment_tide_detail);
      sKeys.put("layout/fragment_weather_detail_0", R.layout.fragment_weather_detail);
      sKeys.put("layout/item_app_download_0", R.layout.item_app_download);
      sKeys.put("layout/item_bill_details_0", R.layout.item_bill_details);
      sKeys.put("layout/item_bill_list_0", R.layout.item_bill_list);
      sKeys.put("layout/item_flow_use_0", R.layout.item_flow_use);
      sKeys.put("layout/item_forty_eight_forecast_0", R.layout.item_forty_eight_forecast);
      sKeys.put("layout/item_harbour_manage_0", R.layout.item_harbour_manage);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_jcsh_0", R.layout.item_home_jcsh);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_home_popular_activity_0", R.layout.item_home_popular_activity);
      sKeys.put("layout/item_home_top_banner_0", R.layout.item_home_top_banner);
      sKeys.put("layout/item_home_video_0", R.layout.item_home_video);
      sKeys.put("layout/item_home_vip_upgrade_welfare_0", R.layout.item_home_vip_upgrade_welfare);
      sKeys.put("layout/item_messsage_center_0", R.layout.item_messsage_center);
      sKeys.put("layout/item_my_coupons_list_0", R.layout.item_my_coupons_list);
      sKeys.put("layout/item_net_controll_shipmasetr_0", R.layout.item_net_controll_shipmasetr);
      sKeys.put("layout/item_port_0", R.layout.item_port);
      sKeys.put("layout/item_province_0", R.layout.item_province);
      sKeys.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
      sKeys.put("layout/item_sea_area_0", R.layout.item_sea_area);
      sKeys.put("layout/item_sea_area_manage_0", R.layout.item_sea_area_manage);
      sKeys.put("layout/item_select_coupons_0", R.layout.item_select_coupons);
      sKeys.put("layout/item_tab_recharge_0", R.layout.item_tab_recharge);
      sKeys.put("layout/item_tab_recharge_hot_0", R.layout.item_tab_recharge_hot);
      sKeys.put("layout/item_tab_recharge_reward_0", R.layout.item_tab_recharge_reward);
      sKeys.put("layout/item_tab_recharge_vip_0", R.layout.item_tab_recharge_vip);
      sKeys.put("layout/item_task_center_0", R.layout.item_task_center);
      sKeys.put("layout/item_tide_date_0", R.layout.item_tide_date);
      sKeys.put("layout/item_typhoon_0", R.layout.item_typhoon);
      sKeys.put("layout/item_usable_boby_0", R.layout.item_usable_boby);
      sKeys.put("layout/item_vip_combo_list_0", R.layout.item_vip_combo_list);
      sKeys.put("layout/item_vip_upgrade_welfare_0", R.layout.item_vip_upgrade_welfare);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/layout_coupons_detail_bottomsheet_0", R.layout.layout_coupons_detail_bottomsheet);
      sKeys.put("layout/layout_home_boby_0", R.layout.layout_home_boby);
      sKeys.put("layout/layout_home_boby_menu_0", R.layout.layout_home_boby_menu);
      sKeys.put("layout/layout_home_jcsh_0", R.layout.layout_home_jcsh);
      sKeys.put("layout/layout_home_manu_0", R.layout.layout_home_manu);
      sKeys.put("layout/layout_home_marquee_0", R.layout.layout_home_marquee);
      sKeys.put("layout/layout_home_notice_0", R.layout.layout_home_notice);
      sKeys.put("layout/layout_home_video_0", R.layout.layout_home_video);
      sKeys.put("layout/layout_jcsh_three_item_0", R.layout.layout_jcsh_three_item);
      sKeys.put("layout/layout_jcsh_two_item_0", R.layout.layout_jcsh_two_item);
      sKeys.put("layout/layout_net_controller_bottomsheet_0", R.layout.layout_net_controller_bottomsheet);
      sKeys.put("layout/layout_new_user_reward_0", R.layout.layout_new_user_reward);
      sKeys.put("layout/layout_popular_activity_0", R.layout.layout_popular_activity);
      sKeys.put("layout/layout_recharge_bottom_0", R.layout.layout_recharge_bottom);
      sKeys.put("layout/layout_recharge_header_0", R.layout.layout_recharge_header);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_task_list_0", R.layout.layout_task_list);
      sKeys.put("layout/layout_tool_bar2_0", R.layout.layout_tool_bar2);
      // The key carries the _0 suffix after a name that already ends in _0. getLayoutId with
      // layout/layout_usable_boby_0 therefore returns 0.
      sKeys.put("layout/layout_usable_boby_0_0", R.layout.layout_usable_boby_0);
      sKeys.put("layout/layout_usable_boby_overdue_0", R.layout.layout_usable_boby_overdue);
      sKeys.put("layout/layout_weather_0", R.layout.layout_weather);
      sKeys.put("layout/layout_weather_no_gps_0", R.layout.layout_weather_no_gps);
      sKeys.put("layout/layout_your_service_0", R.layout.layout_your_service);
      sKeys.put("layout/list_dialog_item_adapter_0", R.layout.list_dialog_item_adapter);
      // Last of the 151 entries, matching the map's initial capacity and the highest dense number.
      sKeys.put("layout/search_item_layout_0", R.layout.search_item_layout);
    }
  }
}
