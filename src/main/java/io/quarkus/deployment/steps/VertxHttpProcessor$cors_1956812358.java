/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it in the startup context
 * under proxykey42, where the router-finalizing task reads it and wraps it as the priority-300
 * filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        // Two slots: index 0 holds the recorder and index 1 the configuration that corsHandler
        // reads.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] output) {
        output[1] = Config.HttpConfiguration_2;
        output[0] = new CORSRecorder();
        context.putValue("proxykey42", ((CORSRecorder) output[0]).corsHandler((HttpConfiguration) output[1]));
    }
}
