/*
 * Turns an Android layout resource id plus an inflated root view into the matching ViewDataBinding
 * for this app's layouts, and answers the reverse lookups the androidx data binding runtime asks
 * of a mapper. In getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP first turns a resource id into a small
 * local number from 1 to 35. A switch on that number then picks the binding class, after checking
 * the root view's tag string. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name
 * through InnerBrLookup. collectDependencies supplies mappers for two other modules. Every table
 * is static, filled once in a static initializer and only read afterwards.
 */
package com.garlenia.qifujiaapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.databinding.ActivityActivitiesDetailsBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityCalendarSignBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityComplaintsAndSuggestionsBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityCouponsBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityCourseBuyBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityEditNameBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityEvalLoginBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityEvalParentBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityGruidBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityGuideAnimBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityHomeBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityHorizontalVidepAtyBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityLauncherBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityLoginPhoneBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityMainBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityOrderBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityOrderDetailsBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityReportShareBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivitySettingLayoutBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivitySuggestionsDetailBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivitySuggestionsListBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivitySwitchAccountBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityTestEvalIntroduceBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityUserBaseInfoBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityVideoDetailsBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityWebviewBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityZzlEvalIntroduceBindingImpl;
import com.garlenia.qifujiaapp.databinding.ActivityZzlPreviewBindingImpl;
import com.garlenia.qifujiaapp.databinding.FragmentCouponsBindingImpl;
import com.garlenia.qifujiaapp.databinding.FragmentCourseBindingImpl;
import com.garlenia.qifujiaapp.databinding.FragmentGuideBindingImpl;
import com.garlenia.qifujiaapp.databinding.FragmentHomeBindingImpl;
import com.garlenia.qifujiaapp.databinding.FragmentHomeReportBindingImpl;
import com.garlenia.qifujiaapp.databinding.FragmentMineBindingImpl;
import com.garlenia.qifujiaapp.databinding.FragmentOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and declares no instance fields; everything it reads is
 * static, so separate instances answer every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 with no gaps and never use 0, because SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 has to mean that the resource id belongs to no
   * layout of this mapper. Adding a layout takes four matching edits: a fresh number here, an
   * entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIESDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCALENDARSIGN = 2;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSANDSUGGESTIONS = 3;

  private static final int LAYOUT_ACTIVITYCOUPONS = 4;

  private static final int LAYOUT_ACTIVITYCOURSEBUY = 5;

  private static final int LAYOUT_ACTIVITYEDITNAME = 6;

  private static final int LAYOUT_ACTIVITYEVALLOGIN = 7;

  private static final int LAYOUT_ACTIVITYEVALPARENT = 8;

  private static final int LAYOUT_ACTIVITYGRUID = 9;

  private static final int LAYOUT_ACTIVITYGUIDEANIM = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYHORIZONTALVIDEPATY = 12;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 13;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYORDER = 16;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 17;

  private static final int LAYOUT_ACTIVITYREPORTSHARE = 18;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYSUGGESTIONSDETAIL = 20;

  private static final int LAYOUT_ACTIVITYSUGGESTIONSLIST = 21;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 22;

  private static final int LAYOUT_ACTIVITYTESTEVALINTRODUCE = 23;

  private static final int LAYOUT_ACTIVITYUSERBASEINFO = 24;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 26;

  private static final int LAYOUT_ACTIVITYZZLEVALINTRODUCE = 27;

  private static final int LAYOUT_ACTIVITYZZLPREVIEW = 28;

  private static final int LAYOUT_FRAGMENTCOUPONS = 29;

  private static final int LAYOUT_FRAGMENTCOURSE = 30;

  private static final int LAYOUT_FRAGMENTGUIDE = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTHOMEREPORT = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  /**
   * The highest local number; it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTORDER = 35;

  /**
   * Translates R.layout resource ids, whose values are assigned outside this class, into the dense
   * local numbers above, so getDataBinder can switch on small constants; 35 is only a starting
   * capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table; each
    // resource id is put once, and putting the same id again would silently replace its earlier
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities_details, LAYOUT_ACTIVITYACTIVITIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_sign, LAYOUT_ACTIVITYCALENDARSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_and_suggestions, LAYOUT_ACTIVITYCOMPLAINTSANDSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_buy, LAYOUT_ACTIVITYCOURSEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval_login, LAYOUT_ACTIVITYEVALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval_parent, LAYOUT_ACTIVITYEVALPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gruid, LAYOUT_ACTIVITYGRUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_anim, LAYOUT_ACTIVITYGUIDEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_videp_aty, LAYOUT_ACTIVITYHORIZONTALVIDEPATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_share, LAYOUT_ACTIVITYREPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestions_detail, LAYOUT_ACTIVITYSUGGESTIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestions_list, LAYOUT_ACTIVITYSUGGESTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_account, LAYOUT_ACTIVITYSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_eval_introduce, LAYOUT_ACTIVITYTESTEVALINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_base_info, LAYOUT_ACTIVITYUSERBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zzl_eval_introduce, LAYOUT_ACTIVITYZZLEVALINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zzl_preview, LAYOUT_ACTIVITYZZLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_report, LAYOUT_FRAGMENTHOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
  }

  /**
   * Builds the binding for a single inflated root view. The view's tag must equal the one string
   * known for that layout; only then is the concrete binding constructed with the given component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, which skips the whole block and ends at the null
    // return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for ids this mapper owns, so views of any other layout are never
    // inspected or rejected by this method.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than a null result,
        // so the caller gets an exception instead of an empty answer.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with one fixed string, build the binding
        // on a match, otherwise throw with the received tag in the message. Example:
        // R.layout.activity_activities_details maps to 1, and a root tagged
        // "layout/activity_activities_details_0" yields an ActivityActivitiesDetailsBindingImpl.
        case  LAYOUT_ACTIVITYACTIVITIESDETAILS: {
          // Calling equals on the literal works for a tag of any type; a non-String tag such as an
          // Integer is just unequal and reaches the throw below.
          if ("layout/activity_activities_details_0".equals(tag)) {
            return new ActivityActivitiesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDARSIGN: {
          if ("layout/activity_calendar_sign_0".equals(tag)) {
            return new ActivityCalendarSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTSANDSUGGESTIONS: {
          if ("layout/activity_complaints_and_suggestions_0".equals(tag)) {
            return new ActivityComplaintsAndSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaints_and_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONS: {
          if ("layout/activity_coupons_0".equals(tag)) {
            return new ActivityCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEBUY: {
          if ("layout/activity_course_buy_0".equals(tag)) {
            return new ActivityCourseBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALLOGIN: {
          if ("layout/activity_eval_login_0".equals(tag)) {
            return new ActivityEvalLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eval_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALPARENT: {
          if ("layout/activity_eval_parent_0".equals(tag)) {
            return new ActivityEvalParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eval_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRUID: {
          if ("layout/activity_gruid_0".equals(tag)) {
            return new ActivityGruidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gruid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEANIM: {
          if ("layout/activity_guide_anim_0".equals(tag)) {
            return new ActivityGuideAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // This is the only case matched under the layout-land folder prefix; a root tagged with
        // the plain layout/ prefix for this file is rejected by the exception below.
        case  LAYOUT_ACTIVITYHORIZONTALVIDEPATY: {
          if ("layout-land/activity_horizontal_videp_aty_0".equals(tag)) {
            return new ActivityHorizontalVidepAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_videp_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSHARE: {
          if ("layout/activity_report_share_0".equals(tag)) {
            return new ActivityReportShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONSDETAIL: {
          if ("layout/activity_suggestions_detail_0".equals(tag)) {
            return new ActivitySuggestionsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestions_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONSLIST: {
          if ("layout/activity_suggestions_list_0".equals(tag)) {
            return new ActivitySuggestionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHACCOUNT: {
          if ("layout/activity_switch_account_0".equals(tag)) {
            return new ActivitySwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTEVALINTRODUCE: {
          if ("layout/activity_test_eval_introduce_0".equals(tag)) {
            return new ActivityTestEvalIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_eval_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBASEINFO: {
          if ("layout/activity_user_base_info_0".equals(tag)) {
            return new ActivityUserBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZZLEVALINTRODUCE: {
          if ("layout/activity_zzl_eval_introduce_0".equals(tag)) {
            return new ActivityZzlEvalIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zzl_eval_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZZLPREVIEW: {
          if ("layout/activity_zzl_preview_0".equals(tag)) {
            return new ActivityZzlPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zzl_preview is invalid. Received: " + tag);
        }
        // Fragment layouts go through exactly the same check as activity layouts; only the tag
        // string and the binding class differ.
        case  LAYOUT_FRAGMENTCOUPONS: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new FragmentCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEREPORT: {
          if ("layout/fragment_home_report_0".equals(tag)) {
            return new FragmentHomeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // This is the last case, local number 35. The switch has no default branch, but every
        // value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, so a positive number never
        // falls through.
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array,
   * and for an id this mapper knows it requires the first view to carry a tag. No binding is built
   * here, so the outcome is either null or the exception below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout resource id,
   * with 0 meaning the tag is not known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value given for an unrecognised
    // tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the ternary below turns that into 0, since
    // unboxing null straight into an int would throw a NullPointerException. Example:
    // "layout/fragment_mine_0" returns R.layout.fragment_mine, while "layout/fragment_mine_1"
    // returns 0 because keys must match exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric id in InnerBrLookup, for example 14 gives "mHomeVM".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 34 comes back as null
    // rather than as an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds new mapper instances on every call; the first covers the base adapters library and the
   * second covers the com.garlenia.kmbaselib module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlenia.kmbaselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the name table. As a nested static class it is initialized only on first
   * access, so the table is built on the first convertBrIdToString call, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the consecutive ids 0 through 34, and 0 is given the name "_all". The other names
     * are stored in ascending alphabetical order of their text.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mActivitiesDetailsVM");
      sKeys.put(2, "mCalendarModel");
      sKeys.put(3, "mCouponsDataVModel");
      sKeys.put(4, "mCouponsVModel");
      sKeys.put(5, "mCourseBuyModel");
      sKeys.put(6, "mCourseModel");
      sKeys.put(7, "mEditNameVM");
      sKeys.put(8, "mEvalLoginVM");
      sKeys.put(9, "mEvalParentModel");
      sKeys.put(10, "mGruidViewModel");
      sKeys.put(11, "mGuideAnimVM");
      sKeys.put(12, "mGuideImageViewModel");
      sKeys.put(13, "mHomeReportVM");
      sKeys.put(14, "mHomeVM");
      sKeys.put(15, "mHomeViewModel");
      sKeys.put(16, "mHorizontalVideoVM");
      sKeys.put(17, "mLauncherViewModel");
      sKeys.put(18, "mLoginVModel");
      sKeys.put(19, "mMainVModel");
      sKeys.put(20, "mMineVM");
      sKeys.put(21, "mOrderDataVModel");
      sKeys.put(22, "mOrderDetails");
      sKeys.put(23, "mOrderVModel");
      sKeys.put(24, "mReportShareVM");
      sKeys.put(25, "mSettingVM");
      sKeys.put(26, "mSuggestionDetailModel");
      sKeys.put(27, "mSuggestionModel");
      sKeys.put(28, "mSuggestionsListModel");
      sKeys.put(29, "mSwicthAccountVM");
      sKeys.put(30, "mTestEvalModel");
      sKeys.put(31, "mUserBaseInfoVM");
      sKeys.put(32, "mVideoDetailsVM");
      sKeys.put(33, "mZZIntroduceVModel");
      sKeys.put(34, "mZZLPreviewVM");
    }
  }

  /**
   * Holder for the tag-to-resource table; like InnerBrLookup it is filled on first access, which
   * here is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Tag strings here must match, character for character, the literals tested in getDataBinder,
     * so a tag resolved by getLayoutId then passes that check. Round trip:
     * "layout/activity_order_0" gives R.layout.activity_order, INTERNAL_LAYOUT_ID_LOOKUP turns
     * that into 16, and case 16 accepts the same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      sKeys.put("layout/activity_activities_details_0", com.garlenia.qifujiaapp.R.layout.activity_activities_details);
      sKeys.put("layout/activity_calendar_sign_0", com.garlenia.qifujiaapp.R.layout.activity_calendar_sign);
      sKeys.put("layout/activity_complaints_and_suggestions_0", com.garlenia.qifujiaapp.R.layout.activity_complaints_and_suggestions);
      sKeys.put("layout/activity_coupons_0", com.garlenia.qifujiaapp.R.layout.activity_coupons);
      sKeys.put("layout/activity_course_buy_0", com.garlenia.qifujiaapp.R.layout.activity_course_buy);
      sKeys.put("layout/activity_edit_name_0", com.garlenia.qifujiaapp.R.layout.activity_edit_name);
      sKeys.put("layout/activity_eval_login_0", com.garlenia.qifujiaapp.R.layout.activity_eval_login);
      sKeys.put("layout/activity_eval_parent_0", com.garlenia.qifujiaapp.R.layout.activity_eval_parent);
      sKeys.put("layout/activity_gruid_0", com.garlenia.qifujiaapp.R.layout.activity_gruid);
      sKeys.put("layout/activity_guide_anim_0", com.garlenia.qifujiaapp.R.layout.activity_guide_anim);
      sKeys.put("layout/activity_home_0", com.garlenia.qifujiaapp.R.layout.activity_home);
      // The only entry under layout-land, matching the landscape check in getDataBinder; looking
      // up this file with a layout/ prefix returns 0.
      sKeys.put("layout-land/activity_horizontal_videp_aty_0", com.garlenia.qifujiaapp.R.layout.activity_horizontal_videp_aty);
      sKeys.put("layout/activity_launcher_0", com.garlenia.qifujiaapp.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_phone_0", com.garlenia.qifujiaapp.R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", com.garlenia.qifujiaapp.R.layout.activity_main);
      sKeys.put("layout/activity_order_0", com.garlenia.qifujiaapp.R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", com.garlenia.qifujiaapp.R.layout.activity_order_details);
      sKeys.put("layout/activity_report_share_0", com.garlenia.qifujiaapp.R.layout.activity_report_share);
      sKeys.put("layout/activity_setting_layout_0", com.garlenia.qifujiaapp.R.layout.activity_setting_layout);
      sKeys.put("layout/activity_suggestions_detail_0", com.garlenia.qifujiaapp.R.layout.activity_suggestions_detail);
      sKeys.put("layout/activity_suggestions_list_0", com.garlenia.qifujiaapp.R.layout.activity_suggestions_list);
      sKeys.put("layout/activity_switch_account_0", com.garlenia.qifujiaapp.R.layout.activity_switch_account);
      sKeys.put("layout/activity_test_eval_introduce_0", com.garlenia.qifujiaapp.R.layout.activity_test_eval_introduce);
      sKeys.put("layout/activity_user_base_info_0", com.garlenia.qifujiaapp.R.layout.activity_user_base_info);
      sKeys.put("layout/activity_video_details_0", com.garlenia.qifujiaapp.R.layout.activity_video_details);
      sKeys.put("layout/activity_webview_0", com.garlenia.qifujiaapp.R.layout.activity_webview);
      sKeys.put("layout/activity_zzl_eval_introduce_0", com.garlenia.qifujiaapp.R.layout.activity_zzl_eval_introduce);
      sKeys.put("layout/activity_zzl_preview_0", com.garlenia.qifujiaapp.R.layout.activity_zzl_preview);
      sKeys.put("layout/fragment_coupons_0", com.garlenia.qifujiaapp.R.layout.fragment_coupons);
      sKeys.put("layout/fragment_course_0", com.garlenia.qifujiaapp.R.layout.fragment_course);
      sKeys.put("layout/fragment_guide_0", com.garlenia.qifujiaapp.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.garlenia.qifujiaapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_report_0", com.garlenia.qifujiaapp.R.layout.fragment_home_report);
      sKeys.put("layout/fragment_mine_0", com.garlenia.qifujiaapp.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", com.garlenia.qifujiaapp.R.layout.fragment_order);
    }
  }
}
