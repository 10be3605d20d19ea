/*
 * Builds the RESTEasy request handler for the Vert.x HTTP layer and then starts the recorder. It
 * reads three values that other startup tasks put into the shared context under string keys: a
 * deployment supplier, the bean container and an executor. It combines them with the HTTP
 * configuration and a fresh ResteasyVertxConfig, then stores the resulting handler under its own
 * key. The tasks that fill those three keys must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1173861480 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // Slots: 0 is the recorder, 1 the HTTP configuration, 2 and 3 the same ResteasyVertxConfig
        // object; slot 3 is set only after the buffer size is written.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        out[1] = Config.HttpConfiguration_2;
        out[2] = new ResteasyVertxConfig();
        Object obj = out[2];
        // Boxed as an Integer so the cast on the next line can unbox it into the
        // responseBufferSize field; the handler built below receives a config with this value.
        Object val = 8191;
        ((ResteasyVertxConfig) obj).responseBufferSize = (Integer) val;
        out[3] = obj;
        out[0] = new ResteasyStandaloneRecorder();
        Object deploymentSupplier = context.getValue("proxykey56");
        Object beanContainer = context.getValue("proxykey203");
        Object executor = context.getValue("proxykey50");
        Object httpConfig = out[1];
        Object vertxConfig = out[3];
        Object recorder = out[0];
        // The handler is stored under proxykey214, so a task that reads it must run after this
        // one.
        context.putValue("proxykey214", ((ResteasyStandaloneRecorder) recorder).vertxRequestHandler(
                (Supplier) deploymentSupplier, (BeanContainer) beanContainer, (Executor) executor,
                (HttpConfiguration) httpConfig, (ResteasyVertxConfig) vertxConfig));
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // start runs only after the handler exists, and receives the shutdown context stored under
        // the ShutdownContext class name together with a false flag.
        Object flag = false;
        ((ResteasyStandaloneRecorder) recorder).start((ShutdownContext) shutdownContext, (Boolean) flag);
    }
}
