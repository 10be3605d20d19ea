/*
 * Builds validation metadata for eight configuration properties, gathers it into a HashSet and
 * passes the set to ConfigRecorder.validateConfigProperties. Each entry has a name and a type
 * name, and five of the eight also have a default value. Each metadata object sits at an odd index
 * of stepResults and is aliased at the next even index, the set is at 17 and aliased at 18, and
 * the recorder is at 0. Unlike the Arc step there is no catch, so any exception from the recorder
 * leaves deploy as thrown.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$validateConfigProperties1249763973 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigProperties");
        // Nineteen slots cover indices 0 to 18; adding a property needs two more slots and moves
        // the set indices, or a write fails with ArrayIndexOutOfBoundsException.
        Object[] stepResults = new Object[19];
        deploy_0(context, stepResults);
    }

    public void deploy_0(StartupContext context, Object[] stepResults) {
        // The set is created first but filled only after all eight entries are built; a HashSet
        // keeps no insertion order, so the recorder receives the entries in no guaranteed order.
        stepResults[17] = new HashSet<>();
        stepResults[1] = new ConfigRecorder.ConfigValidationMetadata();
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[1]).setDefaultValue("UP");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[1]).setName("io.smallrye.health.emptyChecksOutcome");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[1]).setType("java.lang.String");
        stepResults[2] = stepResults[1];
        // No default value is set for this entry, nor for those at indices 9 and 11; only the name
        // and type are given for these three.
        stepResults[3] = new ConfigRecorder.ConfigValidationMetadata();
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[3]).setName("nessie.server.send-stacktrace-to-client");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[3]).setType("boolean");
        stepResults[4] = stepResults[3];
        stepResults[5] = new ConfigRecorder.ConfigValidationMetadata();
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[5]).setDefaultValue("rootCause");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[5]).setName("io.smallrye.health.uncheckedExceptionDataStyle");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[5]).setType("java.lang.String");
        stepResults[6] = stepResults[5];
        stepResults[7] = new ConfigRecorder.ConfigValidationMetadata();
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[7]).setDefaultValue("60");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[7]).setName("io.smallrye.health.timeout.seconds");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[7]).setType("int");
        stepResults[8] = stepResults[7];
        stepResults[9] = new ConfigRecorder.ConfigValidationMetadata();
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[9]).setName("quarkus.dynamodb.aws.region");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[9]).setType("java.lang.String");
        stepResults[10] = stepResults[9];
        stepResults[11] = new ConfigRecorder.ConfigValidationMetadata();
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[11]).setName("nessie.server.default-branch");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[11]).setType("java.lang.String");
        stepResults[12] = stepResults[11];
        stepResults[13] = new ConfigRecorder.ConfigValidationMetadata();
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[13]).setDefaultValue("groups");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[13]).setName("quarkus.security.roles-claim-name");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[13]).setType("java.lang.String");
        stepResults[14] = stepResults[13];
        stepResults[15] = new ConfigRecorder.ConfigValidationMetadata();
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[15]).setDefaultValue("false");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[15]).setName("io.smallrye.health.context.propagation");
        ((ConfigRecorder.ConfigValidationMetadata)stepResults[15]).setType("boolean");
        stepResults[16] = stepResults[15];
        ((Set)stepResults[17]).add(stepResults[2]);
        ((Set)stepResults[17]).add(stepResults[4]);
        ((Set)stepResults[17]).add(stepResults[6]);
        ((Set)stepResults[17]).add(stepResults[8]);
        ((Set)stepResults[17]).add(stepResults[10]);
        ((Set)stepResults[17]).add(stepResults[12]);
        ((Set)stepResults[17]).add(stepResults[14]);
        ((Set)stepResults[17]).add(stepResults[16]);

        stepResults[18] = stepResults[17];

        // The recorder is created only after the set is complete, just before its single call.
        stepResults[0] = new ConfigRecorder();

        // ConfigRecorder.validateConfigProperties

        ((ConfigRecorder)stepResults[0]).validateConfigProperties((Set)stepResults[18]);
    }

}
