/*
 * Describes MultiTenantFilter to the ArC container as a singleton and builds it. get asks the
 * active Singleton context for the instance. create makes a MultiTenantFilter with its no-argument
 * constructor, then sets its multiTenant field from the supplier's reference provider. No client
 * proxy is involved, so injection points receive the instance itself.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class MultiTenantFilter_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier multiTenantSupplier;

    /**
     * Holding a supplier instead of the provider defers resolving the MultiTenant bean until
     * create runs.
     */
    public MultiTenantFilter_Bean(Supplier multiTenantSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.multiTenantSupplier = multiTenantSupplier;
            Set types = new HashSet();
            types.add(Class.forName("org.galrarel.services.rest.MultiTenantFilter", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "0658da1d806d2f975135fc59e014c7b01cc289a1";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MultiTenantFilter create(CreationalContext creationalContext) {
        MultiTenantFilter instance = new MultiTenantFilter();
        Object _multiTenant;
        try {
            InjectableReferenceProvider multiTenantProvider = (InjectableReferenceProvider)multiTenantSupplier.get();
            // When the provider is MultiTenant_Bean, its get returns the shared client proxy, so
            // this long-lived filter keeps one reference that stands for the request-scoped
            // MultiTenant.
            _multiTenant = multiTenantProvider.get(CreationalContextImpl.child(multiTenantProvider, creationalContext));
            instance.multiTenant = (MultiTenant)_multiTenant;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.galrarel.services.rest.MultiTenant org.galrarel.services.rest.MultiTenantFilter.multiTenant", e);
        }
        return instance;
    }

    @Override
    public MultiTenantFilter get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // A fresh creational context is made on each call. The Singleton context uses it only when
        // it has to create the instance, which it does through create.
        CreationalContextImpl instanceContext = new CreationalContextImpl(this);
        return (MultiTenantFilter)container.getActiveContext(Singleton.class).get(this, instanceContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return MultiTenantFilter.class;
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
        return "0658da1d806d2f975135fc59e014c7b01cc289a1".equals(((InjectableBean)other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 730021138;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
