/*
 * The store type selects one of three implementations, and two flags add metrics and tracing.
 */
package org.galrarel.server.config;

/** The settings under {@code nessie.version.store}. */
public interface VersionStoreConfig {

  enum VersionStoreType {
    INMEMORY,
    JGIT,
    DYNAMO
  }

  VersionStoreType getVersionStoreType();

  boolean isMetricsEnabled();

  boolean isTracingEnabled();
}
