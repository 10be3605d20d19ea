/*
 * Creates the Prometheus route and handler at startup from a single PrometheusRecorder and stores
 * the results in the StartupContext under four keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new PrometheusRecorder();
        final PrometheusRecorder prometheusRecorder = (PrometheusRecorder)array[0];
        startupContext.putValue("proxykey62", prometheusRecorder.route());
        startupContext.putValue("proxykey68", prometheusRecorder.getHandler());
        // route() and getHandler() are each called a second time here, and each call's result is
        // stored under its own key; the earlier results are not reused.
        startupContext.putValue("proxykey69", prometheusRecorder.route());
        startupContext.putValue("proxykey70", prometheusRecorder.getHandler());
    }
}
