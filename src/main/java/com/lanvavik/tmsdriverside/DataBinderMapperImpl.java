/*
 * Resolves Android data-binding requests for this app's layouts. Given an inflated root view and
 * its layout resource id, it picks and constructs the matching binding class. It also answers two
 * reverse lookups: from a view tag to a layout id, and from a numeric binding-variable id to its
 * name. A static SparseIntArray turns each R.layout id into a dense internal number from 1 to 77,
 * getDataBinder splits that number into blocks of fifty, and one of two switch methods checks the
 * root view's tag string before building the binding. Two nested holder classes keep the string
 * tables for getLayoutId and convertBrIdToString, and collectDependencies hands two further
 * mappers to the framework. Unknown layout ids yield null or 0, while a known layout whose root
 * tag is missing or mismatched throws.
 */
package com.lanvavik.tmsdriverside;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.databinding.ActivityMainBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DeviceItemBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogCommonBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogFullScreenSignatureBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogPrintOptionBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogPrivacyPolicyTipsBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarFeatureBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogRoutePointBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageWithTitleBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogfragmentIndexFilterBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogfragmentIndexSearchBindingImpl;
import com.lanvavik.tmsdriverside.databinding.DialogfragmentUpdateBindingImpl;
import com.lanvavik.tmsdriverside.databinding.EmptyLayoutBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentAccountSettingBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentAddVehicleBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentAlarmMessageDetailBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentBluetoothdevicelistBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentChangePasswordBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentChangePhoneBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentDriverAuthorizationBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentDriverLicenseBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentDriverSignatureBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentExceptionReportBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentFeedbackBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentHomeBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentIndexBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentInvoiceAuthResultBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentInvoiceWaybillBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentInvoiceWaybillDetailBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentInvoiceWaybillListBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentListMessageBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentLocationMapBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentLoginBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentMainBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentMessageBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentMineBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentMineExternalBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentOperateBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentOperateCustomBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentOperateOtherBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentPdfViewerBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentPoilcyAndAgreementBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentQualificationCertificateBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentRealNameVerificationBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentScanRegisterBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentSettingsBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentSiteDetailBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentSiteDetailCustomBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentSplashBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentTaskDetailBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentTaskListBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentTemperatureAndHumidityDetailBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentUpdateReceiptBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentVehicleManagementBindingImpl;
import com.lanvavik.tmsdriverside.databinding.FragmentWebviewBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemCompanyBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemGoodsCustomBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemInvoiceWaybillBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemMessageBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemOptionBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemOrderBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemOrderCustomBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemOrderDetailBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemPointBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemRouteBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemTaskBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemTempAndHumDetailBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ItemVehicleManagementBindingImpl;
import com.lanvavik.tmsdriverside.databinding.LoadingLayoutBindingImpl;
import com.lanvavik.tmsdriverside.databinding.PopupwindowEquipmeentBindingImpl;
import com.lanvavik.tmsdriverside.databinding.PopupwindowMessageBindingImpl;
import com.lanvavik.tmsdriverside.databinding.PopupwindowMultiChoiceVehicleSmallBindingImpl;
import com.lanvavik.tmsdriverside.databinding.PopupwindowSingleChoiceVehicleBindingImpl;
import com.lanvavik.tmsdriverside.databinding.TabitemInvoiceWaybillBindingImpl;
import com.lanvavik.tmsdriverside.databinding.ViewLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the framework's DataBinderMapper, so the data-binding runtime calls these methods with
 * layout ids and views it has inflated. The class holds no instance fields, so every instance
 * gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers start at 1 and run without gaps to 77. Zero stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". Any renumbering must keep each value unique, above zero and matched by a case in one
   * of the two internalGetViewDataBinding methods.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbers follow the layout file names in ASCII order, and the puts in the static block and
   * the cases in the switch methods use the same order. Keeping all three lists in step makes a
   * missing or doubled entry easy to spot when a layout is added.
   */
  private static final int LAYOUT_DEVICEITEM = 2;

  private static final int LAYOUT_DIALOGCOMMON = 3;

  private static final int LAYOUT_DIALOGFULLSCREENSIGNATURE = 4;

  private static final int LAYOUT_DIALOGPRINTOPTION = 5;

  private static final int LAYOUT_DIALOGPRIVACYPOLICYTIPS = 6;

  private static final int LAYOUT_DIALOGPROGRESSBAR = 7;

  private static final int LAYOUT_DIALOGPROGRESSBARFEATURE = 8;

  private static final int LAYOUT_DIALOGROUTEPOINT = 9;

  private static final int LAYOUT_DIALOGSAMPLEMESSAGE = 10;

  private static final int LAYOUT_DIALOGSAMPLEMESSAGEWITHTITLE = 11;

  private static final int LAYOUT_DIALOGFRAGMENTINDEXFILTER = 12;

  private static final int LAYOUT_DIALOGFRAGMENTINDEXSEARCH = 13;

  private static final int LAYOUT_DIALOGFRAGMENTUPDATE = 14;

  private static final int LAYOUT_EMPTYLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 16;

  private static final int LAYOUT_FRAGMENTADDVEHICLE = 17;

  private static final int LAYOUT_FRAGMENTALARMMESSAGEDETAIL = 18;

  private static final int LAYOUT_FRAGMENTBLUETOOTHDEVICELIST = 19;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 21;

  private static final int LAYOUT_FRAGMENTDRIVERAUTHORIZATION = 22;

  private static final int LAYOUT_FRAGMENTDRIVERLICENSE = 23;

  private static final int LAYOUT_FRAGMENTDRIVERSIGNATURE = 24;

  private static final int LAYOUT_FRAGMENTEXCEPTIONREPORT = 25;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTINDEX = 28;

  private static final int LAYOUT_FRAGMENTINVOICEAUTHRESULT = 29;

  private static final int LAYOUT_FRAGMENTINVOICEWAYBILL = 30;

  private static final int LAYOUT_FRAGMENTINVOICEWAYBILLDETAIL = 31;

  private static final int LAYOUT_FRAGMENTINVOICEWAYBILLLIST = 32;

  private static final int LAYOUT_FRAGMENTLISTMESSAGE = 33;

  private static final int LAYOUT_FRAGMENTLOCATIONMAP = 34;

  private static final int LAYOUT_FRAGMENTLOGIN = 35;

  private static final int LAYOUT_FRAGMENTMAIN = 36;

  private static final int LAYOUT_FRAGMENTMESSAGE = 37;

  private static final int LAYOUT_FRAGMENTMINE = 38;

  private static final int LAYOUT_FRAGMENTMINEEXTERNAL = 39;

  private static final int LAYOUT_FRAGMENTOPERATE = 40;

  private static final int LAYOUT_FRAGMENTOPERATECUSTOM = 41;

  private static final int LAYOUT_FRAGMENTOPERATEOTHER = 42;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 43;

  private static final int LAYOUT_FRAGMENTPOILCYANDAGREEMENT = 44;

  private static final int LAYOUT_FRAGMENTQUALIFICATIONCERTIFICATE = 45;

  private static final int LAYOUT_FRAGMENTREALNAMEVERIFICATION = 46;

  private static final int LAYOUT_FRAGMENTSCANREGISTER = 47;

  private static final int LAYOUT_FRAGMENTSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTSITEDETAIL = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTSITEDETAILCUSTOM = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so fragment_splash and every layout numbered
   * after it is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 51;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 52;

  private static final int LAYOUT_FRAGMENTTASKLIST = 53;

  private static final int LAYOUT_FRAGMENTTEMPERATUREANDHUMIDITYDETAIL = 54;

  private static final int LAYOUT_FRAGMENTUPDATERECEIPT = 55;

  private static final int LAYOUT_FRAGMENTVEHICLEMANAGEMENT = 56;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 57;

  private static final int LAYOUT_ITEMCOMPANY = 58;

  private static final int LAYOUT_ITEMGOODSCUSTOM = 59;

  private static final int LAYOUT_ITEMINVOICEWAYBILL = 60;

  private static final int LAYOUT_ITEMMESSAGE = 61;

  private static final int LAYOUT_ITEMOPTION = 62;

  private static final int LAYOUT_ITEMORDER = 63;

  private static final int LAYOUT_ITEMORDERCUSTOM = 64;

  private static final int LAYOUT_ITEMORDERDETAIL = 65;

  private static final int LAYOUT_ITEMPOINT = 66;

  private static final int LAYOUT_ITEMROUTE = 67;

  private static final int LAYOUT_ITEMTASK = 68;

  private static final int LAYOUT_ITEMTEMPANDHUMDETAIL = 69;

  private static final int LAYOUT_ITEMVEHICLEMANAGEMENT = 70;

  private static final int LAYOUT_LOADINGLAYOUT = 71;

  private static final int LAYOUT_POPUPWINDOWEQUIPMEENT = 72;

  private static final int LAYOUT_POPUPWINDOWMESSAGE = 73;

  private static final int LAYOUT_POPUPWINDOWMULTICHOICEVEHICLESMALL = 74;

  private static final int LAYOUT_POPUPWINDOWSINGLECHOICEVEHICLE = 75;

  private static final int LAYOUT_TABITEMINVOICEWAYBILL = 76;

  /**
   * 77 is the highest number in use. Since (77 - 1) / 50 = 1, the two switch methods cover
   * everything; a third would be needed only once a number reaches 101, where (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWLOADMORE = 77;

  /**
   * Maps R.layout resource ids, which are large and scattered ints, to the dense internal numbers
   * above. The initial capacity of 77 equals the number of puts below, so the array is sized once.
   * It is filled when the outer class is initialised and is read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Each put pairs one R.layout id with its internal number. SparseIntArray.put replaces an
    // existing key, so a resource id listed twice would keep only the later number. A layout left
    // out of this block makes getDataBinder return null for it, even if a case for it exists in a
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item, LAYOUT_DEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen_signature, LAYOUT_DIALOGFULLSCREENSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_option, LAYOUT_DIALOGPRINTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy_tips, LAYOUT_DIALOGPRIVACYPOLICYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progressbar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progressbar_feature, LAYOUT_DIALOGPROGRESSBARFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_route_point, LAYOUT_DIALOGROUTEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sample_message, LAYOUT_DIALOGSAMPLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sample_message_with_title, LAYOUT_DIALOGSAMPLEMESSAGEWITHTITLE);
    // dialogfragment_index_filter gets 12, after all dialog_ layouts, because '_' sorts before 'f'
    // when the names are ordered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_index_filter, LAYOUT_DIALOGFRAGMENTINDEXFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_index_search, LAYOUT_DIALOGFRAGMENTINDEXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_update, LAYOUT_DIALOGFRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_vehicle, LAYOUT_FRAGMENTADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_message_detail, LAYOUT_FRAGMENTALARMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetoothdevicelist, LAYOUT_FRAGMENTBLUETOOTHDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_authorization, LAYOUT_FRAGMENTDRIVERAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_license, LAYOUT_FRAGMENTDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_signature, LAYOUT_FRAGMENTDRIVERSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exception_report, LAYOUT_FRAGMENTEXCEPTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_auth_result, LAYOUT_FRAGMENTINVOICEAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_waybill, LAYOUT_FRAGMENTINVOICEWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_waybill_detail, LAYOUT_FRAGMENTINVOICEWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_waybill_list, LAYOUT_FRAGMENTINVOICEWAYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_message, LAYOUT_FRAGMENTLISTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_map, LAYOUT_FRAGMENTLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_external, LAYOUT_FRAGMENTMINEEXTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operate, LAYOUT_FRAGMENTOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operate_custom, LAYOUT_FRAGMENTOPERATECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operate_other, LAYOUT_FRAGMENTOPERATEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poilcy_and_agreement, LAYOUT_FRAGMENTPOILCYANDAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qualification_certificate, LAYOUT_FRAGMENTQUALIFICATIONCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_verification, LAYOUT_FRAGMENTREALNAMEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_register, LAYOUT_FRAGMENTSCANREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_detail, LAYOUT_FRAGMENTSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_detail_custom, LAYOUT_FRAGMENTSITEDETAILCUSTOM);
    // fragment_splash maps to 51, the first number routed to the second switch method. If the
    // numbers are reassigned in name order after a new layout is inserted earlier in the list,
    // this layout and every later one shift up by one. The layout that ends up at 50 or 51 then
    // changes which method must hold its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature_and_humidity_detail, LAYOUT_FRAGMENTTEMPERATUREANDHUMIDITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_receipt, LAYOUT_FRAGMENTUPDATERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_management, LAYOUT_FRAGMENTVEHICLEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // item_company starts the item_ group at 58. Because 58 is above 50, its case and those of all
    // later item_ layouts sit in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_custom, LAYOUT_ITEMGOODSCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_waybill, LAYOUT_ITEMINVOICEWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_custom, LAYOUT_ITEMORDERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route, LAYOUT_ITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temp_and_hum_detail, LAYOUT_ITEMTEMPANDHUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_management, LAYOUT_ITEMVEHICLEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_equipmeent, LAYOUT_POPUPWINDOWEQUIPMEENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_message, LAYOUT_POPUPWINDOWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_multi_choice_vehicle_small, LAYOUT_POPUPWINDOWMULTICHOICEVEHICLESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_single_choice_vehicle, LAYOUT_POPUPWINDOWSINGLECHOICEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabitem_invoice_waybill, LAYOUT_TABITEMINVOICEWAYBILL);
    // view_load_more is the 77th and last entry, which matches the array's initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_more, LAYOUT_VIEWLOADMORE);
  }

  /**
   * Builds the binding for a single inflated root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires the root to carry a tag, then picks a switch method by
   * block of fifty. Example: R.layout.item_task maps to 68, and (68 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 compares the tag with "layout/item_task_0" and returns a new
   * ItemTaskBindingImpl. A null result tells the caller that this mapper does not know the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout owned by another module, yields 0 here and
    // goes straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of other layouts
      // are never rejected for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with a null tag throws here instead of returning null, so the caller
        // cannot mistake it for an unknown layout. The tag passed on to the switch methods is
        // therefore never null.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 exist. Any other index would fall through to the null return, but that
      // cannot happen while internal numbers stay at or below 100.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when methodIndex is neither 0 nor 1. A
    // null from a switch method is returned directly from its case above and does not pass through
    // here.
    return null;
  }

  /**
   * Overload for a root that inflates to several sibling views. A null or empty array returns null
   * at once. Otherwise, for a known layout, the first view's tag is checked and a missing tag
   * throws. Every input that does not throw ends at the null return, because no layout in the
   * table is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array returns null instead of
    // raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag test in the switch methods: it turns a tag string such as
   * "layout/fragment_login_0" into R.layout.fragment_login. A null tag and an unrecognised tag
   * both give 0. Callers must read 0 as "no layout", which works because Android never assigns 0
   * as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialised by such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initialiser. Its 77 entries are
    // therefore built on the first non-null lookup, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an absent key. That null is turned into 0 here; unboxing it
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable from its numeric id: for example, 16 gives "item" and 37 gives
   * "viewModel". An id outside 0 to 40 returns null, because SparseArray.get returns null for a
   * missing key. No exception reaches the caller. The first call also initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray finds the key by binary search over its sorted keys, here the contiguous range 0
    // to 40.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers, one from the data-binding base-adapters package and one from
   * com.chad.library, for the framework to consult alongside this one. Each call builds a new list
   * and new mapper instances, and the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts the view only if its tag equals the exact
   * string for that layout, then constructs the binding from the given component and view. Any
   * other tag throws IllegalArgumentException naming the layout and the tag received. A number
   * without a case returns null, which getDataBinder passes straight to its caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch works on the dense internal numbers, so the case labels are the constants
    // declared above, whatever values the R.layout ids take.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The string literal sits on the left of equals, so a tag of any type compares without a
        // cast. A tag that is not this exact String, such as another layout's tag, fails the test
        // and falls to the throw.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when the layout id matched but the tag did not, for example when a view inflated
        // from one layout is passed with another layout's id. The message includes the received
        // tag so the mismatch is visible.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEITEM: {
        if ("layout/device_item_0".equals(tag)) {
          return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENSIGNATURE: {
        if ("layout/dialog_full_screen_signature_0".equals(tag)) {
          return new DialogFullScreenSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRINTOPTION: {
        if ("layout/dialog_print_option_0".equals(tag)) {
          return new DialogPrintOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_print_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPOLICYTIPS: {
        if ("layout/dialog_privacy_policy_tips_0".equals(tag)) {
          return new DialogPrivacyPolicyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSBAR: {
        if ("layout/dialog_progressbar_0".equals(tag)) {
          return new DialogProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSBARFEATURE: {
        if ("layout/dialog_progressbar_feature_0".equals(tag)) {
          return new DialogProgressbarFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progressbar_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROUTEPOINT: {
        if ("layout/dialog_route_point_0".equals(tag)) {
          return new DialogRoutePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_route_point is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAMPLEMESSAGE: {
        if ("layout/dialog_sample_message_0".equals(tag)) {
          return new DialogSampleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sample_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAMPLEMESSAGEWITHTITLE: {
        if ("layout/dialog_sample_message_with_title_0".equals(tag)) {
          return new DialogSampleMessageWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sample_message_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINDEXFILTER: {
        if ("layout/dialogfragment_index_filter_0".equals(tag)) {
          return new DialogfragmentIndexFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_index_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINDEXSEARCH: {
        if ("layout/dialogfragment_index_search_0".equals(tag)) {
          return new DialogfragmentIndexSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_index_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTUPDATE: {
        if ("layout/dialogfragment_update_0".equals(tag)) {
          return new DialogfragmentUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_update is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSETTING: {
        if ("layout/fragment_account_setting_0".equals(tag)) {
          return new FragmentAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVEHICLE: {
        if ("layout/fragment_add_vehicle_0".equals(tag)) {
          return new FragmentAddVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALARMMESSAGEDETAIL: {
        if ("layout/fragment_alarm_message_detail_0".equals(tag)) {
          return new FragmentAlarmMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTHDEVICELIST: {
        if ("layout/fragment_bluetoothdevicelist_0".equals(tag)) {
          return new FragmentBluetoothdevicelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetoothdevicelist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERAUTHORIZATION: {
        if ("layout/fragment_driver_authorization_0".equals(tag)) {
          return new FragmentDriverAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLICENSE: {
        if ("layout/fragment_driver_license_0".equals(tag)) {
          return new FragmentDriverLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_license is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERSIGNATURE: {
        if ("layout/fragment_driver_signature_0".equals(tag)) {
          return new FragmentDriverSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCEPTIONREPORT: {
        if ("layout/fragment_exception_report_0".equals(tag)) {
          return new FragmentExceptionReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exception_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEX: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEAUTHRESULT: {
        if ("layout/fragment_invoice_auth_result_0".equals(tag)) {
          return new FragmentInvoiceAuthResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_auth_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEWAYBILL: {
        if ("layout/fragment_invoice_waybill_0".equals(tag)) {
          return new FragmentInvoiceWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEWAYBILLDETAIL: {
        if ("layout/fragment_invoice_waybill_detail_0".equals(tag)) {
          return new FragmentInvoiceWaybillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_waybill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEWAYBILLLIST: {
        if ("layout/fragment_invoice_waybill_list_0".equals(tag)) {
          return new FragmentInvoiceWaybillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_waybill_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTMESSAGE: {
        if ("layout/fragment_list_message_0".equals(tag)) {
          return new FragmentListMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONMAP: {
        if ("layout/fragment_location_map_0".equals(tag)) {
          return new FragmentLocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_map is invalid. Received: " + tag);
      }
      // fragment_login is number 35, and (35 - 1) / 50 = 0 sends it here. Its tag string is also
      // the key that getLayoutId maps back to R.layout.fragment_login, so the two lookups agree on
      // it.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEEXTERNAL: {
        if ("layout/fragment_mine_external_0".equals(tag)) {
          return new FragmentMineExternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_external is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATE: {
        if ("layout/fragment_operate_0".equals(tag)) {
          return new FragmentOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATECUSTOM: {
        if ("layout/fragment_operate_custom_0".equals(tag)) {
          return new FragmentOperateCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operate_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATEOTHER: {
        if ("layout/fragment_operate_other_0".equals(tag)) {
          return new FragmentOperateOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operate_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFVIEWER: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new FragmentPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOILCYANDAGREEMENT: {
        if ("layout/fragment_poilcy_and_agreement_0".equals(tag)) {
          return new FragmentPoilcyAndAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poilcy_and_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUALIFICATIONCERTIFICATE: {
        if ("layout/fragment_qualification_certificate_0".equals(tag)) {
          return new FragmentQualificationCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qualification_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREALNAMEVERIFICATION: {
        if ("layout/fragment_real_name_verification_0".equals(tag)) {
          return new FragmentRealNameVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANREGISTER: {
        if ("layout/fragment_scan_register_0".equals(tag)) {
          return new FragmentScanRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITEDETAIL: {
        if ("layout/fragment_site_detail_0".equals(tag)) {
          return new FragmentSiteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_detail is invalid. Received: " + tag);
      }
      // fragment_site_detail_custom holds number 50, the last one this method serves. A layout
      // renumbered past 50 must have its case moved to internalGetViewDataBinding1, or it would
      // return null.
      case  LAYOUT_FRAGMENTSITEDETAILCUSTOM: {
        if ("layout/fragment_site_detail_custom_0".equals(tag)) {
          return new FragmentSiteDetailCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_detail_custom is invalid. Received: " + tag);
      }
    }
    // Returned for numbers outside 1 to 50. getDataBinder calls this method only with numbers from
    // that block, so normal dispatch does not reach this line.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, of which 51 to 77 are in use, with the same tag test and
   * exception as internalGetViewDataBinding0. Example: view_load_more is number 77, and (77 - 1) /
   * 50 = 1, so its binding is built here only if the root tag equals "layout/view_load_more_0".
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_splash, number 51, is the lowest number this method receives.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDETAIL: {
        if ("layout/fragment_task_detail_0".equals(tag)) {
          return new FragmentTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLIST: {
        if ("layout/fragment_task_list_0".equals(tag)) {
          return new FragmentTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPERATUREANDHUMIDITYDETAIL: {
        if ("layout/fragment_temperature_and_humidity_detail_0".equals(tag)) {
          return new FragmentTemperatureAndHumidityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature_and_humidity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATERECEIPT: {
        if ("layout/fragment_update_receipt_0".equals(tag)) {
          return new FragmentUpdateReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEMANAGEMENT: {
        if ("layout/fragment_vehicle_management_0".equals(tag)) {
          return new FragmentVehicleManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANY: {
        if ("layout/item_company_0".equals(tag)) {
          return new ItemCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCUSTOM: {
        if ("layout/item_goods_custom_0".equals(tag)) {
          return new ItemGoodsCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEWAYBILL: {
        if ("layout/item_invoice_waybill_0".equals(tag)) {
          return new ItemInvoiceWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCUSTOM: {
        if ("layout/item_order_custom_0".equals(tag)) {
          return new ItemOrderCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAIL: {
        if ("layout/item_order_detail_0".equals(tag)) {
          return new ItemOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINT: {
        if ("layout/item_point_0".equals(tag)) {
          return new ItemPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTE: {
        if ("layout/item_route_0".equals(tag)) {
          return new ItemRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPANDHUMDETAIL: {
        if ("layout/item_temp_and_hum_detail_0".equals(tag)) {
          return new ItemTempAndHumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_and_hum_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEMANAGEMENT: {
        if ("layout/item_vehicle_management_0".equals(tag)) {
          return new ItemVehicleManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_management is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGLAYOUT: {
        if ("layout/loading_layout_0".equals(tag)) {
          return new LoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWEQUIPMEENT: {
        if ("layout/popupwindow_equipmeent_0".equals(tag)) {
          return new PopupwindowEquipmeentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_equipmeent is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWMESSAGE: {
        if ("layout/popupwindow_message_0".equals(tag)) {
          return new PopupwindowMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_message is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWMULTICHOICEVEHICLESMALL: {
        if ("layout/popupwindow_multi_choice_vehicle_small_0".equals(tag)) {
          return new PopupwindowMultiChoiceVehicleSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_multi_choice_vehicle_small is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWSINGLECHOICEVEHICLE: {
        if ("layout/popupwindow_single_choice_vehicle_0".equals(tag)) {
          return new PopupwindowSingleChoiceVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_single_choice_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMINVOICEWAYBILL: {
        if ("layout/tabitem_invoice_waybill_0".equals(tag)) {
          return new TabitemInvoiceWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabitem_invoice_waybill is invalid. Received: " + tag);
      }
      // The last case, number 77. A new layout numbered 78 to 100 needs a case after this one, a
      // put in the outer static block and a tag in InnerLayoutIdLookup, or the lookups lose it.
      case  LAYOUT_VIEWLOADMORE: {
        if ("layout/view_load_more_0".equals(tag)) {
          return new ViewLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
      }
    }
    // A number from 78 to 100 would arrive here, since it has no case, and getDataBinder would
    // return the null.
    return null;
  }

  /**
   * Holds the variable-id names. The JVM initialises it only when convertBrIdToString first reads
   * sKeys. The keys run 0 to 40 without gaps, and from id 1 on the names are in ASCII order.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 41 matches the 41 puts below, covering ids 0 to 40.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 is "_all", which the data-binding framework uses to mean every bound property at
      // once. The named variables start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "alarmType");
      sKeys.put(2, "bluetoothInfoBean");
      sKeys.put(3, "companyInfo");
      sKeys.put(4, "companyName");
      sKeys.put(5, "dataSource");
      sKeys.put(6, "goodsBean");
      sKeys.put(7, "goodsInfo");
      sKeys.put(8, "humPosition");
      sKeys.put(9, "idCard");
      sKeys.put(10, "isFirst");
      sKeys.put(11, "isLast");
      sKeys.put(12, "isOperate");
      sKeys.put(13, "isShow");
      sKeys.put(14, "isShowPPM");
      sKeys.put(15, "isShowToggle");
      sKeys.put(16, "item");
      sKeys.put(17, "messageData");
      sKeys.put(18, "order");
      sKeys.put(19, "orderData");
      sKeys.put(20, "position");
      sKeys.put(21, "route");
      sKeys.put(22, "routeInfo");
      sKeys.put(23, "samplingInterval");
      sKeys.put(24, "showPPM");
      sKeys.put(25, "showType");
      sKeys.put(26, "status");
      sKeys.put(27, "taskData");
      sKeys.put(28, "temPosition");
      // temPosition at 28 comes before this name at 29 because uppercase 'P' sorts before
      // lowercase 'p'. The names are used exactly as spelled, since they must match the variable
      // names the bindings declare.
      sKeys.put(29, "temparetureAndHumidityChartData");
      sKeys.put(30, "temperatureAndHumidityDetailItem");
      sKeys.put(31, "title");
      sKeys.put(32, "total");
      sKeys.put(33, "type");
      sKeys.put(34, "userName");
      sKeys.put(35, "userViewModel");
      sKeys.put(36, "vehicle");
      sKeys.put(37, "viewModel");
      // Ids 38 and 40 hold names that differ only in the case of one letter. The lookup is by
      // number, so both coexist, and uppercase 'B' puts wayBillType ahead of waybillInfo.
      sKeys.put(38, "wayBillType");
      sKeys.put(39, "waybillInfo");
      sKeys.put(40, "waybillType");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId, built on first access. Its keys are exactly the
   * tag strings the switch methods test, and its values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP turns into internal numbers. A tag can therefore go through
   * getLayoutId and then getDataBinder and reach its own case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 77 rounds the HashMap table up to 128 buckets. At the default 0.75
     * load factor that gives a resize threshold of 96, so the 77 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // The fully qualified R here is the same class as the unqualified R in the outer static
      // block, because both resolve in this package. The two tables therefore agree on every
      // layout id.
      sKeys.put("layout/activity_main_0", com.lanvavik.tmsdriverside.R.layout.activity_main);
      sKeys.put("layout/device_item_0", com.lanvavik.tmsdriverside.R.layout.device_item);
      sKeys.put("layout/dialog_common_0", com.lanvavik.tmsdriverside.R.layout.dialog_common);
      sKeys.put("layout/dialog_full_screen_signature_0", com.lanvavik.tmsdriverside.R.layout.dialog_full_screen_signature);
      sKeys.put("layout/dialog_print_option_0", com.lanvavik.tmsdriverside.R.layout.dialog_print_option);
      sKeys.put("layout/dialog_privacy_policy_tips_0", com.lanvavik.tmsdriverside.R.layout.dialog_privacy_policy_tips);
      sKeys.put("layout/dialog_progressbar_0", com.lanvavik.tmsdriverside.R.layout.dialog_progressbar);
      sKeys.put("layout/dialog_progressbar_feature_0", com.lanvavik.tmsdriverside.R.layout.dialog_progressbar_feature);
      sKeys.put("layout/dialog_route_point_0", com.lanvavik.tmsdriverside.R.layout.dialog_route_point);
      sKeys.put("layout/dialog_sample_message_0", com.lanvavik.tmsdriverside.R.layout.dialog_sample_message);
      sKeys.put("layout/dialog_sample_message_with_title_0", com.lanvavik.tmsdriverside.R.layout.dialog_sample_message_with_title);
      sKeys.put("layout/dialogfragment_index_filter_0", com.lanvavik.tmsdriverside.R.layout.dialogfragment_index_filter);
      sKeys.put("layout/dialogfragment_index_search_0", com.lanvavik.tmsdriverside.R.layout.dialogfragment_index_search);
      sKeys.put("layout/dialogfragment_update_0", com.lanvavik.tmsdriverside.R.layout.dialogfragment_update);
      sKeys.put("layout/empty_layout_0", com.lanvavik.tmsdriverside.R.layout.empty_layout);
      sKeys.put("layout/fragment_account_setting_0", com.lanvavik.tmsdriverside.R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_add_vehicle_0", com.lanvavik.tmsdriverside.R.layout.fragment_add_vehicle);
      sKeys.put("layout/fragment_alarm_message_detail_0", com.lanvavik.tmsdriverside.R.layout.fragment_alarm_message_detail);
      sKeys.put("layout/fragment_bluetoothdevicelist_0", com.lanvavik.tmsdriverside.R.layout.fragment_bluetoothdevicelist);
      sKeys.put("layout/fragment_change_password_0", com.lanvavik.tmsdriverside.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_0", com.lanvavik.tmsdriverside.R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_driver_authorization_0", com.lanvavik.tmsdriverside.R.layout.fragment_driver_authorization);
      sKeys.put("layout/fragment_driver_license_0", com.lanvavik.tmsdriverside.R.layout.fragment_driver_license);
      sKeys.put("layout/fragment_driver_signature_0", com.lanvavik.tmsdriverside.R.layout.fragment_driver_signature);
      sKeys.put("layout/fragment_exception_report_0", com.lanvavik.tmsdriverside.R.layout.fragment_exception_report);
      sKeys.put("layout/fragment_feedback_0", com.lanvavik.tmsdriverside.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.lanvavik.tmsdriverside.R.layout.fragment_home);
      sKeys.put("layout/fragment_index_0", com.lanvavik.tmsdriverside.R.layout.fragment_index);
      sKeys.put("layout/fragment_invoice_auth_result_0", com.lanvavik.tmsdriverside.R.layout.fragment_invoice_auth_result);
      sKeys.put("layout/fragment_invoice_waybill_0", com.lanvavik.tmsdriverside.R.layout.fragment_invoice_waybill);
      sKeys.put("layout/fragment_invoice_waybill_detail_0", com.lanvavik.tmsdriverside.R.layout.fragment_invoice_waybill_detail);
      sKeys.put("layout/fragment_invoice_waybill_list_0", com.lanvavik.tmsdriverside.R.layout.fragment_invoice_waybill_list);
      sKeys.put("layout/fragment_list_message_0", com.lanvavik.tmsdriverside.R.layout.fragment_list_message);
      sKeys.put("layout/fragment_location_map_0", com.lanvavik.tmsdriverside.R.layout.fragment_location_map);
      sKeys.put("layout/fragment_login_0", com.lanvavik.tmsdriverside.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.lanvavik.tmsdriverside.R.layout.fragment_main);
      sKeys.put("layout/fragment_message_0", com.lanvavik.tmsdriverside.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.lanvavik.tmsdriverside.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_external_0", com.lanvavik.tmsdriverside.R.layout.fragment_mine_external);
      sKeys.put("layout/fragment_operate_0", com.lanvavik.tmsdriverside.R.layout.fragment_operate);
      sKeys.put("layout/fragment_operate_custom_0", com.lanvavik.tmsdriverside.R.layout.fragment_operate_custom);
      sKeys.put("layout/fragment_operate_other_0", com.lanvavik.tmsdriverside.R.layout.fragment_operate_other);
      sKeys.put("layout/fragment_pdf_viewer_0", com.lanvavik.tmsdriverside.R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_poilcy_and_agreement_0", com.lanvavik.tmsdriverside.R.layout.fragment_poilcy_and_agreement);
      sKeys.put("layout/fragment_qualification_certificate_0", com.lanvavik.tmsdriverside.R.layout.fragment_qualification_certificate);
      sKeys.put("layout/fragment_real_name_verification_0", com.lanvavik.tmsdriverside.R.layout.fragment_real_name_verification);
      sKeys.put("layout/fragment_scan_register_0", com.lanvavik.tmsdriverside.R.layout.fragment_scan_register);
      sKeys.put("layout/fragment_settings_0", com.lanvavik.tmsdriverside.R.layout.fragment_settings);
      sKeys.put("layout/fragment_site_detail_0", com.lanvavik.tmsdriverside.R.layout.fragment_site_detail);
      sKeys.put("layout/fragment_site_detail_custom_0", com.lanvavik.tmsdriverside.R.layout.fragment_site_detail_custom);
      sKeys.put("layout/fragment_splash_0", com.lanvavik.tmsdriverside.R.layout.fragment_splash);
      sKeys.put("layout/fragment_task_detail_0", com.lanvavik.tmsdriverside.R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_task_list_0", com.lanvavik.tmsdriverside.R.layout.fragment_task_list);
      sKeys.put("layout/fragment_temperature_and_humidity_detail_0", com.lanvavik.tmsdriverside.R.layout.fragment_temperature_and_humidity_detail);
      sKeys.put("layout/fragment_update_receipt_0", com.lanvavik.tmsdriverside.R.layout.fragment_update_receipt);
      sKeys.put("layout/fragment_vehicle_management_0", com.lanvavik.tmsdriverside.R.layout.fragment_vehicle_management);
      sKeys.put("layout/fragment_webview_0", com.lanvavik.tmsdriverside.R.layout.fragment_webview);
      sKeys.put("layout/item_company_0", com.lanvavik.tmsdriverside.R.layout.item_company);
      sKeys.put("layout/item_goods_custom_0", com.lanvavik.tmsdriverside.R.layout.item_goods_custom);
      sKeys.put("layout/item_invoice_waybill_0", com.lanvavik.tmsdriverside.R.layout.item_invoice_waybill);
      sKeys.put("layout/item_message_0", com.lanvavik.tmsdriverside.R.layout.item_message);
      sKeys.put("layout/item_option_0", com.lanvavik.tmsdriverside.R.layout.item_option);
      sKeys.put("layout/item_order_0", com.lanvavik.tmsdriverside.R.layout.item_order);
      sKeys.put("layout/item_order_custom_0", com.lanvavik.tmsdriverside.R.layout.item_order_custom);
      sKeys.put("layout/item_order_detail_0", com.lanvavik.tmsdriverside.R.layout.item_order_detail);
      sKeys.put("layout/item_point_0", com.lanvavik.tmsdriverside.R.layout.item_point);
      sKeys.put("layout/item_route_0", com.lanvavik.tmsdriverside.R.layout.item_route);
      sKeys.put("layout/item_task_0", com.lanvavik.tmsdriverside.R.layout.item_task);
      sKeys.put("layout/item_temp_and_hum_detail_0", com.lanvavik.tmsdriverside.R.layout.item_temp_and_hum_detail);
      sKeys.put("layout/item_vehicle_management_0", com.lanvavik.tmsdriverside.R.layout.item_vehicle_management);
      sKeys.put("layout/loading_layout_0", com.lanvavik.tmsdriverside.R.layout.loading_layout);
      sKeys.put("layout/popupwindow_equipmeent_0", com.lanvavik.tmsdriverside.R.layout.popupwindow_equipmeent);
      sKeys.put("layout/popupwindow_message_0", com.lanvavik.tmsdriverside.R.layout.popupwindow_message);
      sKeys.put("layout/popupwindow_multi_choice_vehicle_small_0", com.lanvavik.tmsdriverside.R.layout.popupwindow_multi_choice_vehicle_small);
      sKeys.put("layout/popupwindow_single_choice_vehicle_0", com.lanvavik.tmsdriverside.R.layout.popupwindow_single_choice_vehicle);
      sKeys.put("layout/tabitem_invoice_waybill_0", com.lanvavik.tmsdriverside.R.layout.tabitem_invoice_waybill);
      // This is the last of the 77 tags. Any layout added to the binding tables needs its tag here
      // too, or getLayoutId returns 0 for it.
      sKeys.put("layout/view_load_more_0", com.lanvavik.tmsdriverside.R.layout.view_load_more);
    }
  }
}
