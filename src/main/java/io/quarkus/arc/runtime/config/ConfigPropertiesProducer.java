/*
 * Singleton bean that turns the MicroProfile Config into the server's configuration objects. Each
 * producer method passes the injected Config to the constructor of one concrete class and returns
 * the result under the declared type. The methods are marked Default and Unremovable, so the
 * container keeps the beans even when no injection point names them.
 */
package io.quarkus.arc.runtime.config;

import io.quarkus.arc.Unremovable;

import javax.enterprise.inject.Default;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.DynamoVersionStoreConfig;
import org.galrarel.server.config.JGitVersionStoreConfig;
import org.galrarel.server.config.QuarkusServerConfig;
import org.galrarel.server.config.VersionStoreConfig;

@Singleton
public class ConfigPropertiesProducer {

    /**
     * These methods carry no scope annotation, so the produced objects are dependent beans and
     * each injection point gets its own newly built object.
     */
    @Default
    @Produces
    @Unremovable
    public QuarkusServerConfig produceQuarkusServerConfig(final Config config) {
        return new QuarkusServerConfig_19aa378b63f4d8a9d93358dc9d191f46d0591cb5_36de436d387d6e1d01f7812ebea65058a5a9bdb7(
                config);
    }

    @Default
    @Produces
    @Unremovable
    public JGitVersionStoreConfig produceJGitVersionStoreConfig(final Config config) {
        return new JGitVersionStoreConfig_dec2b092c395b134a5786a1b4dfa7904157c437c_f4f16fc9bab8a8a688f804ab92101deda6fccf54(
                config);
    }

    @Default
    @Produces
    @Unremovable
    public VersionStoreConfig produceVersionStoreConfig(final Config config) {
        return new VersionStoreConfig_f4a0cc4a29a6ceb9f23bac603cd592ee26b24edb_ec062c94de8fbfeb33a09db55b39a459b38dea06(
                config);
    }

    @Default
    @Produces
    @Unremovable
    public DynamoVersionStoreConfig produceDynamoVersionStoreConfig(final Config config) {
        return new DynamoVersionStoreConfig_50acc688cdc8cca3da3177c37fef49c9b69aa320_a0fe740984d6fc0a0caf0b65ff9d418d6abc5988(
                config);
    }

}
