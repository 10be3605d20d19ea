/*
 * Tells the ArC container how to build and tear down the application-scoped
 * DynamodbClientProducer. The constructor turns two parameters of the producer's constructor into
 * fixed InstanceProvider suppliers: an Instance of DynamoDbClientBuilder and an Instance of
 * DynamoDbAsyncClientBuilder. It also records the bean types. create() asks each provider for its
 * Instance under a child of the caller's context and passes both to the constructor, while get()
 * hands out a shared client proxy instead. destroy() runs the instance's own destroy and then
 * releases its context.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class DynamodbClientProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Proxy returned by get(). It is null until proxy() first runs and is volatile, so a proxy
     * stored on one thread is seen by the others.
     */
    private volatile DynamodbClientProducer_ClientProxy proxy;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier1;

    /**
     * Reads the field once into a local and builds a proxy bound to this bean only if it is still
     * null, then stores it so later calls return the same object.
     */
    private DynamodbClientProducer_ClientProxy proxy() {
        DynamodbClientProducer_ClientProxy clientProxy;
        if ((clientProxy = proxy) == null) {
            clientProxy = new DynamodbClientProducer_ClientProxy(this);
            proxy = clientProxy;
        }
        return clientProxy;
    }

    /**
     * Types are loaded by name through the thread's context class loader. Any failure, such as a
     * missing builder class, is passed on unwrapped by rethrow, and the bean is not constructed.
     */
    public DynamodbClientProducer_Bean() {
        try {
            java.lang.ClassLoader initialThreadClassLoader = Thread.currentThread().getContextClassLoader();
            final Set __quarkus_ip_qualifiers = (Set) Qualifiers.IP_DEFAULT_QUALIFIERS;
            final Type[] __quarkus_ip_typeArguments = new Type[] { Class.forName(
                    "software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder", true,
                    Thread.currentThread().getContextClassLoader()) };
            final Type __quarkus_ip_requiredType = new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.inject.Instance", true,
                            Thread.currentThread().getContextClassLoader()),
                    __quarkus_ip_typeArguments);
            final Set __quarkus_ip_requiredQualifiers = new HashSet();
            // Both injection points name the same member, the two-Instance producer constructor.
            // The last InstanceProvider argument, 0 here and 1 below, matches the argument order
            // used in create().
            final Member __quarkus_ip_member = Reflections.findConstructor(
                    DynamodbClientProducer.class, new java.lang.Class[] { Instance.class, Instance.class });

            injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(__quarkus_ip_requiredType,
                    __quarkus_ip_qualifiers, this, __quarkus_ip_requiredQualifiers, __quarkus_ip_member, 0));

            final Set __quarkus_ip_qualifiers2 = (Set) Qualifiers.IP_DEFAULT_QUALIFIERS;
            final Type[] __quarkus_ip_typeArguments2 = new Type[] { Class.forName(
                    "software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClientBuilder", true,
                    Thread.currentThread().getContextClassLoader()) };
            final Type __quarkus_ip_requiredType2 = new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.inject.Instance", true,
                            Thread.currentThread().getContextClassLoader()),
                    __quarkus_ip_typeArguments2);
            final Set __quarkus_ip_requiredQualifiers2 = new HashSet();
            final Member __quarkus_ip_member2 = Reflections.findConstructor(
                    DynamodbClientProducer.class, new java.lang.Class[] { Instance.class, Instance.class });

            injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(__quarkus_ip_requiredType2,
                    __quarkus_ip_qualifiers2, this, __quarkus_ip_requiredQualifiers2, __quarkus_ip_member2, 1));

            HashSet beanTypes = new HashSet();
            java.lang.Class typeClass = Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer",
                    true, initialThreadClassLoader);
            beanTypes.add(typeClass);
            typeClass = Class.forName("java.lang.Object", true, initialThreadClassLoader);
            beanTypes.add(typeClass);
            types = Collections.unmodifiableSet(beanTypes);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        // Constant string compared by equals(), so any bean object reporting it counts as this
        // bean.
        return "25d9bced390e62c3cd978e976a211158555d422f";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    /**
     * The instance cleans itself up before the context is released, so dependents created for it
     * still exist while its destroy runs.
     */
    public void destroy(DynamodbClientProducer instance, CreationalContext ctx) {
        instance.destroy();
        ctx.release();
    }

    @Override
    public void destroy(Object instance, CreationalContext ctx) {
        destroy((DynamodbClientProducer) instance, ctx);
    }

    @Override
    public DynamodbClientProducer
            create(CreationalContext ctx) {
        final Supplier _instanceProviderSupplier1 = injectProviderSupplier1;
        Object param1;
        InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider) _instanceProviderSupplier1.get();
        // Each Instance is resolved under a child of ctx, so what it creates is tracked with, and
        // released alongside, the producer.
        CreationalContext creationalContext = CreationalContextImpl.child(instanceProvider, ctx);
        param1 = instanceProvider.get((CreationalContext) creationalContext);
        final Supplier _instanceProviderSupplier2 = injectProviderSupplier2;
        Object param2;
        InjectableReferenceProvider instanceProvider2 = (InjectableReferenceProvider) _instanceProviderSupplier2.get();
        CreationalContext creationalContext2 = CreationalContextImpl.child(instanceProvider2, ctx);
        param2 = instanceProvider2.get(creationalContext2);
        // Argument order must match the constructor: the client builder Instance first, the async
        // builder Instance second.
        return new DynamodbClientProducer((Instance) param1, (Instance) param2);
    }

    /**
     * The creational context is ignored: callers always get the proxy, never a fresh object from
     * create().
     */
    @Override
    public DynamodbClientProducer get(CreationalContext creationalContext) {
        return (DynamodbClientProducer) proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    /**
     * Any InjectableBean of any class is equal to this one when its getIdentifier() returns the
     * same string; null and non-beans are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            return "25d9bced390e62c3cd978e976a211158555d422f"
                    .equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 154937943;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
