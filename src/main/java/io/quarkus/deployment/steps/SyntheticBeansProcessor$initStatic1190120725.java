/*
 * Registers static-init synthetic beans by building a map from two bean identifiers to the values
 * the context holds under "proxykey83" and "proxykey48", then passing it to a new ArcRecorder's
 * initStaticSupplierBeans. Unlike the runtime variant, it creates no supplier of its own and
 * stores nothing back in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
                        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
                        deploy_0(context ,new Object[3]);
                        
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        HashMap beans;
                                                    // The two keys are distinct, so neither put
                                                    // overwrites the other; the values go in as read,
                                                    // with no cast or check.
                                                    results[1] = beans = new HashMap();
                                                    beans.put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey83"));
                                                    beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey48"));
                                                    results[2] = beans;
                                                    results[0] = new ArcRecorder();
                                                    ((ArcRecorder) results[0]).initStaticSupplierBeans(((Map) results[2]));
        }
}
