/*
 * Derives the synchronous transport settings from DynamodbConfig through a new DynamodbRecorder
 * and publishes them in the StartupContext under proxykey187.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupApacheSyncTransport_1721638779 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        Object[] stepResults = new Object[2];
        deploy_0(context, stepResults);
    }

    public void deploy_0(StartupContext context, Object[] stepResults) {
        // The config goes in slot 1 and the recorder in slot 0, and both are written before the
        // call casts and reads them.
        stepResults[1] = Config.DynamodbConfig;
        stepResults[0] = new DynamodbRecorder();

        // DynamodbRecorder.getSyncConfig

        Object ret_val_getSyncConfig =  
            ((DynamodbRecorder)stepResults[0]).getSyncConfig((DynamodbConfig)stepResults[1]);
        // The URL-connection step makes the same getSyncConfig call but stores its result under
        // proxykey185, so each transport keeps its own entry.
        context.putValue("proxykey187", ret_val_getSyncConfig);
    }

}
