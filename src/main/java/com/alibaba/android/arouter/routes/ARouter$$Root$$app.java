/*
 * Gives ARouter this module's table of group names and loader classes. loadInto only fills the map
 * the caller passes in. App.registerRoutes then creates an instance of each loader class and adds
 * it as a route group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app module's route root: each group name with the class that loads its routes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Every key here is distinct. A repeated key would replace the earlier class, because Map.put
    // overwrites the old value.
    routes.put("examine", ARouter$$Group$$examine.class);
    routes.put("football", ARouter$$Group$$football.class);
    routes.put("guess", ARouter$$Group$$guess.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("image", ARouter$$Group$$image.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("player", ARouter$$Group$$player.class);
    routes.put("search", ARouter$$Group$$search.class);
  }
}
