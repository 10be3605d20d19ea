/*
 * Describes the request-scoped ConfigResource to the Quarkus ArC container: its lookup types,
 * scope, bean class and identity. Callers of get(CreationalContext) receive one shared
 * ConfigResource_ClientProxy. create builds the real instance by taking a ServerConfig from the
 * supplier passed to the constructor and handing it to the ConfigResource constructor.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.services.config.ServerConfig;

public class ConfigResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile ConfigResource_ClientProxy proxy;
    private final Supplier serverConfigSupplier;

    /**
     * The first caller builds the proxy and stores it in the volatile field, so later reads on any
     * thread return that stored proxy.
     */
    private ConfigResource_ClientProxy proxy() {
        ConfigResource_ClientProxy v = proxy;
        if (v == null) {
            v = new ConfigResource_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public ConfigResource_Bean(Supplier serverConfigSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.serverConfigSupplier = serverConfigSupplier;
            Set types = new HashSet();
            // Class.forName with initialize set to true loads and initializes each type through
            // the thread's context class loader. A missing class escapes through rethrow
            // unchanged.
            types.add(Class.forName("org.galrarel.api.ConfigApi", true, classLoader));
            types.add(Class.forName("org.galrarel.services.rest.ConfigResource", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "1b6050111da28293dbd1f3452ba2c2fc34dd06b6";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ConfigResource create(CreationalContext creationalContext) {
        // The supplier is resolved only when an instance is created, not in the constructor. The
        // ServerConfig is obtained under a child of the given creational context, so it is tracked
        // with the new instance.
        InjectableReferenceProvider serverConfigProvider = (InjectableReferenceProvider)serverConfigSupplier.get();
        Object _serverConfig = serverConfigProvider.get(CreationalContextImpl.child(serverConfigProvider, creationalContext));
        return new ConfigResource((ServerConfig)_serverConfig);
    }

    @Override
    public ConfigResource get(CreationalContext creationalContext) {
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
        return ConfigResource.class;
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
        // Identity rests only on the identifier string: any InjectableBean that reports the same
        // identifier counts as equal.
        return "1b6050111da28293dbd1f3452ba2c2fc34dd06b6".equals(((InjectableBean)other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1380159167;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, propagates
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
