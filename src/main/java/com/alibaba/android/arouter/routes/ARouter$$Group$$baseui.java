package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garlenia.qifujiaapp.aty.GruidActivity;

import java.util.Map;

/** The route table of group "baseui", in the form ARouter's compiler writes it. */
public class ARouter$$Group$$baseui implements IRouteGroup {
  /**
   * The group "baseui" holds one route. Its path must start with "/baseui/" to be found under this
   * group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/baseui/GruidActivity", RouteMeta.build(RouteType.ACTIVITY, GruidActivity.class, "/baseui/gruidactivity", "baseui", null, -1, -2147483648));
  }
}
