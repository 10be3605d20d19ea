/*
 * Initializes logging when the runtime starts by calling LoggingSetupRecorder.initializeLogging
 * with the log configs, handler and formatter lists, and a RuntimeValue. It reads two values from
 * the StartupContext that earlier tasks stored, so it must run after them. Nothing is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_1587460182 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, new Object[9]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[1] = Config.LogConfig;
        array[2] = Config.LogBuildTimeConfig;
        // The capacity of one matches the single extra handler taken from the context just below.
        array[3] = new ArrayList(1);
        final Object handlerList = array[3];
        ((Collection)handlerList).add(startupContext.getValue("proxykey44"));
        array[4] = handlerList;
        // Named handlers and formatters each get a new empty list, and each list is kept in two
        // slots that point at the same object.
        array[5] = new ArrayList();
        array[6] = array[5];
        array[7] = new ArrayList();
        array[8] = array[7];
        array[0] = new LoggingSetupRecorder();
        final LogConfig logConfig = (LogConfig)array[1];
        final LogBuildTimeConfig logBuildTimeConfig = (LogBuildTimeConfig)array[2];
        final List additionalHandlers = (List<Object>)array[4];
        final List namedHandlers = (List<Object>)array[6];
        final List formatters = (List<Object>)array[8];
        // If something of another type was stored under this key, this cast throws
        // ClassCastException, and this method has no catch for it.
        final RuntimeValue runtimeValue = (RuntimeValue)startupContext.getValue("proxykey72");
        ((LoggingSetupRecorder)array[0]).initializeLogging(logConfig, logBuildTimeConfig, additionalHandlers, namedHandlers, formatters, runtimeValue);
    }
}
