/*
 * Adds around-invoke interception to getContents and getMultipleContents of ContentsResource. For
 * each method, the constructor prepares metadata holding the shared interceptor chain, the
 * reflected target method and its bindings. Each override passes its arguments to
 * InvocationContexts.performAroundInvoke. That chain ends in the matching $$function$$ object,
 * which calls a $$superforward1 method that runs the superclass code. Calls made before
 * construction finishes skip the chain entirely.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_Shared_AnnotationLiteral;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class ContentsResource_Subclass extends ContentsResource implements Subclass {

    /**
     * Stays false while the superclass constructor runs, because a final boolean reads as false
     * until it is assigned. The overrides check it, so calls made from that constructor go
     * straight to the superclass before any metadata exists.
     */
    private final boolean constructed;
    private final InterceptedMethodMetadata getContentsMetadata;
    private final InterceptedMethodMetadata getMultipleContentsMetadata;

    public ContentsResource_Subclass(ServerConfig serverConfig, MultiTenant multiTenant, VersionStore versionStore, CreationalContext creationalContext, InjectableInterceptor interceptorProvider) {
        super(serverConfig, multiTenant, versionStore);
        CreationalContextImpl ctx = CreationalContextImpl.child(creationalContext);
        // One interceptor instance, obtained under a child creational context, is wrapped in a
        // single-element chain that both methods share.
        List interceptors = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptorProvider, (Object)interceptorProvider.get(ctx)));
        // The name and parameter types must match the declared signature of
        // ContentsResource.getContents. The same holds for the getMultipleContents lookup below.
        Method getContentsMethod = Reflections.findMethod(ContentsResource.class, "getContents", ContentsKey.class, String.class, String.class);
        // Both methods carry the same single binding, the JAX-RS endpoint validation literal.
        Set bindings = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());
        this.getContentsMetadata = new InterceptedMethodMetadata(interceptors, getContentsMethod, bindings);
        Method getMultipleContentsMethod = Reflections.findMethod(ContentsResource.class, "getMultipleContents", String.class, String.class, MultiGetContentsRequest.class);
        this.getMultipleContentsMetadata = new InterceptedMethodMetadata(interceptors, getMultipleContentsMethod, bindings);
        this.constructed = true;
    }

    /**
     * ContentsResource_Subclass$$function$$1 calls this at the end of the chain. rethrow lets the
     * superclass's NessieNotFoundException pass even though this method declares no checked
     * exception.
     */
    public Contents getContents$$superforward1(ContentsKey contentsKey, String namedRef, String hashOnRef) {
        try {
            return super.getContents(contentsKey, namedRef, hashOnRef);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Contents getContents(ContentsKey contentsKey, String namedRef, String hashOnRef) throws NessieNotFoundException {
        try {
            if (this.constructed) {
                try {
                    return (Contents)InvocationContexts.performAroundInvoke(this, this.getContentsMetadata.method, new ContentsResource_Subclass$$function$$1(this), new Object[]{contentsKey, namedRef, hashOnRef}, this.getContentsMetadata.chain, this.getContentsMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", (Throwable)e);
                }
            }
            return getContents$$superforward1(contentsKey, namedRef, hashOnRef);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public MultiGetContentsResponse getMultipleContents$$superforward1(String namedRef, String hashOnRef, MultiGetContentsRequest request) {
        try {
            return super.getMultipleContents(namedRef, hashOnRef, request);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public MultiGetContentsResponse getMultipleContents(String namedRef, String hashOnRef, MultiGetContentsRequest request) throws NessieNotFoundException {
        try {
            if (this.constructed) {
                try {
                    // Follows the same flow as getContents, with $$function$$2 ending the chain
                    // and the parameters in the order namedRef, hashOnRef, request.
                    return (MultiGetContentsResponse)InvocationContexts.performAroundInvoke(this, this.getMultipleContentsMetadata.method, new ContentsResource_Subclass$$function$$2(this), new Object[]{namedRef, hashOnRef, request}, this.getMultipleContentsMetadata.chain, this.getMultipleContentsMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", (Throwable)e);
                }
            }
            return getMultipleContents$$superforward1(namedRef, hashOnRef, request);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
