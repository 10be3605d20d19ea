/*
 * Stands in for the request-scoped TreeResource wherever it is injected. Each public method
 * resolves the current request's instance through ClientProxies, calls the same method on it, and
 * returns its result, letting checked exceptions pass through unchanged. One proxy, created by
 * TreeResource_Bean, serves all requests, so the only state it stores is the bean reference. When
 * that reference is null, calls fall back to the inherited TreeResource implementation on the
 * proxy object.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;
import java.util.List;
import java.util.Optional;

import javax.ws.rs.core.SecurityContext;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.Reference;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/**
 * Subclasses TreeResource so it can be assigned wherever TreeResource, the API interface or the
 * base resource type is expected.
 */
public class TreeResource_ClientProxy extends org.galrarel.services.rest.TreeResource implements ClientProxy {

    /**
     * Set once; it is the key ClientProxies uses to find the active instance.
     */
    private final TreeResource_Bean bean;

    public TreeResource_ClientProxy(TreeResource_Bean bean) {
        this.bean = bean;
    }

    /**
     * Called afresh in every method, so consecutive calls made under different request contexts
     * reach different TreeResource instances; with no active request context, the lookup fails
     * before the target method runs.
     */
    private org.galrarel.services.rest.TreeResource delegate() {
        return (org.galrarel.services.rest.TreeResource) ClientProxies.getDelegate(bean);
    }

    /**
     * Lets the container unwrap the proxy to the instance currently bound to the request.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public void assignTag(String tagName, String oldHashAsString, org.galrarel.model.Tag assignTag) throws  org.galrarel.error.NessieNotFoundException,
         org.galrarel.error.NessieConflictException {
        // The null test matters during superclass construction: TreeResource's constructor runs
        // before this.bean is assigned, so any overridden method it calls executes the inherited
        // body.
        if (bean != null) {
            delegate().assignTag(tagName, oldHashAsString, assignTag);
        } else {
            super.assignTag(tagName, oldHashAsString, assignTag);
        }
    }

    public Optional<Hash> getHash(String refName) {
        if (bean != null) {
            return delegate().getHash(refName);
        } else {
            return super.getHash(refName);
        }
    }

    public VersionStore<Contents, CommitMeta, Contents.Type> getStore() {
        if (bean != null) {
            return delegate().getStore();
        } else {
            return super.getStore();
        }
    }

    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void mergeRefIntoBranch(String branchName, String expectedHash, org.galrarel.model.Merge merge) throws  org.galrarel.error.NessieNotFoundException,
         org.galrarel.error.NessieConflictException {
        if (bean != null) {
            delegate().mergeRefIntoBranch(branchName, expectedHash, merge);
        } else {
            super.mergeRefIntoBranch(branchName, expectedHash, merge);
        }
    }

    /**
     * Security context and principal are read from the instance bound to the current request, not
     * from fields of the proxy.
     */
    public SecurityContext getSecurityContext() {
        if (bean != null) {
            return delegate().getSecurityContext();
        } else {
            return super.getSecurityContext();
        }
    }

    public void deleteTag(String tagName, String oldHashAsString) throws  org.galrarel.error.NessieConflictException,
         org.galrarel.error.NessieNotFoundException {
        if (bean != null) {
            delegate().deleteTag(tagName, oldHashAsString);
        } else {
            super.deleteTag(tagName, oldHashAsString);
        }
    }

    public org.galrarel.model.LogResponse getCommitLog(String namedRef, org.galrarel.api.params.CommitLogParams params) throws  org.galrarel.error.NessieNotFoundException {
        if (bean != null) {
            return delegate().getCommitLog(namedRef, params);
        } else {
            return super.getCommitLog(namedRef, params);
        }
    }

    public org.galrarel.versioned.Hash doOps(String namedBranch, String hash, org.galrarel.model.CommitMeta commit, List<Operation<Contents>> ops) throws  org.galrarel.error.NessieConflictException,
         org.galrarel.error.NessieNotFoundException {
        // The conflict and not-found exceptions thrown by the delegate reach the caller unchanged,
        // because the proxy neither catches nor translates them.
        if (bean != null) {
            return delegate().doOps(namedBranch, hash, commit, ops);
        } else {
            return super.doOps(namedBranch, hash, commit, ops);
        }
    }

    public org.galrarel.model.Branch getDefaultBranch() throws  org.galrarel.error.NessieNotFoundException {
        if (bean != null) {
            return delegate().getDefaultBranch();
        } else {
            return super.getDefaultBranch();
        }
    }

    public org.galrarel.model.EntriesResponse getEntries(String namedRef, org.galrarel.api.params.EntriesParams params) throws  org.galrarel.error.NessieNotFoundException {
        if (bean != null) {
            return delegate().getEntries(namedRef, params);
        } else {
            return super.getEntries(namedRef, params);
        }
    }

    public List<Reference> getAllReferences() {
        if (bean != null) {
            return delegate().getAllReferences();
        } else {
            return super.getAllReferences();
        }
    }

    public void transplantCommitsIntoBranch(String branchName, String hash, String fromRefName, org.galrarel.model.Transplant transplant) throws  org.galrarel.error.NessieNotFoundException,
         org.galrarel.error.NessieConflictException {
        if (bean != null) {
            delegate().transplantCommitsIntoBranch(branchName, hash, fromRefName, transplant);
        } else {
            super.transplantCommitsIntoBranch(branchName, hash, fromRefName, transplant);
        }
    }

    /**
     * Returns whatever the current request's instance holds; the proxy keeps no copy of its own.
     */
    public MultiTenant getMultiTenant() {
        if (bean != null) {
            return delegate().getMultiTenant();
        } else {
            return super.getMultiTenant();
        }
    }

    public ServerConfig getConfig() {
        if (bean != null) {
            return delegate().getConfig();
        } else {
            return super.getConfig();
        }
    }

    public org.galrarel.model.Branch commitMultipleOperations(String branchName, String hash, org.galrarel.model.Operations operations) throws  org.galrarel.error.NessieNotFoundException,
         org.galrarel.error.NessieConflictException {
        if (bean != null) {
            return delegate().commitMultipleOperations(branchName, hash, operations);
        } else {
            return super.commitMultipleOperations(branchName, hash, operations);
        }
    }

    public void assignBranch(String branchName, String oldHashAsString, org.galrarel.model.Branch assignTo) throws  org.galrarel.error.NessieNotFoundException,
         org.galrarel.error.NessieConflictException {
        if (bean != null) {
            delegate().assignBranch(branchName, oldHashAsString, assignTo);
        } else {
            super.assignBranch(branchName, oldHashAsString, assignTo);
        }
    }

    public org.galrarel.versioned.Hash getHashOrThrow(String referenceOrHash) throws  org.galrarel.error.NessieNotFoundException {
        if (bean != null) {
            return delegate().getHashOrThrow(referenceOrHash);
        } else {
            return super.getHashOrThrow(referenceOrHash);
        }
    }

    public void deleteBranch(String branchName, String expectedHash) throws  org.galrarel.error.NessieConflictException,
         org.galrarel.error.NessieNotFoundException {
        if (bean != null) {
            delegate().deleteBranch(branchName, expectedHash);
        } else {
            super.deleteBranch(branchName, expectedHash);
        }
    }

    public Principal getPrincipal() {
        if (bean != null) {
            return delegate().getPrincipal();
        } else {
            return super.getPrincipal();
        }
    }

    public org.galrarel.model.Reference createReference(org.galrarel.model.Reference reference) throws  org.galrarel.error.NessieNotFoundException,
         org.galrarel.error.NessieConflictException {
        if (bean != null) {
            return delegate().createReference(reference);
        } else {
            return super.createReference(reference);
        }
    }

    /**
     * The returned WithHash value comes straight from the delegate, and the proxy neither checks
     * nor caches it.
     */
    public WithHash<NamedRef> namedRefWithHashOrThrow(String referenceName, String hashOnRef) throws  org.galrarel.error.NessieNotFoundException {
        if (bean != null) {
            return delegate().namedRefWithHashOrThrow(referenceName, hashOnRef);
        } else {
            return super.namedRefWithHashOrThrow(referenceName, hashOnRef);
        }
    }

    public org.galrarel.model.Reference getReferenceByName(String refName) throws  org.galrarel.error.NessieNotFoundException {
        if (bean != null) {
            return delegate().getReferenceByName(refName);
        } else {
            return super.getReferenceByName(refName);
        }
    }
}
