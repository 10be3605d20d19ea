/*
 * Builds the two HTTP security handlers at startup from one HttpSecurityRecorder and stores each
 * in the StartupContext under its own key, the authentication handler first and then the
 * permission check.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1519680023 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new HttpSecurityRecorder();
        // Proactive authentication is fixed to true and passed only to the authentication handler;
        // the permission-check handler takes no argument.
        final Boolean proactiveAuthentication = true;
        final HttpSecurityRecorder httpSecurityRecorder = (HttpSecurityRecorder)array[0];
        startupContext.putValue("proxykey21", httpSecurityRecorder.authenticationMechanismHandler(proactiveAuthentication));
        startupContext.putValue("proxykey22", httpSecurityRecorder.permissionCheckHandler());
    }
}
