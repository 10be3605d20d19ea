/*
 * Starts the HTTP server at startup by calling VertxHttpRecorder.startServer. The call gets the
 * supplier from proxykey56, the shared shutdown context, the build-time and runtime HTTP
 * configuration, launch mode NORMAL, three flags, a supplier from proxykey36 and a new empty list.
 * Any Throwable from these steps, checked or not, leaves deploy_0 unchanged through rethrow$, so
 * the caller of deploy sees the original exception type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[5]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] output) {
        try {
            output[1] = Config.HttpBuildTimeConfig;
            output[2] = Config.HttpConfiguration_2;
            // A new empty ArrayList is passed as the ninth argument; slot 4 only re-references it.
            output[3] = new ArrayList<>();
            output[4] = (java.util.ArrayList) output[3];
            // New instance creation
            output[0] = new VertxHttpRecorder();

            Object methodInstruction2 = context.getValue("proxykey56");
            // The shutdown context is looked up under its class name rather than a numbered key.
            Object methodInstruction3 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            Object methodInstruction4 = (HttpBuildTimeConfig) output[1];
            Object methodInstruction5 = (HttpConfiguration) output[2];
            Object methodInstruction6 = (LaunchMode) LaunchMode.valueOf("NORMAL");
            // The three flags in argument order are false, true and then, after the list, false.
            Object methodInstruction7 = (Boolean) false;
            Object methodInstruction8 = (Boolean) true;
            Object methodInstruction9 = context.getValue("proxykey36");
            Object methodInstruction10 = (ArrayList) output[4];
            Object methodInstruction11 = (Boolean) false;
            ((VertxHttpRecorder) output[0]).startServer((Supplier) methodInstruction2,
                    (ShutdownContext) methodInstruction3, (HttpBuildTimeConfig) methodInstruction4, (HttpConfiguration) methodInstruction5,
                    (LaunchMode) methodInstruction6, (Boolean) methodInstruction7, (Boolean) methodInstruction8,
                    (Supplier) methodInstruction9,
                    (List) methodInstruction10, (Boolean) methodInstruction11);
        } catch (Throwable t) {
            // rethrow$ never returns normally; the throw keyword only satisfies the compiler's
            // check that the catch block ends.
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original object is thrown as is
        // and checked exceptions need no throws clause; the RuntimeException return type lets
        // callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
