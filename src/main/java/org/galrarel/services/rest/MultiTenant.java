/*
 * Holds one request's owner and repository, as set by MultiTenantFilter, for BaseResource to
 * prefix reference names with. It is request scoped, so each request starts with both null, which
 * means single tenant.
 */
package org.galrarel.services.rest;

import java.util.Objects;
import javax.enterprise.context.RequestScoped;

/** The owner and repository that a request is made for, when it names them. */
@RequestScoped
public class MultiTenant {

  private String owner;
  private String repo;

  public void setOwnerAndRepo(String owner, String repo) {
    this.owner = owner;
    this.repo = repo;
  }

  public String getOwner() {
    return owner;
  }

  public String getRepo() {
    return repo;
  }

  public boolean isMultiTenant() {
    // Both must be set: an owner without a repo still counts as single tenant.
    return owner != null && repo != null;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof MultiTenant)) {
      return false;
    }
    MultiTenant other = (MultiTenant) o;
    return Objects.equals(owner, other.getOwner()) && Objects.equals(repo, other.getRepo());
  }

  @Override
  public int hashCode() {
    return Objects.hash(owner, repo);
  }

  @Override
  public String toString() {
    return "MultiTenant{owner=" + owner + ", repo=" + repo + "}";
  }
}
