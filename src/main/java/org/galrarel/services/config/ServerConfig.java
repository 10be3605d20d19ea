/*
 * Settings the REST layer reads: the default branch name and whether errors carry stack traces.
 */
package org.galrarel.services.config;

/** Server settings that the REST services read. */
public interface ServerConfig {

  String getDefaultBranch();

  boolean shouldSendStackTraceToAPIClient();
}
