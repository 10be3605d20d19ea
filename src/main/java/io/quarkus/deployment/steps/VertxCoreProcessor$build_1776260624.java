/*
 * Configures Vert.x core at start-up. It gathers the Vert.x configuration, the metrics options
 * stored by the binder task, the shutdown context and the executor under "proxykey50", and passes
 * them to VertxCoreRecorder.configureVertx. It then stores the result, along with the main and
 * boss suppliers, under "proxykey56", "proxykey58" and "proxykey59", where the synthetic-bean task
 * reads them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
                        context.setCurrentBuildStepName("VertxCoreProcessor.build");
                        deploy_0(context ,new Object[4]);
                        
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
                                                    results[1] = Config.VertxConfiguration;
                                                    // A capacity of 1 matches the single element added
                                                    // next, the value read from "proxykey32"; results[3]
                                                    // then refers to this same list.
                                                    results[2] = new ArrayList(1);
                                                    ((Collection) results[2]).add(context.getValue("proxykey32"));
                                                    results[3] = results[2];
                                                    results[0] = new VertxCoreRecorder();
                                                    // LaunchMode.valueOf looks up the enum constant by
                                                    // name and would throw IllegalArgumentException for
                                                    // a name the enum lacks. The shutdown context and
                                                    // executor are read from the context with unchecked
                                                    // casts.
                                                    context.putValue("proxykey56", ((VertxCoreRecorder) results[0]).configureVertx(((VertxConfiguration) results[1]), LaunchMode.valueOf("NORMAL"), ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((List) results[3]), ((ExecutorService) context.getValue("proxykey50"))));
                                                    context.putValue("proxykey58", ((VertxCoreRecorder) results[0]).mainSupplier());
                                                    context.putValue("proxykey59", ((VertxCoreRecorder) results[0]).bossSupplier());
        }
}
