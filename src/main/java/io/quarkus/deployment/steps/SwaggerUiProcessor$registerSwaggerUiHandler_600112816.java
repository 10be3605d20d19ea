/*
 * Builds the Swagger UI handler at start-up. The runtime configuration from
 * Config.SwaggerUiRuntimeConfig_2, the location "META-INF/swagger-ui-files" and the path
 * "/q/swagger-ui" are passed to SwaggerUiRecorder.handler, and the result is stored in the context
 * under "proxykey78".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
                        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
                        // Two slots are needed: slot 0 for the recorder and slot 1 for the
                        // configuration.
                        deploy_0(context ,new Object[2]);
                        
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
                                                    results[1] = Config.SwaggerUiRuntimeConfig_2;
                                                    results[0] = new SwaggerUiRecorder();
                                                    context.putValue("proxykey78", ((SwaggerUiRecorder) results[0]).handler("META-INF/swagger-ui-files", "/q/swagger-ui", ((SwaggerUiRuntimeConfig) results[1])));
        }
}
