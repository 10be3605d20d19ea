/*
 * Registers the Jaeger tracer with Micrometer metrics at startup, using the Jaeger and application
 * configs read from Config. Unlike the other steps here, it stores nothing in the StartupContext,
 * so its whole effect comes from the recorder call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jaeger.runtime.JaegerConfig;
import io.quarkus.jaeger.runtime.JaegerDeploymentRecorder;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class JaegerProcessor$setupTracer_1898114732 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JaegerProcessor.setupTracer");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[1] = Config.JaegerConfig;
        array[2] = Config.ApplicationConfig;
        // The array of three holds the recorder in slot 0 and the two configs in slots 1 and 2.
        array[0] = new JaegerDeploymentRecorder();
        final JaegerConfig jaegerConfig = (JaegerConfig)array[1];
        final ApplicationConfig applicationConfig = (ApplicationConfig)array[2];
        ((JaegerDeploymentRecorder)array[0]).registerTracerWithMicrometerMetrics(jaegerConfig, applicationConfig);
    }
}
