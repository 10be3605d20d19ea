/*
 * Registers runtime-initialized synthetic beans with ArcRecorder. It first creates a supplier from
 * the RuntimeValue under "proxykey54" and stores it as "proxykey196". It then maps each bean
 * identifier to a value taken from the startup context and passes the map to
 * initRuntimeSupplierBeans. Several of those values are written by other tasks, so those tasks
 * must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
                        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
                        deploy_0(context ,new Object[3]);
                        
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        HashMap beans;
                                                    results[0] = new ArcRecorder();
                                                    // This put has to come before the map is filled,
                                                    // because the HttpBinderConfiguration entry below
                                                    // reads "proxykey196" back; reversing the order
                                                    // would make that entry read the key before it is
                                                    // written.
                                                    context.putValue("proxykey196", ((ArcRecorder) results[0]).createSupplier(((RuntimeValue) context.getValue("proxykey54"))));
                                                    results[1] = beans = new HashMap();
                                                    // The EventLoopGroup and Vertx entries read
                                                    // "proxykey59", "proxykey56" and "proxykey58", which
                                                    // the Vert.x core task in this document writes from
                                                    // bossSupplier, configureVertx and mainSupplier. The
                                                    // two EventLoopGroup identifiers differ only in
                                                    // their suffix and receive different values.
                                                    beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey59"));
                                                    beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));
                                                    beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey64"));
                                                    beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey30"));
                                                    beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
                                                    beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey196"));
                                                    beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey58"));
                                                    results[2] = beans;
                                                    ((ArcRecorder) results[0]).initRuntimeSupplierBeans(((Map) results[2]));
        }
}
