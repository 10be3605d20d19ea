/*
 * Describes the request-scoped MultiTenant to the ArC container. It has no dependencies: create
 * calls the no-argument MultiTenant constructor, and get(CreationalContext) returns one lazily
 * built MultiTenant_ClientProxy shared by every caller. Lookups by MultiTenant or Object resolve
 * to this bean.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MultiTenant_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile MultiTenant_ClientProxy proxy;

    /**
     * The first caller builds the proxy and stores it in the volatile field, so later reads on any
     * thread return that stored proxy.
     */
    private MultiTenant_ClientProxy proxy() {
        MultiTenant_ClientProxy v = proxy;
        if (v == null) {
            v = new MultiTenant_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public MultiTenant_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("org.galrarel.services.rest.MultiTenant", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "b42c2c08fef8e5d13d3e817be83791548500ccaf";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MultiTenant create(CreationalContext creationalContext) {
        return new MultiTenant();
    }

    @Override
    public MultiTenant get(CreationalContext creationalContext) {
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
        return MultiTenant.class;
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
        // Two descriptors are equal when their identifiers match, whatever their class.
        return "b42c2c08fef8e5d13d3e817be83791548500ccaf".equals(((InjectableBean)other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -540817983;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
