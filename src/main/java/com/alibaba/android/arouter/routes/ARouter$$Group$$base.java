/*
 * Adds the two "base" group routes to ARouter's map; BaseApplication loads this class by name, in
 * the same way as the "app" table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garlenia.qifujiaapp.aty.LoginPhoneAty;
import com.garlenia.qifujiaapp.aty.WebviewActivity;

import java.util.Map;

/** The route table of group "base", in the form ARouter's compiler writes it. */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says LoginPhoneActivity while the class is LoginPhoneAty, so callers must use the
    // key as written.
    atlas.put("/base/LoginPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, LoginPhoneAty.class, "/base/loginphoneactivity", "base", null, -1, -2147483648));
    atlas.put("/base/WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, WebviewActivity.class, "/base/webviewactivity", "base", null, -1, -2147483648));
  }
}
