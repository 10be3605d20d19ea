/*
 * Plain accessors for tracing, the table prefix and whether to initialize tables.
 */
package org.galrarel.server.config;

/** The settings under {@code nessie.version.store.dynamo}. */
public interface DynamoVersionStoreConfig {

  boolean enableTracing();

  String getTablePrefix();

  boolean isDynamoInitialize();
}
