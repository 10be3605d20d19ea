/*
 * Creates a route handler by passing a fixed name string to VertxWebRecorder.createHandler and
 * publishes it as proxykey199, which the router-finalizing task wraps as a priority-100 filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class VertxWebProcessor$addAdditionalRoutes1149221838 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxWebProcessor.addAdditionalRoutes");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] output) {
        // New instance creation
        output[0] = new VertxWebRecorder();

        // The string goes to createHandler unchanged; editing it changes which handler is created.
        Object methodInstruction1 = "org.galrarel.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d";
        context.putValue("proxykey199", ((VertxWebRecorder) output[0]).createHandler((java.lang.String) methodInstruction1)); // io.vertx.core.Handler
    }
}
