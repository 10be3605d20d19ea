/*
 * Creates a StaticResourcesRecorder at runtime start-up, calls its start() method and stores the
 * returned value in the shared startup context under the key "proxykey212", where other tasks can
 * read it with getValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
                        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
                        // deploy_0 fills only slot 0, so a one-element array is enough.
                        deploy_0(context ,new Object[1]);
                        
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
                                                    results[0] = new StaticResourcesRecorder();
                                                    context.putValue("proxykey212", ((StaticResourcesRecorder) results[0]).start());
        }
}
