/*
 * Starts the bean container at startup: a new ArcRecorder obtains the container using the
 * ShutdownContext held by the StartupContext and publishes it there. It then initialises that
 * container with a one-element list and publishes the result too. Any failure is rethrown as is.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        // Three slots: 0 holds the recorder, and 1 and 2 both refer to the same list.
        Object[] stepResults = new Object[3];
        deploy_0(context, stepResults);
    }

    public void deploy_0(StartupContext context, Object[] stepResults) {
        try {
            stepResults[0] = new ArcRecorder();

            // ArcRecorder.getContainer

            Object ret_val_getContainer =   
                ((ArcRecorder)stepResults[0]).getContainer((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
            // This put must come before the getValue of the same key below, which reads the
            // container back as the first argument of initBeanContainer.
            context.putValue("proxykey201", ret_val_getContainer);

            // Capacity 1 matches the single value read from proxykey176, whatever the context
            // holds under that key.
            stepResults[1] = new ArrayList<>(1);
            ((Collection)stepResults[1]).add(context.getValue("proxykey176"));

            stepResults[2] = stepResults[1];

            // ArcRecorder.initBeanContainer

            Object ret_val_initBeanContainer =   
                ((ArcRecorder)stepResults[0]).initBeanContainer((ArcContainer)context.getValue("proxykey201"), (List)stepResults[2]);
            context.putValue("proxykey203", ret_val_initBeanContainer);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, so this throw is never reached; the caught
            // Throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown without wrapping and no
     * checked exception has to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
