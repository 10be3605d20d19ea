/*
 * Creates the OpenAPI request handler from the runtime OpenAPI configuration and stores it in the
 * startup context under proxykey52, where other tasks can look it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;

public class SmallRyeOpenApiProcessor$handler_378153715 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // Slot 1 holds the runtime configuration passed to handler, and slot 0 holds the recorder
        // that builds it.
        out[1] = Config.OpenApiRuntimeConfig;
        out[0] = new OpenApiRecorder();
        Object config = out[1];
        context.putValue("proxykey52", ((OpenApiRecorder) out[0])
                .handler((OpenApiRuntimeConfig) config));
    }
}
