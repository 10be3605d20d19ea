/*
 * Stands in for ContentsResource wherever it is injected. It holds only the bean and, on each
 * call, asks ClientProxies.getDelegate for the instance bound to the bean's active context, then
 * forwards the call with the same arguments. Because the target is looked up on every call, one
 * proxy object can be shared while each request reaches its own ContentsResource. Each overridden
 * method follows the same pattern and falls back to the inherited implementation only when bean is
 * null.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;
import java.util.Optional;

import javax.ws.rs.core.SecurityContext;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

public class ContentsResource_ClientProxy extends ContentsResource implements ClientProxy {

    private final ContentsResource_Bean bean;

    public ContentsResource_ClientProxy(ContentsResource_Bean bean) {
        this.bean = bean;
    }

    /**
     * The delegate is resolved again on every call and never cached, so the proxy always reaches
     * the instance of the context that is active at call time.
     */
    private ContentsResource delegate() {
        return (ContentsResource)ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public SecurityContext getSecurityContext() {
        // bean is null only while the ContentsResource constructor is still running, before
        // this.bean is assigned. Any overridden method that constructor calls then runs the
        // inherited code on the proxy itself.
        if (bean != null) {
            return delegate().getSecurityContext();
        }
        return super.getSecurityContext();
    }

    @Override
    public Principal getPrincipal() {
        if (bean != null) {
            return delegate().getPrincipal();
        }
        return super.getPrincipal();
    }

    @Override
    public Optional<Hash> getHash(String hashOnRef) {
        if (bean != null) {
            return delegate().getHash(hashOnRef);
        }
        return super.getHash(hashOnRef);
    }

    @Override
    public Hash getHashOrThrow(String hashOnRef) throws NessieNotFoundException {
        if (bean != null) {
            return delegate().getHashOrThrow(hashOnRef);
        }
        return super.getHashOrThrow(hashOnRef);
    }

    @Override
    public WithHash<NamedRef> namedRefWithHashOrThrow(String namedRef, String hashOnRef) throws NessieNotFoundException {
        if (bean != null) {
            return delegate().namedRefWithHashOrThrow(namedRef, hashOnRef);
        }
        return super.namedRefWithHashOrThrow(namedRef, hashOnRef);
    }

    @Override
    public VersionStore<Contents, CommitMeta, Contents.Type> getStore() {
        if (bean != null) {
            return delegate().getStore();
        }
        return super.getStore();
    }

    @Override
    public MultiTenant getMultiTenant() {
        if (bean != null) {
            return delegate().getMultiTenant();
        }
        return super.getMultiTenant();
    }

    @Override
    public ServerConfig getConfig() {
        if (bean != null) {
            return delegate().getConfig();
        }
        return super.getConfig();
    }

    @Override
    public String toString() {
        // toString is forwarded too, so it describes the current underlying instance and not the
        // proxy.
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public Contents getContents(ContentsKey key, String namedRef, String hashOnRef) throws NessieNotFoundException {
        if (bean != null) {
            return delegate().getContents(key, namedRef, hashOnRef);
        }
        return super.getContents(key, namedRef, hashOnRef);
    }

    @Override
    public MultiGetContentsResponse getMultipleContents(String namedRef, String hashOnRef, MultiGetContentsRequest request)
            throws NessieNotFoundException {
        // A NessieNotFoundException from the delegate reaches the caller unchanged, because the
        // forwarding call adds no catch.
        if (bean != null) {
            return delegate().getMultipleContents(namedRef, hashOnRef, request);
        }
        return super.getMultipleContents(namedRef, hashOnRef, request);
    }

}
