/*
 * Answers the config endpoint with the default branch from ServerConfig and the application
 * version, which is read from MicroProfile Config on every call.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import org.eclipse.microprofile.config.ConfigProvider;
import org.galrarel.api.ConfigApi;
import org.galrarel.model.ImmutableNessieConfiguration;
import org.galrarel.model.NessieConfiguration;
import org.galrarel.services.config.ServerConfig;

/** The server's default branch and version. */
@RequestScoped
public class ConfigResource implements ConfigApi {

  private final ServerConfig config;

  @Inject
  public ConfigResource(ServerConfig config) {
    this.config = config;
  }

  @Override
  public NessieConfiguration getConfig() {
    return ImmutableNessieConfiguration.builder()
        .defaultBranch(config.getDefaultBranch())
        .version(ConfigProvider.getConfig().getValue("quarkus.application.version", String.class))
        .build();
  }
}
