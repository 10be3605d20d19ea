/*
 * Runs on every request before the routes. UI paths are rerouted internally to "/", and all other
 * paths continue unchanged; "/tree" without a trailing slash does not match.
 */
package org.galrarel.server.filters;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.ext.web.RoutingContext;

/** Serves the web UI's own paths, {@code /tree/...} and {@code /commits/...}, with the UI page at {@code /}. */
public class SinglePageAppRoutingFilter {

  @RouteFilter(100)
  void rerouteUiPaths(RoutingContext context) {
    String path = context.normalisedPath();
    if (path.startsWith("/tree/") || path.startsWith("/commits/")) {
      context.reroute("/");
    } else {
      context.next();
    }
  }
}
