/*
 * Picks a factory class by the configured store type, looks it up as a CDI bean and makes the
 * store from it. The store is then wrapped for metrics and tracing as configured, and the default
 * branch is created when it is missing. Because this is a startup singleton, any failure here
 * stops the application from starting.
 */
package org.galrarel.server.providers;

import io.micrometer.core.instrument.Metrics;
import io.opentracing.util.GlobalTracer;
import io.quarkus.runtime.Startup;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Optional;
import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.inject.Singleton;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

/** Makes the server's one version store, of the kind that {@code nessie.version.store.type} names. */
@Singleton
public class ConfigurableVersionStoreFactory {

  private final VersionStoreConfig storeConfig;
  private final ServerConfig serverConfig;

  @Inject
  public ConfigurableVersionStoreFactory(VersionStoreConfig storeConfig, ServerConfig serverConfig) {
    this.storeConfig = storeConfig;
    this.serverConfig = serverConfig;
  }

  /**
   * The store, timed and traced as configured, with the default branch created when it is missing.
   */
  @Produces
  @Singleton
  @Startup
  public VersionStore<Contents, CommitMeta, Contents.Type> getVersionStore() {
    VersionStoreConfig.VersionStoreType type = storeConfig.getVersionStoreType();
    Class<? extends VersionStoreFactory> factory;
    // A constant that has no case here fails with IllegalStateException.
    switch (type) {
      case INMEMORY:
        factory = InMemoryVersionStoreFactory.class;
        break;
      case JGIT:
        factory = JGitVersionStoreFactory.class;
        break;
      case DYNAMO:
        factory = DynamoVersionStoreFactory.class;
        break;
      default:
        throw new IllegalStateException("Unknown version store type " + type);
    }
    VersionStore<Contents, CommitMeta, Contents.Type> store;
    try {
      // The factory bean is resolved at run time from its class. Its IOException is rethrown
      // unchecked, so it propagates out of the producer.
      store = CDI.current().select(factory).get().newStore(new ContentsStoreWorker());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    // Metrics wrap the store first and tracing wraps outside them, so a traced span also covers
    // the timed call.
    if (storeConfig.isMetricsEnabled()) {
      store = ObservedVersionStore.timed(store, Metrics.globalRegistry);
    }
    if (storeConfig.isTracingEnabled()) {
      store = ObservedVersionStore.traced(store, GlobalTracer.get());
    }
    // toHash serves only as an existence check: its result is discarded, and only a not-found
    // outcome leads to creation.
    BranchName defaultBranch = BranchName.of(serverConfig.getDefaultBranch());
    try {
      store.toHash(defaultBranch);
    } catch (ReferenceNotFoundException notFound) {
      try {
        // Optional.empty() creates the branch without a starting hash. Either failure here becomes
        // an IllegalStateException that names the branch.
        store.create(defaultBranch, Optional.empty());
      } catch (ReferenceNotFoundException | ReferenceAlreadyExistsException e) {
        throw new IllegalStateException("Cannot create the default branch " + defaultBranch.getName(), e);
      }
    }
    return store;
  }
}
