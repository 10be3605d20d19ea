/*
 * Derives the asynchronous transport settings from DynamodbConfig through a new DynamodbRecorder
 * and publishes them under proxykey183. It uses two slots, with the recorder at 0 and the config
 * at 1.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupNettyAsyncTransport588434292 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        Object[] stepResults = new Object[2];
        deploy_0(context, stepResults);
    }

    public void deploy_0(StartupContext context, Object[] stepResults) {
        stepResults[1] = Config.DynamodbConfig;
        stepResults[0] = new DynamodbRecorder();

        // Among these steps only this one calls getAsyncConfig; the synchronous transport steps
        // call getSyncConfig instead.
        Object ret_val_getAsyncConfig =  
            ((DynamodbRecorder)stepResults[0]).getAsyncConfig((DynamodbConfig)stepResults[1]);
        context.putValue("proxykey183", ret_val_getAsyncConfig);
    }

}
