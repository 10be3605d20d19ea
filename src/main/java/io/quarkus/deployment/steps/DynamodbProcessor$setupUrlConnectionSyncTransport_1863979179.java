/*
 * Derives the synchronous transport settings from DynamodbConfig with a new DynamodbRecorder and
 * publishes them in the StartupContext under proxykey185.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport_1863979179 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        Object[] stepResults = new Object[2];
        deploy_0(context, stepResults);
    }

    public void deploy_0(StartupContext context, Object[] stepResults) {
        stepResults[1] = Config.DynamodbConfig;
        stepResults[0] = new DynamodbRecorder();

        // DynamodbRecorder.getSyncConfig

        Object ret_val_getSyncConfig =  
            ((DynamodbRecorder)stepResults[0]).getSyncConfig((DynamodbConfig)stepResults[1]);
        // The Apache sync step makes the same call but stores under proxykey187; a separate
        // recorder and call here mean the two entries come from separate invocations.
        context.putValue("proxykey185", ret_val_getSyncConfig);
    }

}
