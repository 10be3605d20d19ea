/*
 * Implements DynamoVersionStoreConfig by reading each setting from the wrapped Config on every
 * call, so nothing is cached.
 */
package io.quarkus.arc.runtime.config;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.DynamoVersionStoreConfig;

public class DynamoVersionStoreConfig_50acc688cdc8cca3da3177c37fef49c9b69aa320_a0fe740984d6fc0a0caf0b65ff9d418d6abc5988 implements DynamoVersionStoreConfig {
  private Config config;

  public DynamoVersionStoreConfig_50acc688cdc8cca3da3177c37fef49c9b69aa320_a0fe740984d6fc0a0caf0b65ff9d418d6abc5988(Config config) {
    this.config = config;
  }

  @Override
  public boolean enableTracing() {
    // getValue throws if the key is absent or cannot be converted to the requested type.
    return config.getValue("nessie.version.store.dynamo.tracing", boolean.class);
  }

  @Override
  public String getTablePrefix() {
    return config.getValue("nessie.version.store.dynamo.table-prefix", String.class);
  }

  @Override
  public boolean isDynamoInitialize() {
    return config.getValue("nessie.version.store.dynamo.initialize", boolean.class);
  }
}
