/*
 * Configures Vert.x at startup through VertxRecorder.configureVertx, then forces it to start and
 * stores the result in the context under proxykey194. Both calls use the supplier stored under
 * proxykey56, the same key the HTTP tasks read. configureVertx also receives two new empty hash
 * maps, launch mode NORMAL and the shared shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] output) {
        // New instance creation
        output[1] = new HashMap<String, Object>();
        // Slots 2 and 4 are second references to the maps in slots 1 and 3, not copies.
        output[2] = (java.util.HashMap) output[1];

        // New instance creation
        output[3] = new HashMap<String, Object>();
        output[4] = (java.util.HashMap) output[3];
        output[0] = new VertxRecorder();

        Object methodInstruction2 = context.getValue("proxykey56");
        Object methodInstruction3 = (HashMap) output[2];
        Object methodInstruction4 = (LaunchMode) LaunchMode.valueOf("NORMAL");
        Object methodInstruction5 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        Object methodInstruction6 = (HashMap) output[4];
        ((VertxRecorder) output[0]).configureVertx((Supplier) methodInstruction2,
                (Map) methodInstruction3,
                (LaunchMode) methodInstruction4, (ShutdownContext) methodInstruction5,
                (Map) methodInstruction6);

        // forceStart runs only after configureVertx has returned, so Vert.x is configured before
        // it is started.
        Object methodInstruction11 = context.getValue("proxykey56");
        context.putValue("proxykey194", ((VertxRecorder) output[0]).forceStart((Supplier) methodInstruction11)); // io.quarkus.runtime.RuntimeValue
    }
}
