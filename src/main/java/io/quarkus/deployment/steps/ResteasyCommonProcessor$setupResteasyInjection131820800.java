/*
 * Creates the injector-factory recorder and stores the result of its setup call in the shared
 * startup context under the key proxykey207, where other startup tasks can look it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        // The one-slot array only holds the recorder created in deploy_0.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        out[0] = new ResteasyInjectorFactoryRecorder();
        context.putValue("proxykey207", ((ResteasyInjectorFactoryRecorder) out[0]).setup());
    }
}
