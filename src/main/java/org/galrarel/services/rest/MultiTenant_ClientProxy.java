/*
 * Forwards each public MultiTenant method to the instance that ArC's ClientProxies finds for the
 * bean at the time of the call. Holders of this object therefore reach whichever contextual
 * instance is current, not a fixed one; when the bean field is null, the inherited implementation
 * runs on the proxy itself.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

public class MultiTenant_ClientProxy extends org.galrarel.services.rest.MultiTenant implements ClientProxy {

    private final MultiTenant_Bean bean;

    public MultiTenant_ClientProxy(MultiTenant_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up again on every call and caches nothing, so the object returned depends
     * on the context that is active at that moment.
     */
    private org.galrarel.services.rest.MultiTenant delegate() {
        return (org.galrarel.services.rest.MultiTenant) ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // The bean field is still null while the MultiTenant constructor runs, because subclass
        // fields are assigned after it returns, so any overridden method called from there takes
        // the super branch instead of a context lookup.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    public String getRepo() {
        if (bean != null) {
            return delegate().getRepo();
        } else {
            return super.getRepo();
        }
    }

    public void setOwnerAndRepo(String owner, String repo) {
        if (bean != null) {
            delegate().setOwnerAndRepo(owner, repo);
        } else {
            super.setOwnerAndRepo(owner, repo);
        }
    }

    public int hashCode() {
        if (bean != null) {
            return delegate().hashCode();
        } else {
            return super.hashCode();
        }
    }

    public String getOwner() {
        if (bean != null) {
            return delegate().getOwner();
        } else {
            return super.getOwner();
        }
    }

    public boolean equals(Object obj) {
        if (bean != null) {
            return delegate().equals(obj);
        } else {
            return super.equals(obj);
        }
    }

    public boolean isMultiTenant() {
        if (bean != null) {
            return delegate().isMultiTenant();
        } else {
            return super.isMultiTenant();
        }
    }
}
