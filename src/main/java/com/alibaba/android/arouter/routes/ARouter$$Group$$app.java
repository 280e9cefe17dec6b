/*
 * Fills ARouter's route map for the "app" group. loadInto gets the shared path-to-RouteMeta map
 * and adds one ACTIVITY entry per screen, keyed by path. BaseApplication's initRouter finds this
 * class by the name ARouter$$Group$$app and registers an instance right after ARouter.init. Each
 * entry pairs the key path with its Activity class, a lower-cased copy of the path and the group
 * name "app". It also passes no parameter-type map, priority -1 and extra -2147483648
 * (Integer.MIN_VALUE).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garlenia.qifujiaapp.aty.ActivitiesDetailsActivity;
import com.garlenia.qifujiaapp.aty.CalendarSignActivity;
import com.garlenia.qifujiaapp.aty.ContactUSActivity;
import com.garlenia.qifujiaapp.aty.CouponsActivity;
import com.garlenia.qifujiaapp.aty.CourseBuyActivity;
import com.garlenia.qifujiaapp.aty.EvalLoginActivity;
import com.garlenia.qifujiaapp.aty.EvalParentActivity;
import com.garlenia.qifujiaapp.aty.GuideAnimActivity;
import com.garlenia.qifujiaapp.aty.ImageActivity;
import com.garlenia.qifujiaapp.aty.ImageNewsDetailActivity;
import com.garlenia.qifujiaapp.aty.MainActivity;
import com.garlenia.qifujiaapp.aty.OrderActivity;
import com.garlenia.qifujiaapp.aty.OrderDetailsActivity;
import com.garlenia.qifujiaapp.aty.ReportShareActivity;
import com.garlenia.qifujiaapp.aty.SwitchAccountActivity;
import com.garlenia.qifujiaapp.aty.TestEvalIntroduceActivity;
import com.garlenia.qifujiaapp.aty.UserBaseInfoActivity;
import com.garlenia.qifujiaapp.aty.VideoPlayActivity;
import com.garlenia.qifujiaapp.aty.ZZLEvalIntroduceActivity;
import com.garlenia.qifujiaapp.aty.ZZLPreviewActivity;
import com.garlenia.qifujiaapp.newHome.HomeActivity;
import com.garlenia.qifujiaapp.newHome.ui.home.aty.HorizontalVideoAty;
import com.garlenia.qifujiaapp.newHome.ui.home.aty.VideoDetailsAty;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.ComplaintsAndSuggestionsActivity;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.EditNameAty;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.SettingAty;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.SuggestionsDetailActivity;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.SuggestionsListActivity;

import java.util.Map;

/** The route table of group "app", in the form ARouter's compiler writes it. */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * The map's put() replaces an entry with the same key, so a path listed twice would keep only
   * its later target. Every key here starts with "/app/", which matches the group string passed to
   * each RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their mixed case, e.g. "/app/GuideAnimActivity", while the third argument is that
    // text lower-cased ("/app/guideanimactivity"). A navigation call must use the key exactly as
    // written here to hit this entry.
    atlas.put("/app/GuideAnimActivity", RouteMeta.build(RouteType.ACTIVITY, GuideAnimActivity.class, "/app/guideanimactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    // The newHome screens share the "/app/" prefix with the aty screens, so a path does not show
    // the class's package. For example, HorizontalVideoAty is reached through
    // "/app/HorizontalVideoAty".
    atlas.put("/app/HorizontalVideoAty", RouteMeta.build(RouteType.ACTIVITY, HorizontalVideoAty.class, "/app/horizontalvideoaty", "app", null, -1, -2147483648));
    atlas.put("/app/VideoDetailsAty", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsAty.class, "/app/videodetailsaty", "app", null, -1, -2147483648));
    atlas.put("/app/SettingAty", RouteMeta.build(RouteType.ACTIVITY, SettingAty.class, "/app/settingaty", "app", null, -1, -2147483648));
    atlas.put("/app/EvalLoginActivity", RouteMeta.build(RouteType.ACTIVITY, EvalLoginActivity.class, "/app/evalloginactivity", "app", null, -1, -2147483648));
    // This key does not name its target: "/app/ZZLEvalIntroduceVModel" opens
    // ZZLEvalIntroduceActivity, so asking for "/app/ZZLEvalIntroduceActivity" finds no route in
    // this table.
    atlas.put("/app/ZZLEvalIntroduceVModel", RouteMeta.build(RouteType.ACTIVITY, ZZLEvalIntroduceActivity.class, "/app/zzlevalintroducevmodel", "app", null, -1, -2147483648));
    atlas.put("/app/TestEvalIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, TestEvalIntroduceActivity.class, "/app/testevalintroduceactivity", "app", null, -1, -2147483648));
    // HomeActivity and MainActivity are separate routes. AppManager's isHaveHomeMain and
    // isHaveMain test for each by simple class name, so renaming either class changes those checks
    // as well as this entry.
    atlas.put("/app/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/homeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EvalParentActivity", RouteMeta.build(RouteType.ACTIVITY, EvalParentActivity.class, "/app/evalparentactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CouponsActivity", RouteMeta.build(RouteType.ACTIVITY, CouponsActivity.class, "/app/couponsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/app/orderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/app/orderdetailsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SwitchAccountActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountActivity.class, "/app/switchaccountactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CalendarSignActivity", RouteMeta.build(RouteType.ACTIVITY, CalendarSignActivity.class, "/app/calendarsignactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CourseBuyActivity", RouteMeta.build(RouteType.ACTIVITY, CourseBuyActivity.class, "/app/coursebuyactivity", "app", null, -1, -2147483648));
    // Renaming an Activity class still compiles here through the import, but the key keeps its old
    // text, so a path and its class name can differ, as in the ZZL entry.
    atlas.put("/app/EditNameAty", RouteMeta.build(RouteType.ACTIVITY, EditNameAty.class, "/app/editnameaty", "app", null, -1, -2147483648));
    atlas.put("/app/UserBaseInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserBaseInfoActivity.class, "/app/userbaseinfoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ContactUSActivity", RouteMeta.build(RouteType.ACTIVITY, ContactUSActivity.class, "/app/contactusactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ReportShareActivity", RouteMeta.build(RouteType.ACTIVITY, ReportShareActivity.class, "/app/reportshareactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ZZLPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ZZLPreviewActivity.class, "/app/zzlpreviewactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ActivitiesDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ActivitiesDetailsActivity.class, "/app/activitiesdetailsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/app/videoplayactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ImageNewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ImageNewsDetailActivity.class, "/app/imagenewsdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SuggestionsListActivity", RouteMeta.build(RouteType.ACTIVITY, SuggestionsListActivity.class, "/app/suggestionslistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SuggestionsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SuggestionsDetailActivity.class, "/app/suggestionsdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ComplaintsAndSuggestionsActivity", RouteMeta.build(RouteType.ACTIVITY, ComplaintsAndSuggestionsActivity.class, "/app/complaintsandsuggestionsactivity", "app", null, -1, -2147483648));
    // Adding a screen to group "app" takes one more put with a unique "/app/..." key and its class
    // imported above.
    atlas.put("/app/ImageActivity", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/app/imageactivity", "app", null, -1, -2147483648));
  }
}
