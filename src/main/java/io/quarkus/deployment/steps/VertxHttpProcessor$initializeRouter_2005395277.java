/*
 * Creates the two routers the HTTP layer uses and registers each route on one of them at startup.
 * Both come from initializeRouter with the same supplier from proxykey56. They are published as
 * proxykey216 and proxykey217 before any route is added, so this task and the router-finalizing
 * task read them back by key. Each route is a BasicRoute with a path, and sometimes a customizer
 * or an order. It goes to addRoute together with a handler and a HandlerType. OpenAPI, metrics,
 * Swagger UI and health routes go on proxykey217, and the two /api/v1 routes go on proxykey216.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Thirty-five slots: the recorder at 0, then each of the twelve BasicRoutes and each of
        // the five health handlers held in two slots apiece.
        deploy_0(context, new Object[35]);
    }

    /**
     * One VertxHttpRecorder performs every step; the routers must be stored first because every
     * addRoute call looks its router up by key.
     */
    public void deploy_0(StartupContext context, Object[] output) {
        output[0] = new VertxHttpRecorder();
        Object methodInstruction1 = context.getValue("proxykey56");
        // First router, published as proxykey216; it receives only the two /api/v1 routes and is
        // the router the finalizing task passes to finalizeRouter.
        context.putValue("proxykey216", ((VertxHttpRecorder) output[0]).initializeRouter((Supplier) methodInstruction1)); // io.quarkus.runtime.RuntimeValue

        Object methodInstruction2 = context.getValue("proxykey56");
        // The second call with the same supplier returns a separate router, proxykey217. The
        // finalizing task passes it to mountFrameworkRouter together with the /q/ prefix.
        context.putValue("proxykey217", ((VertxHttpRecorder) output[0]).initializeRouter((Supplier) methodInstruction2)); // io.quarkus.runtime.RuntimeValue

        // New instance creation
        output[1] = new BasicRoute();

        // addRoute receives each BasicRoute cast to Function, so the path, customizer or order set
        // on it is all that addRoute gets from it besides the router, handler and type.
        Object methodInstruction4 = (BasicRoute) output[1];
        Object methodInstruction5 = "/openapi";
        ((BasicRoute) methodInstruction4).setPath((java.lang.String) methodInstruction5);
        // The copy is a second reference to the same BasicRoute, not a new object, so later
        // changes to either slot show in both.
        output[2] = output[1]; // io.quarkus.vertx.http.runtime.BasicRoute

        // OpenAPI is served by the proxykey52 handler on the framework router.
        Object methodInstruction8 = context.getValue("proxykey217");
        Object methodInstruction9 = (Function) output[2];
        Object methodInstruction10 = context.getValue("proxykey52");
        // BLOCKING is used here and on the five health routes; every other route in this task uses
        // NORMAL.
        Object methodInstruction11 = (HandlerType) HandlerType.valueOf("BLOCKING");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction8, (Function) methodInstruction9,
                (Handler) methodInstruction10, (HandlerType) methodInstruction11);

        // New instance creation
        output[3] = new BasicRoute();

        Object methodInstruction13 = (BasicRoute) output[3];
        Object methodInstruction14 = "/metrics";
        ((BasicRoute) methodInstruction13).setPath((java.lang.String) methodInstruction14);

        // /metrics is the first route with a customizer, taken from proxykey62; the customizer is
        // stored on the route before addRoute sees it.
        Object methodInstruction15 = (BasicRoute) output[3];
        Object methodInstruction16 = context.getValue("proxykey62");
        ((BasicRoute) methodInstruction15).setCustomizer((Consumer) methodInstruction16);
        output[4] = output[3]; // io.quarkus.vertx.http.runtime.BasicRoute

        Object methodInstruction20 = context.getValue("proxykey217");
        Object methodInstruction21 = (Function) output[4];
        // The /metrics handler comes from proxykey68 and runs as NORMAL.
        Object methodInstruction22 = context.getValue("proxykey68");
        Object methodInstruction23 = (HandlerType) HandlerType.valueOf("NORMAL");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction20, (Function) methodInstruction21,
                (Handler) methodInstruction22, (HandlerType) methodInstruction23);

        // New instance creation
        output[5] = new BasicRoute();

        Object methodInstruction25 = (BasicRoute) output[5];
        Object methodInstruction26 = "/metrics/*";
        ((BasicRoute) methodInstruction25).setPath((java.lang.String) methodInstruction26);

        Object methodInstruction27 = (BasicRoute) output[5];
        Object methodInstruction28 = context.getValue("proxykey69");
        ((BasicRoute) methodInstruction27).setCustomizer((Consumer) methodInstruction28);
        output[6] = output[5]; // io.quarkus.vertx.http.runtime.BasicRoute

        Object methodInstruction32 = context.getValue("proxykey217");
        Object methodInstruction33 = (Function) output[6];
        Object methodInstruction34 = context.getValue("proxykey70");
        Object methodInstruction35 = (HandlerType) HandlerType.valueOf("NORMAL");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction32, (Function) methodInstruction33,
                (Handler) methodInstruction34, (HandlerType) methodInstruction35);

        // New instance creation
        output[7] = new BasicRoute();

        // Swagger UI is registered twice with the same handler from proxykey78: here for the exact
        // path.
        Object methodInstruction37 = (BasicRoute) output[7];
        Object methodInstruction38 = "/swagger-ui";
        ((BasicRoute) methodInstruction37).setPath((java.lang.String) methodInstruction38);
        output[8] = output[7]; // io.quarkus.vertx.http.runtime.BasicRoute

        Object methodInstruction44 = context.getValue("proxykey217");
        Object methodInstruction45 = (Function) output[8];
        Object methodInstruction46 = context.getValue("proxykey78");
        Object methodInstruction47 = (HandlerType) HandlerType.valueOf("NORMAL");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction44, (Function) methodInstruction45,
                (Handler) methodInstruction46, (HandlerType) methodInstruction47);

        // New instance creation
        output[9] = new BasicRoute();

        Object methodInstruction49 = (BasicRoute) output[9];
        // With the trailing asterisk and no slash, the path matches anything that begins with
        // /swagger-ui, for example /swagger-ui/index.html, and reuses the same proxykey78 handler.
        Object methodInstruction50 = "/swagger-ui*";
        ((BasicRoute) methodInstruction49).setPath((java.lang.String) methodInstruction50);
        output[10] = output[9]; // io.quarkus.vertx.http.runtime.BasicRoute

        Object methodInstruction56 = context.getValue("proxykey217");
        Object methodInstruction57 = (Function) output[10];
        Object methodInstruction58 = context.getValue("proxykey78");
        Object methodInstruction59 = (HandlerType) HandlerType.valueOf("NORMAL");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction56, (Function) methodInstruction57,
                (Handler) methodInstruction58, (HandlerType) methodInstruction59);

        // New instance creation
        output[11] = new BasicRoute();

        // Health routes differ from those above: their handlers are created here with new instead
        // of being read from the context, one fresh instance per path.
        Object methodInstruction61 = (BasicRoute) output[11];
        Object methodInstruction62 = "/health";
        ((BasicRoute) methodInstruction61).setPath((java.lang.String) methodInstruction62);
        output[12] = output[11]; // io.quarkus.vertx.http.runtime.BasicRoute

        // New instance creation
        output[13] = new SmallRyeHealthHandler();
        // Only a second reference to the handler just created; both slots point at the same
        // instance.
        output[14] = (SmallRyeHealthHandler) output[13];

        // Registered on the framework router, proxykey217, as BLOCKING.
        Object methodInstruction67 = context.getValue("proxykey217");
        Object methodInstruction68 = (Function) output[12];
        Object methodInstruction69 = (SmallRyeHealthHandler) output[14];
        Object methodInstruction70 = (HandlerType) HandlerType.valueOf("BLOCKING");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction67, (Function) methodInstruction68,
                (Handler) methodInstruction69, (HandlerType) methodInstruction70);

        // New instance creation
        output[15] = new BasicRoute();

        Object methodInstruction72 = (BasicRoute) output[15];
        Object methodInstruction73 = "/health/live";
        ((BasicRoute) methodInstruction72).setPath((java.lang.String) methodInstruction73);
        output[16] = output[15]; // io.quarkus.vertx.http.runtime.BasicRoute

        // New instance creation
        output[17] = new SmallRyeLivenessHandler();
        output[18] = (SmallRyeLivenessHandler) output[17];

        Object methodInstruction78 = context.getValue("proxykey217");
        Object methodInstruction79 = (Function) output[16];
        Object methodInstruction80 = (SmallRyeLivenessHandler) output[18];
        Object methodInstruction81 = (HandlerType) HandlerType.valueOf("BLOCKING");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction78, (Function) methodInstruction79,
                (Handler) methodInstruction80, (HandlerType) methodInstruction81);

        // New instance creation
        output[19] = new BasicRoute();

        Object methodInstruction83 = (BasicRoute) output[19];
        Object methodInstruction84 = "/health/ready";
        ((BasicRoute) methodInstruction83).setPath((java.lang.String) methodInstruction84);
        output[20] = output[19]; // io.quarkus.vertx.http.runtime.BasicRoute

        // New instance creation
        output[21] = new SmallRyeReadinessHandler();
        output[22] = (SmallRyeReadinessHandler) output[21];

        Object methodInstruction89 = context.getValue("proxykey217");
        Object methodInstruction90 = (Function) output[20];
        Object methodInstruction91 = (SmallRyeReadinessHandler) output[22];
        Object methodInstruction92 = (HandlerType) HandlerType.valueOf("BLOCKING");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction89, (Function) methodInstruction90,
                (Handler) methodInstruction91, (HandlerType) methodInstruction92);

        // New instance creation
        output[23] = new BasicRoute();

        Object methodInstruction94 = (BasicRoute) output[23];
        Object methodInstruction95 = "/health/group";
        ((BasicRoute) methodInstruction94).setPath((java.lang.String) methodInstruction95);
        output[24] = output[23]; // io.quarkus.vertx.http.runtime.BasicRoute

        // New instance creation
        output[25] = new SmallRyeHealthGroupHandler();
        output[26] = (SmallRyeHealthGroupHandler) output[25];

        Object methodInstruction100 = context.getValue("proxykey217");
        Object methodInstruction101 = (Function) output[24];
        Object methodInstruction102 = (SmallRyeHealthGroupHandler) output[26];
        Object methodInstruction103 = (HandlerType) HandlerType.valueOf("BLOCKING");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction100, (Function) methodInstruction101,
                (Handler) methodInstruction102, (HandlerType) methodInstruction103);

        // New instance creation
        output[27] = new BasicRoute();

        // Wellness is the last of the five health routes; all five share the framework router and
        // BLOCKING mode and differ only in path and handler class.
        Object methodInstruction105 = (BasicRoute) output[27];
        Object methodInstruction106 = "/health/well";
        ((BasicRoute) methodInstruction105).setPath((java.lang.String) methodInstruction106);
        output[28] = output[27]; // io.quarkus.vertx.http.runtime.BasicRoute

        // New instance creation
        output[29] = new SmallRyeWellnessHandler();
        output[30] = (SmallRyeWellnessHandler) output[29];

        Object methodInstruction111 = context.getValue("proxykey217");
        Object methodInstruction112 = (Function) output[28];
        Object methodInstruction113 = (SmallRyeWellnessHandler) output[30];
        Object methodInstruction114 = (HandlerType) HandlerType.valueOf("BLOCKING");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction111, (Function) methodInstruction112,
                (Handler) methodInstruction113, (HandlerType) methodInstruction114);

        // New instance creation
        output[31] = new BasicRoute();

        Object methodInstruction116 = (BasicRoute) output[31];
        Object methodInstruction117 = "/api/v1";
        ((BasicRoute) methodInstruction116).setPath((java.lang.String) methodInstruction117);

        // The /api/v1 routes are the only ones here given an explicit order, 10001, and the only
        // ones placed on the first router, proxykey216.
        Object methodInstruction118 = (BasicRoute) output[31];
        Object methodInstruction119 = (Integer) 10001;
        ((BasicRoute) methodInstruction118).setOrder((Integer) methodInstruction119);
        output[32] = output[31]; // io.quarkus.vertx.http.runtime.BasicRoute

        Object methodInstruction122 = context.getValue("proxykey216");
        Object methodInstruction123 = (Function) output[32];
        // Both /api/v1 routes use the same proxykey214 handler, run as NORMAL.
        Object methodInstruction124 = context.getValue("proxykey214");
        Object methodInstruction125 = (HandlerType) HandlerType.valueOf("NORMAL");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction122, (Function) methodInstruction123,
                (Handler) methodInstruction124, (HandlerType) methodInstruction125);

        // New instance creation
        output[33] = new BasicRoute();

        Object methodInstruction127 = (BasicRoute) output[33];
        // The wildcard twin keeps the same order and handler, so requests under /api/v1/ reach the
        // handler as well as the bare /api/v1 path.
        Object methodInstruction128 = "/api/v1/*";
        ((BasicRoute) methodInstruction127).setPath((java.lang.String) methodInstruction128);

        Object methodInstruction129 = (BasicRoute) output[33];
        Object methodInstruction130 = (Integer) 10001;
        ((BasicRoute) methodInstruction129).setOrder((Integer) methodInstruction130);
        output[34] = output[33]; // io.quarkus.vertx.http.runtime.BasicRoute

        Object methodInstruction133 = context.getValue("proxykey216");
        Object methodInstruction134 = (Function) output[34];
        Object methodInstruction135 = context.getValue("proxykey214");
        Object methodInstruction136 = (HandlerType) HandlerType.valueOf("NORMAL");
        ((VertxHttpRecorder) output[0]).addRoute((RuntimeValue) methodInstruction133, (Function) methodInstruction134,
                (Handler) methodInstruction135, (HandlerType) methodInstruction136);
    }
}
