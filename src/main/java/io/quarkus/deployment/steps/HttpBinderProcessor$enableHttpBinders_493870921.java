/*
 * Enables Micrometer HTTP metrics at startup. deploy_0 reads the HTTP server, HTTP client and
 * Vert.x metric configs from Config into slots 1 to 3 of a four-slot array and puts a new
 * MicrometerRecorder in slot 0. It then stores the result of configureHttpMetrics in the
 * StartupContext under a key that later tasks read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders_493870921 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[1] = Config.HttpServerConfig;
        array[2] = Config.HttpClientConfig;
        array[3] = Config.VertxConfig;
        array[0] = new MicrometerRecorder();
        // Both switches are constants fixed to true here; they are not read from the config
        // objects passed alongside them.
        final Boolean serverMetricsEnabled = true;
        final Boolean clientMetricsEnabled = true;
        final HttpServerConfig httpServerConfig = (HttpServerConfig)array[1];
        final HttpClientConfig httpClientConfig = (HttpClientConfig)array[2];
        final VertxConfig vertxConfig = (VertxConfig)array[3];
        // Later tasks that read this key depend on this step having stored the result first.
        startupContext.putValue("proxykey54", ((MicrometerRecorder)array[0]).configureHttpMetrics(serverMetricsEnabled, clientMetricsEnabled, httpServerConfig, httpClientConfig, vertxConfig));
    }
}
