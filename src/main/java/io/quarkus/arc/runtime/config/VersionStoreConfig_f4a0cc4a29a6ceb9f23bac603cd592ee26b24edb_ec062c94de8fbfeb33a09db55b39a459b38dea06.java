package io.quarkus.arc.runtime.config;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.VersionStoreConfig;

/**
 * Implements VersionStoreConfig by reading the store type and two flags from the wrapped Config on
 * each call.
 */
public class VersionStoreConfig_f4a0cc4a29a6ceb9f23bac603cd592ee26b24edb_ec062c94de8fbfeb33a09db55b39a459b38dea06 implements VersionStoreConfig {
  private Config config;

  public VersionStoreConfig_f4a0cc4a29a6ceb9f23bac603cd592ee26b24edb_ec062c94de8fbfeb33a09db55b39a459b38dea06(Config config) {
    this.config = config;
  }

  @Override
  public VersionStoreType getVersionStoreType() {
    // Throws if the key is missing or its value is not a VersionStoreType constant.
    return config.getValue("nessie.version.store.type", VersionStoreType.class);
  }

  @Override
  public boolean isMetricsEnabled() {
    // Required boolean key with no fallback value here.
    return config.getValue("nessie.version.store.metrics.enable", boolean.class);
  }

  @Override
  public boolean isTracingEnabled() {
    return config.getValue("nessie.version.store.trace.enable", boolean.class);
  }
}
