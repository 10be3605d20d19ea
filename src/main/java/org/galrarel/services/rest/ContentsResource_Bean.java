/*
 * Describes the request-scoped ContentsResource to the ArC container and builds its instances.
 * create resolves ServerConfig, MultiTenant and VersionStore from the suppliers given to the
 * constructor, then fetches the interceptor. It returns a ContentsResource_Subclass, so
 * getContents and getMultipleContents run through that interceptor. Injection points receive the
 * single cached ContentsResource_ClientProxy from get(CreationalContext), which forwards each call
 * to the current request's instance.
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

public class ContentsResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile ContentsResource_ClientProxy proxy;
    private final Supplier serverConfigSupplier;
    private final Supplier versionStoreSupplier;
    private final Supplier multiTenantSupplier;
    /**
     * Supplies the InjectableInterceptor for the two intercepted methods. Unlike the other
     * suppliers, its result is used directly rather than through get on a reference provider.
     */
    private final Supplier interceptorSupplier;

    private ContentsResource_ClientProxy proxy() {
        ContentsResource_ClientProxy v = proxy;
        if (v == null) {
            v = new ContentsResource_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    /**
     * The parameter order differs from the field assignment order below. Callers must pass
     * serverConfig, multiTenant, versionStore, then interceptor, or dependencies end up in the
     * wrong fields.
     */
    public ContentsResource_Bean(Supplier serverConfigSupplier, Supplier multiTenantSupplier, Supplier versionStoreSupplier, Supplier interceptorSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.serverConfigSupplier = serverConfigSupplier;
            this.multiTenantSupplier = multiTenantSupplier;
            this.versionStoreSupplier = versionStoreSupplier;
            this.interceptorSupplier = interceptorSupplier;
            Set types = new HashSet();
            types.add(Class.forName("org.galrarel.services.rest.ContentsResource", true, classLoader));
            types.add(Class.forName("org.galrarel.api.ContentsApi", true, classLoader));
            // Lookups by ContentsApi or BaseResource also resolve to this bean, as well as lookups
            // by ContentsResource itself.
            types.add(Class.forName("org.galrarel.services.rest.BaseResource", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "0c46e15c24976f1eeb224c0d43d3e63c1d07979a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ContentsResource create(CreationalContext creationalContext) {
        // Dependencies are resolved in the order ServerConfig, MultiTenant, VersionStore. Each
        // comes from a child of the incoming creational context, so it is tracked with the
        // instance being built.
        InjectableReferenceProvider serverConfigProvider = (InjectableReferenceProvider)serverConfigSupplier.get();
        Object _serverConfig = serverConfigProvider.get(CreationalContextImpl.child(serverConfigProvider, creationalContext));
        InjectableReferenceProvider multiTenantProvider = (InjectableReferenceProvider)multiTenantSupplier.get();
        Object _multiTenant = multiTenantProvider.get(CreationalContextImpl.child(multiTenantProvider, creationalContext));
        InjectableReferenceProvider versionStoreProvider = (InjectableReferenceProvider)versionStoreSupplier.get();
        Object _versionStore = versionStoreProvider.get(CreationalContextImpl.child(versionStoreProvider, creationalContext));
        Object interceptorProvider = interceptorSupplier.get();
        // Returning the subclass instead of a plain ContentsResource is what enables interception,
        // while getBeanClass still reports ContentsResource. The creational context is passed on
        // so the subclass can obtain its interceptor instance under it.
        return new ContentsResource_Subclass((ServerConfig)_serverConfig, (MultiTenant)_multiTenant, (VersionStore)_versionStore, creationalContext, (InjectableInterceptor)interceptorProvider);
    }

    @Override
    public ContentsResource get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ContentsResource.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Equality depends only on the identifier, so two separate instances of this bean class
        // are equal.
        return "0c46e15c24976f1eeb224c0d43d3e63c1d07979a".equals(((InjectableBean)other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 714878818;
    }

    /**
     * Rethrows any throwable unchanged, checked ones included, so class-loading failures in the
     * constructor escape without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
