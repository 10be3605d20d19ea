/*
 * Builds a log handler value from the Sentry runtime configuration and stores it in the shared
 * startup context under proxykey44, where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryConfig;
import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler_1613402751 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // Slot 1 holds the configuration read from the Config holder, and slot 0 the factory whose
        // create call turns it into the stored value.
        out[1] = Config.SentryConfig_2;
        out[0] = new SentryHandlerValueFactory();
        Object config = out[1];
        context.putValue("proxykey44", ((SentryHandlerValueFactory) out[0])
                .create((SentryConfig) config));
    }
}
