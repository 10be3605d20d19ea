/*
 * Tells the ArC container about the bean produced by
 * ConfigPropertiesProducer.produceDynamoVersionStoreConfig. The constructor takes a supplier of
 * the declaring producer bean and one for the Config. It wraps the Config supplier in a
 * CurrentInjectionPointProvider for the method's only parameter and fixes the bean types and the
 * Default and Any qualifiers. create() fetches the declaring producer, then the Config, and calls
 * the producer method. get() delegates to create() and links the result to its parent context only
 * when dependents were created.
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
import org.galrarel.server.config.DynamoVersionStoreConfig;

public class ConfigPropertiesProducer_ProducerMethod_produceDynamoVersionStoreConfig_21bd12112d66187eb144cf5235f32c7afabc438e_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    /**
     * Class lookups use the thread's context class loader; any failure there is thrown on
     * unchanged through rethrow.
     */
    public ConfigPropertiesProducer_ProducerMethod_produceDynamoVersionStoreConfig_21bd12112d66187eb144cf5235f32c7afabc438e_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            java.lang.ClassLoader initialThreadClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            final Set __quarkus_ip_qualifiers = (Set) Qualifiers.IP_DEFAULT_QUALIFIERS;
            final Set __quarkus_ip_requiredQualifiers = new HashSet();
            // Reflective lookup of the producer method, recorded as the member of the Config
            // injection point at parameter index 0.
            final Member __quarkus_ip_member = Reflections.findMethod(ConfigPropertiesProducer.class,
                    "produceDynamoVersionStoreConfig", new java.lang.Class[] { Config.class });
            final Type __quarkus_ip_requiredType = Class.forName("org.eclipse.microprofile.config.Config", true,
                    initialThreadClassLoader);

            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    injectProviderSupplier1, __quarkus_ip_requiredType, __quarkus_ip_qualifiers,
                    __quarkus_ip_requiredQualifiers, __quarkus_ip_member, 0));

            // DynamoVersionStoreConfig and Object are the only types this bean can be looked up
            // by.
            HashSet beanTypes = new HashSet();
            java.lang.Class typeClass = Class.forName("org.galrarel.server.config.DynamoVersionStoreConfig", true,
                    initialThreadClassLoader);
            beanTypes.add(typeClass);
            typeClass = Class.forName("java.lang.Object", true, initialThreadClassLoader);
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
        return "6a3d71bf577ef8d58eb43459653259c2c31b72d1";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public DynamoVersionStoreConfig
            create(CreationalContext ctx) {
        // The declaring producer is fetched under a new context owned by this bean rather than
        // under ctx.
        CreationalContext declaringBeanCtx = new CreationalContextImpl(this);
        ConfigPropertiesProducer declaringProvider = (ConfigPropertiesProducer) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringBeanCtx);
        final Supplier _instanceProviderSupplier1 = injectProviderSupplier1;
        Object param1;
        InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider) _instanceProviderSupplier1.get();
        // The Config is resolved under a child of ctx, so dependents made while obtaining it are
        // tracked with this bean's instance.
        CreationalContext creationalContext = CreationalContextImpl.child(instanceProvider, ctx);
        param1 = instanceProvider.get(creationalContext);
        return ((ConfigPropertiesProducer) declaringProvider).produceDynamoVersionStoreConfig((Config) param1);
    }

    @Override
    public DynamoVersionStoreConfig get(CreationalContext creationalContext) {
        // Every call produces a new object. It is registered with the parent context only if
        // resolving it created dependent instances; otherwise nothing is recorded.
        DynamoVersionStoreConfig instance = create(creationalContext);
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
        // The same supplied object serves as the declaring bean here and as the reference provider
        // in create().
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
        // Equality rests only on the identifier string, so any InjectableBean reporting the same
        // identifier is equal whatever its class.
        if (o instanceof InjectableBean) {
            return "6a3d71bf577ef8d58eb43459653259c2c31b72d1"
                    .equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return -1963764533;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the caught throwable itself is thrown,
        // checked or not.
        throw (T) thrown;
    }

}
