/*
 * Registers a bean whose VersionStoreConfig instances come from calling produceVersionStoreConfig
 * on a ConfigPropertiesProducer instance with a Config argument. The constructor builds the
 * argument provider and fixes the two bean types and the Default and Any qualifiers. create looks
 * up the declaring producer instance, resolves the Config through the stored provider and invokes
 * the method. get delegates to create and records the result with the caller's context only when
 * that context has dependents. Bean identity comes from one constant identifier and one constant
 * hash.
 */
package io.quarkus.arc.runtime.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.VersionStoreConfig;

public
class ConfigPropertiesProducer_ProducerMethod_produceVersionStoreConfig_655ee2bb15bc3a1de4f51e18e4885beaaf16f116_Bean implements InjectableBean, Supplier {

    /**
     * Unmodifiable set of the bean types, VersionStoreConfig and Object, filled once in the
     * constructor.
     */
    private final Set types;

    private final Set qualifiers;

    /**
     * Source of the producer instance's provider, used by create and, cast, by getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Fixed supplier around the provider that resolves the Config parameter; every call returns
     * the same provider.
     */
    private final Supplier injectProviderSupplier;

    public ConfigPropertiesProducer_ProducerMethod_produceVersionStoreConfig_655ee2bb15bc3a1de4f51e18e4885beaaf16f116_Bean(Supplier declaringProviderSupplier, Supplier injectionPointSupplier) {
        try {
            // All types named by string are loaded through this loader, so the constructor relies
            // on the calling thread's context class loader.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set ipDefaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet ipQualifiers = new HashSet();
            Method produceMethod = Reflections.findMethod(ConfigPropertiesProducer.class, "produceVersionStoreConfig", Config.class);
            Class configClass = Class.forName("org.eclipse.microprofile.config.Config", true, (ClassLoader)contextClassLoader);
            // Index 0 and the reflected method tell the provider that the injection point is the
            // first parameter of produceVersionStoreConfig; no extra qualifiers are added.
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider((InjectableBean)this, (Supplier)injectionPointSupplier, (Type)configClass, (Set)ipDefaultQualifiers, (Set)ipQualifiers, (Member)produceMethod, (int)0);
            this.injectProviderSupplier = new FixedValueSupplier<CurrentInjectionPointProvider>(provider);
            HashSet typeSet = new HashSet();
            Class versionStoreConfigClass = Class.forName("org.galrarel.server.config.VersionStoreConfig", true, (ClassLoader)contextClassLoader);
            typeSet.add(versionStoreConfigClass);
            Class objectClass = Class.forName("java.lang.Object", true, (ClassLoader)contextClassLoader);
            typeSet.add(objectClass);
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet qualifierSet = new HashSet();
            Default.Literal literal = Default.Literal.INSTANCE;
            qualifierSet.add(literal);
            Any.Literal anyLiteral = Any.Literal.INSTANCE;
            qualifierSet.add(anyLiteral);
            this.qualifiers = Collections.unmodifiableSet(qualifierSet);
        } catch (Throwable e) {
            // Reflection failures such as a missing class are thrown on as they are, without a
            // checked-exception wrapper.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "74cdb1faa937ec26508afcda1a56540de749e70b";
    }

    /**
     * Returns the bean itself, not a VersionStoreConfig, to anything that uses it as a plain
     * Supplier.
     */
    public Object get() {
        return this;
    }

    public VersionStoreConfig create(CreationalContext creationalContext) {
        // A new context owned by this bean is used to obtain the declaring instance, independent
        // of the caller's context.
        CreationalContextImpl productionCreationalContext = new CreationalContextImpl((Contextual)this);
        Object declaringInstance = ((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get((CreationalContext)productionCreationalContext);
        Object injectProvider = this.injectProviderSupplier.get();
        // A child of the caller's context scopes the Config lookup, so dependents created for it
        // are tied to the caller.
        CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider)injectProvider, (CreationalContext)creationalContext);
        Object configParam = ((InjectableReferenceProvider)injectProvider).get((CreationalContext)childCreationalContext);
        // The Config reaches the producer method through this call.
        return ((ConfigPropertiesProducer)declaringInstance).produceVersionStoreConfig((Config)configParam);
    }

    @Override
    public VersionStoreConfig get(CreationalContext creationalContext) {
        VersionStoreConfig instance = this.create(creationalContext);
        // This cast requires a CreationalContextImpl. Registration with the parent happens only
        // when dependents exist, so they can be destroyed with the product.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent((InjectableBean)this, (Object)((Object)instance), (CreationalContext)creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ConfigPropertiesProducer.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    /**
     * Fixed value that stays consistent with equals, because all beans with the same identifier
     * compare equal.
     */
    public int hashCode() {
        return -895749277;
    }

    /**
     * Compares by identifier with any InjectableBean, so another bean class that reports the same
     * literal is equal; null gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "74cdb1faa937ec26508afcda1a56540de749e70b".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
