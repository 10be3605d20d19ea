/*
 * Configures context propagation with a shared executor, then wraps that same executor as a
 * managed executor. Both calls read the executor stored under proxykey50, so the task that fills
 * that key must run first. configureRuntime is called before initializeManagedExecutor, and the
 * managed executor is stored under proxykey64.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build882962790 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        out[0] = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey50");
        Object recorder = out[0];
        ((SmallRyeContextPropagationRecorder) recorder).configureRuntime(
                (ExecutorService) executor);
        // The executor is looked up again instead of reusing the first read; both lookups use the
        // same key, proxykey50.
        Object managedExecutor = context.getValue("proxykey50");
        context.putValue("proxykey64", ((SmallRyeContextPropagationRecorder) recorder)
                .initializeManagedExecutor((ExecutorService) managedExecutor));
    }
}
