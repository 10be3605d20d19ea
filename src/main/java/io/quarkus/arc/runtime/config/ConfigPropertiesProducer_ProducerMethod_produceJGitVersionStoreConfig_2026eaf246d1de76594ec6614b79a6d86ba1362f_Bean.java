/*
 * Tells the ArC container about the bean produced by
 * ConfigPropertiesProducer.produceJGitVersionStoreConfig. The constructor keeps a supplier of the
 * declaring producer bean and wraps the supplied Config provider in a
 * CurrentInjectionPointProvider for the method's only parameter. It then fixes the bean types and
 * the Default and Any qualifiers. create() obtains the declaring producer and the Config in that
 * order, then invokes the producer method. get() always calls create() and attaches the result to
 * the parent context only if dependents were made.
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
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.JGitVersionStoreConfig;

public class ConfigPropertiesProducer_ProducerMethod_produceJGitVersionStoreConfig_2026eaf246d1de76594ec6614b79a6d86ba1362f_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    /**
     * Types are loaded through the thread's context class loader; a missing class or other failure
     * leaves through rethrow without wrapping.
     */
    public ConfigPropertiesProducer_ProducerMethod_produceJGitVersionStoreConfig_2026eaf246d1de76594ec6614b79a6d86ba1362f_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            java.lang.ClassLoader initialThreadClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            final Set __quarkus_ip_qualifiers = (Set) Qualifiers.IP_DEFAULT_QUALIFIERS;
            final Set __quarkus_ip_requiredQualifiers = new HashSet();
            // Finds the producer method by name and Config parameter; it is recorded as the
            // injection point's member, parameter index 0.
            final Member __quarkus_ip_member = Reflections.findMethod(ConfigPropertiesProducer.class,
                    "produceJGitVersionStoreConfig", new java.lang.Class[] { Config.class });
            final Type __quarkus_ip_requiredType = Class.forName("org.eclipse.microprofile.config.Config", true,
                    initialThreadClassLoader);

            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    injectProviderSupplier1, __quarkus_ip_requiredType, __quarkus_ip_qualifiers,
                    __quarkus_ip_requiredQualifiers, __quarkus_ip_member, 0));

            // The set holds exactly Object and JGitVersionStoreConfig; insertion order does not
            // matter.
            HashSet beanTypes = new HashSet();
            java.lang.Class typeClass = Class.forName("java.lang.Object", true, initialThreadClassLoader);
            beanTypes.add(typeClass);
            typeClass = Class.forName("org.galrarel.server.config.JGitVersionStoreConfig", true,
                    initialThreadClassLoader);
            beanTypes.add(typeClass);
            types = Collections.unmodifiableSet(beanTypes);
            HashSet qualifiers = new HashSet();
            java.lang.annotation.Annotation qualifierAnnotation = Default.Literal.INSTANCE;
            qualifiers.add(qualifierAnnotation);
            qualifierAnnotation = Any.Literal.INSTANCE;
            qualifiers.add(qualifierAnnotation);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "2d998bdebd80c50bb9450e2de670dd6cfa177249";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public JGitVersionStoreConfig
            create(CreationalContext ctx) {
        // A new context owned by this bean is used to reach the declaring producer, separate from
        // the caller's ctx.
        CreationalContext declaringBeanCtx = new CreationalContextImpl(this);
        ConfigPropertiesProducer declaringProvider = (ConfigPropertiesProducer) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringBeanCtx);
        final Supplier _instanceProviderSupplier1 = injectProviderSupplier1;
        Object param1;
        InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider) _instanceProviderSupplier1.get();
        // Resolving the Config under a child of ctx keeps any dependents it creates tied to this
        // bean's instance.
        CreationalContext creationalContext = CreationalContextImpl.child(instanceProvider, ctx);
        param1 = instanceProvider.get(creationalContext);
        return ((ConfigPropertiesProducer) declaringProvider).produceJGitVersionStoreConfig((Config) param1);
    }

    @Override
    public JGitVersionStoreConfig get(CreationalContext creationalContext) {
        // No caching: each call builds a new object, and it is added to the parent context only
        // when dependent instances were created for it.
        JGitVersionStoreConfig instance = create(creationalContext);
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The supplier's value is both this bean's declaring bean and the provider create() uses
        // to obtain the producer.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public java.lang.Class getBeanClass() {
        return ConfigPropertiesProducer.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Any InjectableBean whose identifier matches is equal to this one, even if it is of
        // another class.
        if (o instanceof InjectableBean) {
            return "2d998bdebd80c50bb9450e2de670dd6cfa177249"
                    .equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 1906511314;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked at run time, so the throwable passes through
        // unchanged, checked exceptions included.
        throw (T) thrown;
    }

}
