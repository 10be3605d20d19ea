/*
 * Assembles a RESTEasy deployment object and hands it to the standalone recorder's static
 * initialisation with the root path /api/v1. The out array is filled first: each collection is
 * created in an odd slot and aliased in the next even slot. Slot 12 holds the three scanned
 * resource class names, and slot 20 holds the provider class names. The deployment is then
 * configured by setter calls that read only the even slots, so each setter is handed the instance
 * created earlier. Slot 40 then aliases the finished deployment, and slot 0 holds the recorder
 * that receives it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // 41 slots: 0 for the recorder, 1 to 38 for nineteen collection pairs, 39 and 40 for the
        // deployment.
        deploy_0(context, new Object[41]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // The deployment is created first but only configured after all its collections exist, so
        // every setter below can read a slot that is already filled.
        out[39] = new QuarkusResteasyDeployment();
        // Fields that need no entries still get real empty maps and lists, so the deployment
        // receives instances for every one of these settings.
        out[1] = new HashMap<>();
        out[2] = out[1];
        out[3] = new ArrayList<>();
        out[4] = out[3];
        out[5] = new HashMap<>();
        out[6] = out[5];
        out[7] = new HashMap<>();
        out[8] = out[7];
        out[9] = new ArrayList<>();
        out[10] = out[9];
        // Capacity 3 matches the three resource class names added below; they are plain strings,
        // so a renamed class is not caught here at compile time.
        out[11] = new ArrayList<>(3);
        Object obj = out[11];
        ((Collection) obj).add("org.galrarel.services.rest.TreeResource");
        ((Collection) obj).add("org.galrarel.services.rest.ContentsResource");
        String val = "org.galrarel.services.rest.ConfigResource";
        ((Collection) obj).add(val);
        // This list becomes the scanned resource classes, while the plain resource class list in
        // slot 4 and the actual resource class list in slot 14 stay empty.
        out[12] = obj;
        out[13] = new ArrayList<>();
        out[14] = out[13];
        out[15] = new ArrayList<>();
        out[16] = out[15];
        out[17] = new HashMap<>();
        out[18] = out[17];
        // Initial capacity 45 matches the 45 provider names added below, so the list does not need
        // to grow while it is filled.
        out[19] = new ArrayList<>(45);
        Object providers = out[19];
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        ((Collection) providers).add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        ((Collection) providers).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection) providers).add("org.galrarel.services.rest.ContentsKeyParamConverterProvider");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((Collection) providers).add("org.galrarel.services.rest.MultiTenantFilter");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((Collection) providers).add("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingStandaloneVertxDynamicFeature");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((Collection) providers).add("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature");
        ((Collection) providers).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection) providers).add("org.galrarel.services.rest.NessieExceptionMapper");
        ((Collection) providers).add("org.galrarel.services.rest.ValidationExceptionMapper");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((Collection) providers).add("org.galrarel.server.providers.ResteasyExceptionMapper");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((Collection) providers).add("org.galrarel.services.rest.InstantParamConverterProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Passed later to setProviderClasses; the provider-instance list in slot 38 stays empty,
        // so every provider in this deployment is given by class name.
        out[20] = providers;
        out[21] = new ArrayList<>();
        out[22] = out[21];
        out[23] = new ArrayList<>();
        out[24] = out[23];
        out[25] = new HashMap<>();
        out[26] = out[25];
        out[27] = new ArrayList<>();
        out[28] = out[27];
        out[29] = new ArrayList<>();
        out[30] = out[29];
        out[31] = new ArrayList<>();
        out[32] = out[31];
        out[33] = new ArrayList<>();
        out[34] = out[33];
        // The properties map is a TreeMap, unlike the other maps, which are HashMaps, so any keys
        // it held would stay in sorted order; here it is left empty.
        out[35] = new TreeMap<>();
        out[36] = out[35];
        out[37] = new ArrayList<>();
        out[38] = out[37];
        // From here on the deployment is configured through setters; each collection setter reads
        // the even slot that aliases the collection built above.
        Object deployment = out[39];
        Object languageExtensions = out[2];
        ((QuarkusResteasyDeployment) deployment).setLanguageExtensions((Map) languageExtensions);
        Object resourceClasses = out[4];
        ((QuarkusResteasyDeployment) deployment)
                .setResourceClasses((List) resourceClasses);
        Object constructedContextObjects = out[6];
        ((QuarkusResteasyDeployment) deployment).setConstructedDefaultContextObjects(
                (Map) constructedContextObjects);
        // Each flag is boxed into an Object and cast back to Boolean when passed, so changing a
        // setting means changing the literal assigned here.
        Object widerRequestMatching = false;
        ((QuarkusResteasyDeployment) deployment).setWiderRequestMatching((Boolean) widerRequestMatching);
        Object defaultContextObjects = out[8];
        ((QuarkusResteasyDeployment) deployment).setDefaultContextObjects(
                (Map) defaultContextObjects);
        Object sensitiveFactoryEnabled = false;
        ((QuarkusResteasyDeployment) deployment).setDeploymentSensitiveFactoryEnabled((Boolean) sensitiveFactoryEnabled);
        // With registerBuiltin false, RESTEasy does not register its built-in providers on its
        // own, which is why readers and writers such as ByteArrayProvider and StringTextStar
        // appear by name in the provider list.
        Object registerBuiltin = false;
        ((QuarkusResteasyDeployment) deployment).setRegisterBuiltin((Boolean) registerBuiltin);
        Object resourceFactories = out[10];
        ((QuarkusResteasyDeployment) deployment).setResourceFactories(
                (List) resourceFactories);
        Object useContainerFormParams = false;
        ((QuarkusResteasyDeployment) deployment).setUseContainerFormParams((Boolean) useContainerFormParams);
        // Slot 12 is the same list that received the three resource class names, so these are the
        // resources the deployment serves under /api/v1.
        Object scannedResourceClasses = out[12];
        ((QuarkusResteasyDeployment) deployment).setScannedResourceClasses(
                (List) scannedResourceClasses);
        Object actualResourceClasses = out[14];
        ((QuarkusResteasyDeployment) deployment).setActualResourceClasses(
                (List) actualResourceClasses);
        Object jndiResources = out[16];
        ((QuarkusResteasyDeployment) deployment).setJndiResources((List) jndiResources);
        // The async job limits (100 results, 100 threads, the 300000L maximum wait and the
        // /asynch/jobs base path) are all set, although the job service itself is switched off
        // further down.
        Object maxJobResults = 100;
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceMaxJobResults((Integer) maxJobResults);
        Object threadPoolSize = 100;
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceThreadPoolSize(
                (Integer) threadPoolSize);
        String asyncBasePath = "/asynch/jobs";
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceBasePath((String) asyncBasePath);
        // The builder map in slot 18 is empty, so no scanned resource class is paired with a
        // builder.
        Object resourceClassesWithBuilder = out[18];
        ((QuarkusResteasyDeployment) deployment).setScannedResourceClassesWithBuilder(
                (Map) resourceClassesWithBuilder);
        Object asyncJobServiceEnabled = false;
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceEnabled((Boolean) asyncJobServiceEnabled);
        // With addCharset true, RESTEasy adds a charset to text content types of responses that do
        // not name one.
        Object addCharset = true;
        ((QuarkusResteasyDeployment) deployment).setAddCharset((Boolean) addCharset);
        Object providerClasses = out[20];
        ((QuarkusResteasyDeployment) deployment).setProviderClasses((List) providerClasses);
        // The injector factory is named by a string, so the class is resolved by name rather than
        // checked at compile time.
        String injectorFactoryClass = "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory";
        ((QuarkusResteasyDeployment) deployment).setInjectorFactoryClass((String) injectorFactoryClass);
        Object resources = out[22];
        ((QuarkusResteasyDeployment) deployment).setResources((List) resources);
        ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceMaxWait(300000L);
        Object jndiComponentResources = out[24];
        ((QuarkusResteasyDeployment) deployment).setJndiComponentResources(
                (List) jndiComponentResources);
        // The media type mappings are empty, so no suffix-to-media-type mapping is configured.
        Object mediaTypeMappings = out[26];
        ((QuarkusResteasyDeployment) deployment).setMediaTypeMappings(
                (Map) mediaTypeMappings);
        Object unwrappedExceptions = out[28];
        ((QuarkusResteasyDeployment) deployment).setUnwrappedExceptions(
                (List) unwrappedExceptions);
        Object actualProviderClasses = out[30];
        ((QuarkusResteasyDeployment) deployment).setActualProviderClasses(
                (List) actualProviderClasses);
        Object scannedProviderClasses = out[32];
        ((QuarkusResteasyDeployment) deployment).setScannedProviderClasses(
                (List) scannedProviderClasses);
        Object scannedJndiComponentResources = out[34];
        ((QuarkusResteasyDeployment) deployment).setScannedJndiComponentResources(
                (List) scannedJndiComponentResources);
        // With this false, the deployment does not turn on RESTEasy's own role-based security
        // feature.
        Object securityEnabled = false;
        ((QuarkusResteasyDeployment) deployment).setSecurityEnabled((Boolean) securityEnabled);
        Object properties = out[36];
        ((QuarkusResteasyDeployment) deployment).setProperties((Map) properties);
        Object providerInstances = out[38];
        ((QuarkusResteasyDeployment) deployment).setProviders((List) providerInstances);
        // Slot 40 is the same object as slot 39, now fully configured.
        out[40] = deployment;
        out[0] = new ResteasyStandaloneRecorder();
        // staticInit receives the finished deployment and the /api/v1 root path, so every setter
        // above must run before this call.
        Object builtDeployment = out[40];
        ((ResteasyStandaloneRecorder) out[0]).staticInit(
                (ResteasyDeployment) builtDeployment, "/api/v1");
    }
}
