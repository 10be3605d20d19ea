/*
 * Calls setVertxMetricsOptions on a new VertxMeterBinderRecorder and stores the result under
 * "proxykey32". The Vert.x core task reads that key and passes the value, inside a one-element
 * list, to configureVertx.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build_1514299033 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
                        context.setCurrentBuildStepName("VertxBinderProcessor.build");
                        deploy_0(context ,new Object[1]);
                        
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
                                                    results[0] = new VertxMeterBinderRecorder();
                                                    // This must run before the Vert.x core task, which
                                                    // reads its list element from this key.
                                                    context.putValue("proxykey32", ((VertxMeterBinderRecorder) results[0]).setVertxMetricsOptions());
        }
}
