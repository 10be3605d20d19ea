/*
 * Describes the request-scoped TreeResource bean to ArC. It holds suppliers for the config,
 * MultiTenant and VersionStore providers plus an interceptor, and create builds a
 * TreeResource_Subclass from them. Injection points receive the single, lazily built
 * TreeResource_ClientProxy from get(CreationalContext), and that proxy goes back to the container
 * to reach the per-request instance. Bean equality and hashing rest on a fixed identifier string
 * rather than on object identity.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class TreeResource_Bean implements InjectableBean, Supplier {

    /**
     * Unmodifiable set holding the class, the API interface, the base resource class and Object,
     * each loaded through the thread context class loader.
     */
    private final Set types;

    /**
     * Volatile so that a proxy published by one thread is visible to the others without locking.
     */
    private volatile TreeResource_ClientProxy proxy;

    private TreeResource_ClientProxy proxy() {
        TreeResource_ClientProxy result = proxy;
        if (result == null) {
            proxy = result = new TreeResource_ClientProxy(this);
        }
        return result;
    }

    private final Supplier configProviderSupplier;

    private final Supplier multiTenantProviderSupplier;

    private final Supplier versionStoreProviderSupplier;

    private final Supplier interceptorProviderSupplier;

    public TreeResource_Bean(
        Supplier configProviderSupplier,
        Supplier multiTenantProviderSupplier,
        Supplier versionStoreProviderSupplier,
        Supplier interceptorProviderSupplier
        ) {
        // Class.forName throws the checked ClassNotFoundException, which the catch passes on
        // unchanged through rethrow.
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.configProviderSupplier = configProviderSupplier;
            this.multiTenantProviderSupplier = multiTenantProviderSupplier;
            this.versionStoreProviderSupplier = versionStoreProviderSupplier;
            this.interceptorProviderSupplier = interceptorProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("org.galrarel.services.rest.TreeResource", true, classLoader));
            types.add(Class.forName("org.galrarel.api.TreeApi", true, classLoader));
            types.add(Class.forName("org.galrarel.services.rest.BaseResource", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "65e3209c0bd266b833cfa78388f33d60ed9c9a35";
    }

    public Object get() {
        return this;
    }

    /**
     * Each dependency is fetched through its provider with a child of the given creational
     * context, which ties objects created for it to this instance's lifecycle; the interceptor and
     * the context both go to the subclass constructor.
     */
    public TreeResource create(CreationalContext creationalContext) {
        InjectableReferenceProvider configProvider0 = (InjectableReferenceProvider) configProviderSupplier.get();
        ServerConfig config0 = (ServerConfig) configProvider0.get(CreationalContextImpl.child(configProvider0, creationalContext));
        InjectableReferenceProvider multiTenantProvider0 = (InjectableReferenceProvider) multiTenantProviderSupplier.get();
        MultiTenant multiTenant0 = (MultiTenant) multiTenantProvider0.get(CreationalContextImpl.child(multiTenantProvider0, creationalContext));
        InjectableReferenceProvider versionStoreProvider0 = (InjectableReferenceProvider) versionStoreProviderSupplier.get();
        VersionStore versionStore0 = (VersionStore) versionStoreProvider0.get(CreationalContextImpl.child(versionStoreProvider0, creationalContext));
        InjectableInterceptor interceptorInstance = (InjectableInterceptor) interceptorProviderSupplier.get();
        return (TreeResource) new org.galrarel.services.rest.TreeResource_Subclass(config0, multiTenant0, versionStore0, creationalContext, interceptorInstance);
    }

    /**
     * Ignores the creational context and returns the shared proxy; the real TreeResource comes
     * from create only when the request context needs one.
     */
    public TreeResource get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    /**
     * Request scope is why injection points get a proxy: the target instance differs from one
     * request to the next.
     */
    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return TreeResource.class;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, even when it is a
     * different object.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean) obj;
                return "65e3209c0bd266b833cfa78388f33d60ed9c9a35".equals(other.getIdentifier());
            }
            return false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, since all equal beans share one
        // identifier.
        return -1799382550;
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
