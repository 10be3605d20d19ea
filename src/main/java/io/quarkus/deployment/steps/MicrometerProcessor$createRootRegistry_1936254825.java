/*
 * Creates the root registry at startup from MicrometerConfig and stores the recorder's result in
 * the StartupContext under a key, where tasks that need the registry can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry_1936254825 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[1] = Config.MicrometerConfig;
        array[0] = new MicrometerRecorder();
        final MicrometerConfig micrometerConfig = (MicrometerConfig)array[1];
        // Tasks that read this key depend on this step having run before them.
        startupContext.putValue("proxykey209", ((MicrometerRecorder)array[0]).createRootRegistry(micrometerConfig));
    }
}
