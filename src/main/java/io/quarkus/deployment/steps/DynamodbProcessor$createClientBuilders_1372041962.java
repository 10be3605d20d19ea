/*
 * Reads the shared DynamodbConfig and derives two values from it through one DynamodbRecorder: an
 * AWS config and an SDK config. It publishes them in the StartupContext under proxykey190 and
 * proxykey191.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$createClientBuilders_1372041962 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        Object[] stepResults = new Object[2];
        deploy_0(context, stepResults);
    }

    public void deploy_0(StartupContext context, Object[] stepResults) {
        // Both calls below receive this same object, taken from a static field of the Config
        // holder.
        stepResults[1] = Config.DynamodbConfig;
        stepResults[0] = new DynamodbRecorder();

        // DynamodbRecorder.getAwsConfig

        Object ret_val_getAwsConfig =
            ((DynamodbRecorder)stepResults[0]).getAwsConfig((DynamodbConfig)stepResults[1]);
        // Each result goes under its own key, so a reader of one key is unaffected by the other.
        context.putValue("proxykey190", ret_val_getAwsConfig);

        // DynamodbRecorder.getSdkConfig

        Object ret_val_getSdkConfig =
            ((DynamodbRecorder)stepResults[0]).getSdkConfig((DynamodbConfig)stepResults[1]);
        context.putValue("proxykey191", ret_val_getSdkConfig);
    }

}
