/*
 * Runs before resource matching, because it is @PreMatching, so it can rewrite the request URI
 * that the resources are then matched against. A tenant path stores owner and repo in MultiTenant
 * and is forwarded without them.
 */
package org.galrarel.services.rest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.inject.Inject;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

/**
 * Serves {@code {owner}/{repo}/trees|contents|config/...} as the same path without owner and repo,
 * with owner and repo kept in the request's {@link MultiTenant}.
 */
@Provider
@PreMatching
public class MultiTenantFilter implements ContainerRequestFilter {

  /**
   * Example: own/rep/trees/tree gives owner own, repo rep and path trees/tree. The lookahead means
   * a path whose first segment is trees, contents or config is never read as owner and repo.
   */
  private static final Pattern TENANT_PATH =
      Pattern.compile("^/?(?!(?:trees|contents|config)/)([^/]+)/([^/]+)/((?:trees|contents|config)(?:/.*)?)$");

  @Inject
  MultiTenant multiTenant;

  @Override
  public void filter(ContainerRequestContext requestContext) {
    // getPath(false) gives the path still percent-encoded, so an encoded slash does not split an
    // owner or repo segment.
    String path = requestContext.getUriInfo().getPath(false);
    Matcher matcher = TENANT_PATH.matcher(path);
    if (matcher.matches()) {
      multiTenant.setOwnerAndRepo(matcher.group(1), matcher.group(2));
      // The new URI keeps the raw query, so query parameters survive the rewrite. A path that does
      // not match is left alone, and MultiTenant stays empty.
      requestContext.setRequestUri(
          requestContext.getUriInfo().getBaseUriBuilder().path(matcher.group(3))
              .replaceQuery(requestContext.getUriInfo().getRequestUri().getRawQuery())
              .build());
    }
  }
}
