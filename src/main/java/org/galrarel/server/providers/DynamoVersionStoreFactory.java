/*
 * Builds a DynamoDB-backed version store. Each newStore call makes a new DynamoDB client from the
 * injected region, the optional endpoint and the store config. It wraps that client in a
 * DynamoPersist with the configured table prefix, creates the tables when asked to, and hands the
 * persist layer and the worker to a PersistVersionStore. The three settings are fixed at
 * construction, and stores from separate calls share no client.
 */
package org.galrarel.server.providers;

import io.opentracing.util.GlobalTracer;
import io.quarkus.arc.Unremovable;
import java.net.URI;
import java.util.Optional;
import javax.enterprise.context.Dependent;
import javax.inject.Inject;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.galrarel.server.config.DynamoVersionStoreConfig;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.dynamodb.DynamoPersist;
import org.galrarel.versioned.dynamodb.TracingInterceptor;
import org.galrarel.versioned.store.PersistVersionStore;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

/**
 * The store of {@code nessie.version.store.type=DYNAMO}: refs and commits in DynamoDB, through a
 * client of its own for the configured region and endpoint.
 */
@Dependent
@Unremovable
public class DynamoVersionStoreFactory implements VersionStoreFactory {

  private final DynamoVersionStoreConfig config;
  private final String region;
  private final Optional<String> endpoint;

  @Inject
  public DynamoVersionStoreFactory(
      DynamoVersionStoreConfig config,
      @ConfigProperty(name = "quarkus.dynamodb.aws.region") String region,
      @ConfigProperty(name = "quarkus.dynamodb.endpoint-override") Optional<String> endpoint) {
    this.config = config;
    this.region = region;
    this.endpoint = endpoint;
  }

  @Override
  public <V, M, T> VersionStore<V, M, T> newStore(StoreWorker<V, M, T> worker) {
    DynamoDbClientBuilder builder = DynamoDbClient.builder()
        .region(Region.of(region))
        .httpClientBuilder(UrlConnectionHttpClient.builder());
    // Without an endpoint override the client uses the SDK's endpoint for the region; with one,
    // URI.create throws IllegalArgumentException when the text is not a valid URI.
    endpoint.ifPresent(e -> builder.endpointOverride(URI.create(e)));
    if (config.enableTracing()) {
      // The interceptor reports each DynamoDB request to the global tracer, so these spans exist
      // only when tracing is enabled in the store config.
      builder.overrideConfiguration(c -> c.addExecutionInterceptor(new TracingInterceptor(GlobalTracer.get())));
    }
    DynamoPersist persist = new DynamoPersist(builder.build(), config.getTablePrefix());
    // Tables are created only when the initialize flag is set; otherwise this code creates nothing
    // and uses whatever tables carry the prefix.
    if (config.isDynamoInitialize()) {
      persist.createTables();
    }
    return new PersistVersionStore<>(worker, persist);
  }
}
