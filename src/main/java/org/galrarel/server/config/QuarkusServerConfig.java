package org.galrarel.server.config;

import org.galrarel.services.config.ServerConfig;

/** The server settings under {@code nessie.server}. */
public interface QuarkusServerConfig extends ServerConfig {
}
