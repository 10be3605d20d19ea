/*
 * Completes HTTP routing at startup and hands the result to VertxHttpRecorder.finalizeRouter. It
 * first stores a graceful-shutdown handler, then passes both routers and the /q/ prefix to
 * mountFrameworkRouter. Next it wraps four handlers from the context as prioritized filters and
 * collects them in a list. It reads values that other tasks must already have put in the startup
 * context: both routers (proxykey216, proxykey217) from the router-initializing task, the CORS
 * handler (proxykey42) and the reroute handler (proxykey199). It stores the shutdown handler under
 * proxykey219 and reads it back in the final call, so that store has to come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots: the recorder at 0, the four filters at 1 to 8 (each held twice), the
        // filter list at 9 and 10, and the four values built for finalizeRouter at 11 to 14.
        deploy_0(context, new Object[15]);
    }

    /**
     * Every step runs on the single recorder in output[0], in the order written, and later steps
     * read earlier results back from the context or the array.
     */
    public void deploy_0(StartupContext context, Object[] output) {
        // New instance creation
        output[0] = new VertxHttpRecorder();
        // The handler goes into the context, not just a local, because the finalizeRouter call
        // fetches it back by key as its GracefulShutdownFilter argument.
        context.putValue("proxykey219", ((VertxHttpRecorder) output[0]).createGracefulShutdownHandler()); // GracefulShutdownFilter

        // proxykey217 is the router that carries the health, metrics, OpenAPI and Swagger UI
        // routes; proxykey216 carries the /api/v1 routes. Both must already exist, so this task
        // depends on the router-initializing one.
        Object methodInstruction1 = context.getValue("proxykey216");
        Object methodInstruction2 = context.getValue("proxykey217");
        Object methodInstruction3 = "/q/";
        ((VertxHttpRecorder) output[0]).mountFrameworkRouter((RuntimeValue) methodInstruction1,
                (RuntimeValue) methodInstruction2, (java.lang.String) methodInstruction3);

        // New instance creation
        output[9] = new ArrayList<>(4);

        // New instance creation
        output[1] = new Filters.SimpleFilter();

        // First filter: the handler stored under proxykey21, at priority 200.
        Object methodInstruction5 = (Filters.SimpleFilter) output[1];
        Object methodInstruction6 = context.getValue("proxykey21");
        ((Filters.SimpleFilter) methodInstruction5).setHandler((Handler) methodInstruction6);

        Object methodInstruction7 = (Filters.SimpleFilter) output[1];
        Object methodInstruction8 = (Integer) 200;
        ((Filters.SimpleFilter) methodInstruction7).setPriority((Integer) methodInstruction8);

        // Copy data
        output[2] = output[1]; // io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter

        // New instance creation
        output[3] = new Filters.SimpleFilter();

        // Second filter: the proxykey22 handler, at priority 100.
        Object methodInstruction13 = (Filters.SimpleFilter) output[3];
        Object methodInstruction14 = context.getValue("proxykey22");
        ((Filters.SimpleFilter) methodInstruction13).setHandler((Handler) methodInstruction14);

        Object methodInstruction15 = (Filters.SimpleFilter) output[3];
        Object methodInstruction16 = (Integer) 100;
        ((Filters.SimpleFilter) methodInstruction15).setPriority((Integer) methodInstruction16);

        // Copy data
        output[4] = output[3]; // io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter

        // New instance creation
        output[5] = new Filters.SimpleFilter();

        // The CORS handler from proxykey42 gets priority 300, the largest of the four values here.
        Object methodInstruction21 = (Filters.SimpleFilter) output[5];
        Object methodInstruction22 = context.getValue("proxykey42");
        ((Filters.SimpleFilter) methodInstruction21).setHandler((Handler) methodInstruction22);

        Object methodInstruction23 = (Filters.SimpleFilter) output[5];
        Object methodInstruction24 = (Integer) 300;
        ((Filters.SimpleFilter) methodInstruction23).setPriority((Integer) methodInstruction24);

        // Copy data
        output[6] = output[5]; // io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter

        // New instance creation
        output[7] = new Filters.SimpleFilter();

        // The reroute handler from proxykey199 shares priority 100 with the second filter, so any
        // ordering between those two is left to finalizeRouter.
        Object methodInstruction29 = (Filters.SimpleFilter) output[7];
        Object methodInstruction30 = context.getValue("proxykey199");
        ((Filters.SimpleFilter) methodInstruction29).setHandler((Handler) methodInstruction30);

        Object methodInstruction31 = (Filters.SimpleFilter) output[7];
        Object methodInstruction32 = (Integer) 100;
        ((Filters.SimpleFilter) methodInstruction31).setPriority((Integer) methodInstruction32);

        // Copy data
        output[8] = output[7]; // io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter
        // Filters enter the list in creation order, with priorities 200, 100, 300 and 100; exactly
        // four are added, which matches the list's initial capacity.
        Object methodInstruction33 = (List) output[9];
        Object methodInstruction34 = (Filters.SimpleFilter) output[2];
        ((List) methodInstruction33).add(methodInstruction34);

        Object methodInstruction35 = (List) output[9];
        Object methodInstruction36 = (Filters.SimpleFilter) output[4];
        ((List) methodInstruction35).add(methodInstruction36);

        Object methodInstruction37 = (List) output[9];
        Object methodInstruction38 = (Filters.SimpleFilter) output[6];
        ((List) methodInstruction37).add(methodInstruction38);

        Object methodInstruction39 = (List) output[9];
        Object methodInstruction40 = (Filters.SimpleFilter) output[8];
        ((List) methodInstruction39).add(methodInstruction40);

        // Copy data
        output[10] = output[9]; // java.util.ArrayList
        output[11] = Config.LiveReloadConfig_2;
        // An empty Optional fills the sixth parameter of finalizeRouter.
        output[12] = Optional.empty();
        output[13] = Config.HttpConfiguration_2;
        output[14] = Config.ShutdownConfig;

        // The casts in the final call fix the types: proxykey203 is a BeanContainer, proxykey212 a
        // Consumer, proxykey56 a Supplier and proxykey50 an Executor.
        Object methodInstruction41 = context.getValue("proxykey203");
        Object methodInstruction42 = context.getValue("proxykey212");
        Object methodInstruction43 = (List) output[10];
        Object methodInstruction44 = context.getValue("proxykey56");
        Object methodInstruction45 = (LiveReloadConfig) output[11];
        Object methodInstruction46 = (Optional) output[12];
        Object methodInstruction47 = context.getValue("proxykey216");
        Object methodInstruction48 = "/";
        // Launch mode is fixed at NORMAL and the next flag at false; the argument after that flag
        // is passed as a literal null.
        Object methodInstruction49 = LaunchMode.valueOf("NORMAL");
        Object methodInstruction50 = (Boolean) false;
        Object methodInstruction52 = (HttpConfiguration) output[13];
        Object methodInstruction53 = context.getValue("proxykey219");
        Object methodInstruction54 = (ShutdownConfig) output[14];
        Object methodInstruction55 = context.getValue("proxykey50");
        ((VertxHttpRecorder) output[0]).finalizeRouter((BeanContainer) methodInstruction41, (Consumer) methodInstruction42,
                (List) methodInstruction43, (Supplier) methodInstruction44, (LiveReloadConfig) methodInstruction45,
                (Optional) methodInstruction46, (RuntimeValue) methodInstruction47, (java.lang.String) methodInstruction48,
                (LaunchMode) methodInstruction49, (Boolean) methodInstruction50, null,
                (HttpConfiguration) methodInstruction52, (GracefulShutdownFilter) methodInstruction53, (ShutdownConfig) methodInstruction54,
                (Executor) methodInstruction55);
    }
}
