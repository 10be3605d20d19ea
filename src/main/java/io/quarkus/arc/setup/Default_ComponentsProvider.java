/*
 * Assembles the container's startup registry of bean objects, observer methods and records of
 * removed beans, and packs them into one Components value. getComponents fills a map from opaque
 * string keys to bean objects through four addBeans stages run in a fixed order. In each stage,
 * beans with dependencies first look up beans that are already stored by key, then receive them as
 * constructor arguments cast to Supplier. Observers are then built from the same map, and
 * removed-bean records are built by loading classes through the thread's context class loader.
 * That map is the only state the helpers share, and it lives for one getComponents call.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

/**
 * Holds no fields, so every getComponents call constructs new bean, observer and record objects
 * instead of returning cached ones.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Runs the stages in dependency order and collects their output. Class.forName calls appear
     * only in the two removed-bean stages. A class name that cannot be loaded therefore fails the
     * whole call after all beans and observers are already built, and those partial results are
     * discarded because nothing is returned.
     */
    @Override
    public Components getComponents() {
        // Maps opaque string keys to bean objects. The keys let later construction steps find
        // earlier beans with beans.get. HashMap keeps no insertion order, so the order of put
        // calls matters only for those lookups and not for the collection handed on. A second put
        // with an existing key would replace the earlier bean, but beans already built would keep
        // the supplier they were given.
        java.util.HashMap<java.lang.String, io.quarkus.arc.InjectableBean<?>> beans = new java.util.HashMap<>();

        // These four calls must run in this order because later stages read entries written by
        // earlier ones. For example, the first step of addBeans2 reads the configuration producer
        // key stored in addBeans1. If addBeans2 ran first, get would return null, the null would
        // pass the Supplier cast, and the dependent bean would be built holding a null supplier
        // with no error here.
        addBeans1(beans);
        addBeans2(beans);
        addBeans3(beans);
        addBeans4(beans);

        // Observers go into a list, so unlike beans they keep the order in which they are added.
        java.util.ArrayList<io.quarkus.arc.InjectableObserverMethod<?>> observers = new java.util.ArrayList<>();

        // Must follow every addBeans stage, because the first observer is built from a bean looked
        // up in the map.
        addObservers1(beans, observers);

        // Handed on empty; nothing in this method adds a context.
        java.util.ArrayList<io.quarkus.arc.InjectableContext> contexts = new java.util.ArrayList<>();

        // An empty raw map. Because it has no type arguments, passing it to Components is an
        // unchecked conversion.
        java.util.HashMap transitiveInterceptorBindings = new java.util.HashMap<>();

        // A view backed by the map, not a copy. It is taken after the last put, and its iteration
        // order follows the HashMap rather than the order in which beans were added.
        java.util.Collection<io.quarkus.arc.InjectableBean<?>> bcExtensionBeans = beans.values();
        // Collects RemovedBeanImpl records, each built from a kind, a description string, a set of
        // types and a qualifier set. The kind, description or qualifiers may be null depending on
        // the entry.
        java.util.ArrayList<io.quarkus.arc.RemovedBean> removedBeans = new java.util.ArrayList<>();

        // Both removed-bean stages only append, so their call order fixes the list order. A class
        // that fails to load in either stage escapes as an unchecked throw and ends getComponents.
        addRemovedBeans1(removedBeans);

        // Runs second, so its records follow all of those from addRemovedBeans1 in the list.
        addRemovedBeans2(removedBeans);

        // Another empty raw map, handed over in the same way as transitiveInterceptorBindings.
        java.util.HashMap qualifierNonbindingMembers = new java.util.HashMap<>();

        // The arguments are positional and must follow the Components constructor's parameter
        // order. Three of the six are the empty collections created above.
        return new io.quarkus.arc.Components(bcExtensionBeans, observers, contexts, transitiveInterceptorBindings, removedBeans, qualifierNonbindingMembers);
    }

    /**
     * First bean stage. It stores beans that need nothing from the map, plus producer beans whose
     * inputs were put earlier in this same method. Each beans.get here names a key already put
     * above it in this method; later stages rely on that property as well.
     */
    private void addBeans1(java.util.Map<java.lang.String, io.quarkus.arc.InjectableBean<?>> beans) {
        // Stored first and read later by the request filter in addBeans2 and by both resource
        // beans. It must stay ahead of all three.
        beans.put("b42c2c08fef8e5d13d3e817be83791548500ccaf", new org.galrarel.services.rest.MultiTenant_Bean());
        beans.put("ffb93248f04c1128b36db6fa2182aed9fa36a694", new io.quarkus.micrometer.runtime.CompositeRegistryCreator_Bean());
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        {
            // Shows the wiring used throughout: fetch a stored bean by key, then pass it to the
            // next constructor cast to Supplier. The cast only checks that the object implements
            // Supplier, so a stored bean that did not would fail here with ClassCastException. A
            // missing key yields null, which passes silently.
            Object dependency3 = beans.get("ffb93248f04c1128b36db6fa2182aed9fa36a694");
            // This producer-method bean receives the supplier of its declaring bean, put just
            // above, rather than an instance. Its own entry is read again in addBeans4 by the
            // timed and counted interceptor beans.
            beans.put("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf", new io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean((java.util.function.Supplier) dependency3));
        }
        beans.put("973a1beddeae237cee4e617764c3aa39ccd87595", new io.quarkus.smallrye.opentracing.runtime.TracerProducer_Bean());
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new io.quarkus.vertx.http.runtime.RouterProducer_Bean());
        beans.put("14ef45db79237e8af793e0f61114558e42c1315a", new io.quarkus.micrometer.runtime.ClockProvider_Bean());
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        beans.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean());
        // Synthetic beans like this one take no constructor arguments. This one is read back a few
        // steps below by the HTTP meter filter provider, so it must stay before that block.
        beans.put("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1", new io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean());
        beans.put("95c75cc35d8f7066185a00c5635e8717de3eed69", new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        beans.put("71f9f0fc3b5d28e6fec31398e8dd692ff752d8df", new io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_Bean());
        // This Vert.x synthetic bean is needed in addBeans2 and addBeans3. There it is always the
        // second supplier, after the VertxProducer bean, for that class's producer methods.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        // This configuration producer bean is the declaring bean for five producer-method beans in
        // addBeans2. Each of them reads this same key again rather than sharing a local variable.
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new io.smallrye.config.inject.ConfigProducer_Bean());
        beans.put("9c7e865bd864c38e9fb973f1d31dd14a34b50d24", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean());
        beans.put("0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7", new io.quarkus.smallrye.opentracing.runtime.TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean());
        {
            // Reads a key put earlier in this same method. When reordering, the synthetic
            // configuration bean must stay above this block.
            Object dependency18 = beans.get("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1");
            beans.put("edd4f3e977fdd224a1df2ae52af734138d40e038", new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_Bean((java.util.function.Supplier) dependency18));
        }
        {
            // Depends on the clock provider bean stored earlier in this stage. The clock producer
            // bean made here is one of the four inputs to the Prometheus registry producer in
            // addBeans3.
            Object dependency20 = beans.get("14ef45db79237e8af793e0f61114558e42c1315a");
            beans.put("952d2fa2777de68c38a9076b50e7da459d90428e", new io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean((java.util.function.Supplier) dependency20));
        }
        beans.put("2add03542ce385de9ae43b9b37d1137370f8aaf2", new io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean());
        beans.put("fa544f17f581a65b92dc53e1750aa88e6889125c", new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean());
        beans.put("878ea92f854303317df5146707e738a696454a31", new io.quarkus.security.runtime.interceptor.SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean());
        beans.put("2f081b3bc62b448881ad566ec539714deb03ce0d", new io.quarkus.jackson.runtime.JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean());
        // Declaring bean for both the synchronous and the asynchronous DynamoDB client producer
        // beans added in addBeans3.
        beans.put("25d9bced390e62c3cd978e976a211158555d422f", new io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        beans.put("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6", new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean());
        beans.put("6a038f5e10fd803b5c0444feba6f71c35407e6d0", new io.quarkus.arc.runtime.config.ConfigPropertiesProducer_Bean());
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean());
        {
            // The Prometheus provider bean stored earlier is the declaring bean here. It serves
            // the same role for the configure, registry, naming-convention and
            // duration-naming-convention producers in later stages.
            Object dependency31 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
            beans.put("f9e59e2e0ef393d38d230f23feb2e42698e30f5f", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean((java.util.function.Supplier) dependency31));
        }
        {
            // Takes two suppliers in a fixed order: the declaring Jackson producer bean first,
            // then the Jackson config support bean. Both are cast to raw Supplier, so swapping the
            // two keys would still compile and would only go wrong at run time.
            Object dependency33 = beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
            Object dependency34 = beans.get("2f081b3bc62b448881ad566ec539714deb03ce0d");
            beans.put("12e59373f975c01d574f286979e4d078f2399bf8", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean((java.util.function.Supplier) dependency33, (java.util.function.Supplier) dependency34));
        }
    }

    /**
     * Second bean stage. Apart from one synthetic bean, every entry here has dependencies, and
     * several lookups read keys written earlier in this same method. This forms chains such as
     * identity-provider manager, then HTTP authenticator, so the blocks cannot be reordered
     * freely.
     */
    private void addBeans2(java.util.Map<java.lang.String, io.quarkus.arc.InjectableBean<?>> beans) {
        {
            // First of the five producer-method beans declared by the configuration producer from
            // addBeans1.
            Object dependency = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
            beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((java.util.function.Supplier) dependency));
        }
        beans.put("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0", new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean());
        {
            // The identity-provider-manager producer bean made here is read three more times in
            // this method: by the HTTP authenticator, the security identity association and the
            // HTTP authorizer.
            Object dependency3 = beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
            beans.put("37649690a7c829cbe64bf9c20b28df60672899be", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((java.util.function.Supplier) dependency3));
        }
        {
            // This string config-property producer feeds several beans. In this stage it feeds the
            // async health-check factory. In addBeans3 it feeds the health reporter, the default
            // role decoder and the DynamoDB version-store factory.
            Object dependency5 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
            beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((java.util.function.Supplier) dependency5));
        }
        {
            // Two suppliers: the VertxProducer declaring bean first, then the Vert.x synthetic
            // bean from addBeans1. The resulting mutiny bean is read in addBeans3 to build the
            // mutiny event bus producer.
            Object dependency7 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            Object dependency8 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
            beans.put("34fb3aad379eaf11b2702022450ef49495a58440", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((java.util.function.Supplier) dependency7, (java.util.function.Supplier) dependency8));
        }
        {
            // Depends on a bean put a few steps earlier in this method, so this block must stay
            // after the identity-provider-manager producer block.
            Object dependency10 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
            beans.put("d464dbe1801605d19672b28af98d864be3ecec15", new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean((java.util.function.Supplier) dependency10));
        }
        {
            // The getConfig producer bean is the second argument to four config-properties
            // producers in this stage. It is also an input to the Prometheus configure producer.
            Object dependency12 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
            beans.put("4689fc41fd78e6d0859b96f56865a75ccd1dde11", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean((java.util.function.Supplier) dependency12));
        }
        {
            // This validator producer feeds the JAX-RS endpoint validation interceptor later in
            // this stage and the method validation interceptor in addBeans4.
            Object dependency14 = beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
            beans.put("abbe9edf6c846f89e1a01c995c1415d62c4926e2", new io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean((java.util.function.Supplier) dependency14));
        }
        {
            // Built from the current Vert.x request bean of addBeans1. addBeans3 pairs this
            // getCurrent producer with the current-request producer.
            Object dependency16 = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
            beans.put("829d4c411ba464dc4404d780931853771c3a2740", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((java.util.function.Supplier) dependency16));
        }
        {
            // This boolean config-property producer is one of the six inputs to the health
            // reporter in addBeans3.
            Object dependency18 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
            beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((java.util.function.Supplier) dependency18));
        }
        {
            // Every config-properties producer in this stage takes the same two suppliers in the
            // same order: the config-properties producer bean, then the getConfig producer bean.
            // The DynamoDB store config bean made here is read by the DynamoDB version-store
            // factory in addBeans3.
            Object dependency20 = beans.get("6a038f5e10fd803b5c0444feba6f71c35407e6d0");
            Object dependency21 = beans.get("4689fc41fd78e6d0859b96f56865a75ccd1dde11");
            beans.put("6a3d71bf577ef8d58eb43459653259c2c31b72d1", new io.quarkus.arc.runtime.config.ConfigPropertiesProducer_ProducerMethod_produceDynamoVersionStoreConfig_21bd12112d66187eb144cf5235f32c7afabc438e_Bean((java.util.function.Supplier) dependency20, (java.util.function.Supplier) dependency21));
        }
        {
            // This optional config-value producer is the third input to the DynamoDB version-store
            // factory in addBeans3.
            Object dependency23 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
            beans.put("063b45127b11d19c135288bd03ecc4e0b1d9694b", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean((java.util.function.Supplier) dependency23));
        }
        {
            // Starts a chain within this stage: identity association, then identity proxy, then
            // security constrainer, then security handler. Each link reads the key put by the one
            // before.
            Object dependency25 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
            beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean((java.util.function.Supplier) dependency25));
        }
        {
            // The server-config bean stored here is read by the configurable version-store
            // factory, both resource beans, the config resource and three exception mappers. It
            // must therefore be put before every one of them.
            Object dependency27 = beans.get("6a038f5e10fd803b5c0444feba6f71c35407e6d0");
            Object dependency28 = beans.get("4689fc41fd78e6d0859b96f56865a75ccd1dde11");
            beans.put("90dc469d2d7af3411b1ed069036b47354ce33c62", new io.quarkus.arc.runtime.config.ConfigPropertiesProducer_ProducerMethod_produceQuarkusServerConfig_ad1c59e7460fbd74f900160c6a283e000f7aa315_Bean((java.util.function.Supplier) dependency27, (java.util.function.Supplier) dependency28));
        }
        {
            // The async health-check factory stored here is read by the liveness and readiness
            // registries below and by the health reporter in addBeans3.
            Object dependency30 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
            beans.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", new io.smallrye.health.AsyncHealthCheckFactory_Bean((java.util.function.Supplier) dependency30));
        }
        {
            Object dependency32 = beans.get("6a038f5e10fd803b5c0444feba6f71c35407e6d0");
            Object dependency33 = beans.get("4689fc41fd78e6d0859b96f56865a75ccd1dde11");
            beans.put("2d998bdebd80c50bb9450e2de670dd6cfa177249", new io.quarkus.arc.runtime.config.ConfigPropertiesProducer_ProducerMethod_produceJGitVersionStoreConfig_2026eaf246d1de76594ec6614b79a6d86ba1362f_Bean((java.util.function.Supplier) dependency32, (java.util.function.Supplier) dependency33));
        }
        {
            // The liveness registry needs the factory put just above; its own entry is the fourth
            // input to the health reporter.
            Object dependency35 = beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
            beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new io.smallrye.health.registry.LivenessHealthRegistry_Bean((java.util.function.Supplier) dependency35));
        }
        {
            // The configure producer takes the Prometheus provider first and the getConfig bean
            // second. Its result is the second input to the registry producer in addBeans3.
            Object dependency37 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
            Object dependency38 = beans.get("4689fc41fd78e6d0859b96f56865a75ccd1dde11");
            beans.put("39f3f3f9fbe19e35f7a27185a7c762eb192512aa", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_b5b14a80426752387cbe7b0dd91df69831cadb5e_Bean((java.util.function.Supplier) dependency37, (java.util.function.Supplier) dependency38));
        }
        {
            Object dependency40 = beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
            beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new io.smallrye.health.registry.ReadinessHealthRegistry_Bean((java.util.function.Supplier) dependency40));
        }
        {
            // The version-store config bean made here is needed by the configurable version-store
            // factory in the next block.
            Object dependency42 = beans.get("6a038f5e10fd803b5c0444feba6f71c35407e6d0");
            Object dependency43 = beans.get("4689fc41fd78e6d0859b96f56865a75ccd1dde11");
            beans.put("74cdb1faa937ec26508afcda1a56540de749e70b", new io.quarkus.arc.runtime.config.ConfigPropertiesProducer_ProducerMethod_produceVersionStoreConfig_655ee2bb15bc3a1de4f51e18e4885beaaf16f116_Bean((java.util.function.Supplier) dependency42, (java.util.function.Supplier) dependency43));
        }
        {
            // Needs the version-store config and the server config, both put earlier in this
            // stage. The chain continues with this factory's getVersionStore producer below, which
            // both resource beans consume.
            Object dependency45 = beans.get("74cdb1faa937ec26508afcda1a56540de749e70b");
            Object dependency46 = beans.get("90dc469d2d7af3411b1ed069036b47354ce33c62");
            beans.put("baa6e231c5764bd48211e8e8d01c536cc58b44ac", new org.galrarel.server.providers.ConfigurableVersionStoreFactory_Bean((java.util.function.Supplier) dependency45, (java.util.function.Supplier) dependency46));
        }
        {
            // Takes the validation config support first and the validator producer second. Both
            // resource beans later read this interceptor's key.
            Object dependency48 = beans.get("fa544f17f581a65b92dc53e1750aa88e6889125c");
            Object dependency49 = beans.get("abbe9edf6c846f89e1a01c995c1415d62c4926e2");
            beans.put("88794543a5dab8377d0431a919f007055f763e69", new io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean((java.util.function.Supplier) dependency48, (java.util.function.Supplier) dependency49));
        }
        {
            // The version-store producer depends on the factory put in the previous block, so the
            // two blocks must keep this order.
            Object dependency51 = beans.get("baa6e231c5764bd48211e8e8d01c536cc58b44ac");
            beans.put("ebce75351a4b5af036cfef5c3651b7d5b10a61d5", new org.galrarel.server.providers.ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean((java.util.function.Supplier) dependency51));
        }
        {
            // The identity proxy takes the association bean. The proxy is later combined with the
            // security check storage to build the constrainer.
            Object dependency53 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
            beans.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", new io.quarkus.security.runtime.SecurityIdentityProxy_Bean((java.util.function.Supplier) dependency53));
        }
        {
            // The security constrainer takes the identity proxy first, then the security check
            // storage from addBeans1.
            Object dependency55 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
            Object dependency56 = beans.get("878ea92f854303317df5146707e738a696454a31");
            beans.put("20276a2662fe9c7954a4032e0bcede55c7a12722", new io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean((java.util.function.Supplier) dependency55, (java.util.function.Supplier) dependency56));
        }
        {
            // The security handler made here is read by four interceptor beans in addBeans4:
            // roles-allowed, authenticated, permit-all and deny-all.
            Object dependency58 = beans.get("20276a2662fe9c7954a4032e0bcede55c7a12722");
            beans.put("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", new io.quarkus.security.runtime.interceptor.SecurityHandler_Bean((java.util.function.Supplier) dependency58));
        }
        {
            // The request filter depends only on the multi-tenant bean from addBeans1.
            Object dependency60 = beans.get("b42c2c08fef8e5d13d3e817be83791548500ccaf");
            beans.put("0658da1d806d2f975135fc59e014c7b01cc289a1", new org.galrarel.services.rest.MultiTenantFilter_Bean((java.util.function.Supplier) dependency60));
        }
        {
            // Takes four suppliers in this order: server config, multi-tenant bean, version-store
            // producer, endpoint validation interceptor. Every one is put before this point. The
            // tree resource in addBeans3 reads the same keys in the same order.
            Object dependency62 = beans.get("90dc469d2d7af3411b1ed069036b47354ce33c62");
            Object dependency63 = beans.get("b42c2c08fef8e5d13d3e817be83791548500ccaf");
            Object dependency64 = beans.get("ebce75351a4b5af036cfef5c3651b7d5b10a61d5");
            Object dependency65 = beans.get("88794543a5dab8377d0431a919f007055f763e69");
            beans.put("0c46e15c24976f1eeb224c0d43d3e63c1d07979a", new org.galrarel.services.rest.ContentsResource_Bean((java.util.function.Supplier) dependency62, (java.util.function.Supplier) dependency63, (java.util.function.Supplier) dependency64, (java.util.function.Supplier) dependency65));
        }
        {
            // This exception mapper needs only the server-config bean.
            Object dependency67 = beans.get("90dc469d2d7af3411b1ed069036b47354ce33c62");
            beans.put("d020053ea98330ce240122924e35aa4b67e4a2a9", new org.galrarel.services.rest.NessieExceptionMapper_Bean((java.util.function.Supplier) dependency67));
        }
        {
            // Takes the authorization controller from addBeans1, then the HTTP authenticator, then
            // the identity-provider-manager producer. The last two are from this stage.
            Object dependency69 = beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
            Object dependency70 = beans.get("d464dbe1801605d19672b28af98d864be3ecec15");
            Object dependency71 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
            beans.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean((java.util.function.Supplier) dependency69, (java.util.function.Supplier) dependency70, (java.util.function.Supplier) dependency71));
        }
    }

    /**
     * Third bean stage. Each lookup here reads a key from addBeans1 or addBeans2 and none reads a
     * key put in this method. Its blocks could be reordered among themselves without breaking a
     * lookup, but moving any of them before addBeans2 would break one.
     */
    private void addBeans3(java.util.Map<java.lang.String, io.quarkus.arc.InjectableBean<?>> beans) {
        {
            // The tracing dynamic feature reads the tracing config synthetic bean from addBeans1.
            Object dependency = beans.get("0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7");
            beans.put("bfaa28475249c889d9a05cda75b4973c1537748c", new io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature_Bean((java.util.function.Supplier) dependency));
        }
        {
            // This validation exception mapper takes the server-config bean from addBeans2.
            Object dependency2 = beans.get("90dc469d2d7af3411b1ed069036b47354ce33c62");
            beans.put("d7af4f4daae5e5928d072134e323ed533a80b0d6", new org.galrarel.services.rest.ValidationExceptionMapper_Bean((java.util.function.Supplier) dependency2));
        }
        {
            // Six suppliers, all from addBeans2, in this order: async health factory, boolean
            // property producer, string property producer, liveness registry, readiness registry,
            // integer value producer. They are raw casts, so the order is checked only at run
            // time.
            Object dependency4 = beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
            Object dependency5 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
            Object dependency6 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
            Object dependency7 = beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
            Object dependency8 = beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
            Object dependency9 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
            beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new io.smallrye.health.SmallRyeHealthReporter_Bean((java.util.function.Supplier) dependency4, (java.util.function.Supplier) dependency5, (java.util.function.Supplier) dependency6, (java.util.function.Supplier) dependency7, (java.util.function.Supplier) dependency8, (java.util.function.Supplier) dependency9));
        }
        {
            // The config resource needs only the server-config bean.
            Object dependency11 = beans.get("90dc469d2d7af3411b1ed069036b47354ce33c62");
            beans.put("1b6050111da28293dbd1f3452ba2c2fc34dd06b6", new org.galrarel.services.rest.ConfigResource_Bean((java.util.function.Supplier) dependency11));
        }
        {
            // Same four keys in the same order as the contents resource in addBeans2.
            Object dependency13 = beans.get("90dc469d2d7af3411b1ed069036b47354ce33c62");
            Object dependency14 = beans.get("b42c2c08fef8e5d13d3e817be83791548500ccaf");
            Object dependency15 = beans.get("ebce75351a4b5af036cfef5c3651b7d5b10a61d5");
            Object dependency16 = beans.get("88794543a5dab8377d0431a919f007055f763e69");
            beans.put("65e3209c0bd266b833cfa78388f33d60ed9c9a35", new org.galrarel.services.rest.TreeResource_Bean((java.util.function.Supplier) dependency13, (java.util.function.Supplier) dependency14, (java.util.function.Supplier) dependency15, (java.util.function.Supplier) dependency16));
        }
        // Beans with no constructor arguments do not depend on map order and could sit in any
        // stage.
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        beans.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new io.quarkus.security.runtime.X509IdentityProvider_Bean());
        {
            // This exception mapper also takes the server-config bean.
            Object dependency20 = beans.get("90dc469d2d7af3411b1ed069036b47354ce33c62");
            beans.put("a78b44c3c6f226f39de6c2527bb2efa920ef0f64", new org.galrarel.server.providers.ResteasyExceptionMapper_Bean((java.util.function.Supplier) dependency20));
        }
        beans.put("ddad7f077667c90478e321914d2342ce71837c57", new org.galrarel.server.filters.SinglePageAppRoutingFilter_Bean());
        beans.put("594a7f70391c98c55bf76a1f79673131fe6a0dec", new org.galrarel.server.providers.RegisterObjectMapper_Bean());
        {
            // The context resolver reads the object mapper producer from addBeans1. That producer
            // was itself built from the Jackson producer and its config support.
            Object dependency24 = beans.get("12e59373f975c01d574f286979e4d078f2399bf8");
            beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean((java.util.function.Supplier) dependency24));
        }
        {
            // The default role decoder takes the string config-property producer from addBeans2.
            Object dependency26 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
            beans.put("51a7ac2979dc9c464f644bf406e1247be1611ad3", new io.quarkus.elytron.security.runtime.DefaultRoleDecoder_Bean((java.util.function.Supplier) dependency26));
        }
        {
            // Takes the identity association first, then the identity proxy; both come from the
            // security chain in addBeans2.
            Object dependency28 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
            Object dependency29 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
            beans.put("b0199774d40f61a31a7759e187d375cf907da6a2", new io.quarkus.resteasy.runtime.SecurityContextFilter_Bean((java.util.function.Supplier) dependency28, (java.util.function.Supplier) dependency29));
        }
        beans.put("8d3282613b48cbee05f399ba5d75ae456d4ad359", new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean());
        {
            // Three suppliers: the DynamoDB store config, the string config-property producer and
            // the optional config-value producer, all put in addBeans2.
            Object dependency32 = beans.get("6a3d71bf577ef8d58eb43459653259c2c31b72d1");
            Object dependency33 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
            Object dependency34 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
            beans.put("433d038b0626bb9ee39c852779d45897d205a02c", new org.galrarel.server.providers.DynamoVersionStoreFactory_Bean((java.util.function.Supplier) dependency32, (java.util.function.Supplier) dependency33, (java.util.function.Supplier) dependency34));
        }
        {
            // The JGit version-store factory needs only its store config bean from addBeans2.
            Object dependency36 = beans.get("2d998bdebd80c50bb9450e2de670dd6cfa177249");
            beans.put("7ab8d8582e8cf9ea3ff99d06f91ba8179653d0bb", new org.galrarel.server.providers.JGitVersionStoreFactory_Bean((java.util.function.Supplier) dependency36));
        }
        beans.put("58c17997eee6c48cae0c35cdb2cc5d630d183e0f", new org.galrarel.server.providers.InMemoryVersionStoreFactory_Bean());
        beans.put("1c066bdf0dd614c35326c8100049b18c89db0cd5", new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean());
        {
            // This entry has the widest reach back into earlier stages. It takes the Prometheus
            // provider, the configure producer, the collector registry producer and the clock
            // producer, drawn from both addBeans1 and addBeans2. Each of those was itself built
            // from earlier entries.
            Object dependency40 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
            Object dependency41 = beans.get("39f3f3f9fbe19e35f7a27185a7c762eb192512aa");
            Object dependency42 = beans.get("f9e59e2e0ef393d38d230f23feb2e42698e30f5f");
            Object dependency43 = beans.get("952d2fa2777de68c38a9076b50e7da459d90428e");
            beans.put("677db15258bf2416d93aa8464a95db189fc77f84", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean((java.util.function.Supplier) dependency40, (java.util.function.Supplier) dependency41, (java.util.function.Supplier) dependency42, (java.util.function.Supplier) dependency43));
        }
        {
            // Synchronous client producer; the asynchronous one further below uses the same
            // declaring bean.
            Object dependency45 = beans.get("25d9bced390e62c3cd978e976a211158555d422f");
            beans.put("d26d0b7526dcf91b50a94d934f12455f42cc6f82", new io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean((java.util.function.Supplier) dependency45));
        }
        {
            // The event bus producer takes the same two suppliers, in the same order, as the
            // mutiny producer in addBeans2.
            Object dependency47 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            Object dependency48 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
            beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean((java.util.function.Supplier) dependency47, (java.util.function.Supplier) dependency48));
        }
        {
            Object dependency50 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
            beans.put("9d45b6141c75778eb1c72244920eb45c950dc7de", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean((java.util.function.Supplier) dependency50));
        }
        {
            // Takes the current-request producer from addBeans1, then the getCurrent producer from
            // addBeans2.
            Object dependency52 = beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
            Object dependency53 = beans.get("829d4c411ba464dc4404d780931853771c3a2740");
            beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean((java.util.function.Supplier) dependency52, (java.util.function.Supplier) dependency53));
        }
        {
            Object dependency55 = beans.get("25d9bced390e62c3cd978e976a211158555d422f");
            beans.put("5c93e679de4d0401b452d6e5306062e25b1349d8", new io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean((java.util.function.Supplier) dependency55));
        }
        {
            // The principal producer is declared by the identity association bean from addBeans2.
            Object dependency57 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
            beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", new io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean((java.util.function.Supplier) dependency57));
        }
        {
            // The thread-context producer takes the context propagation provider stored in
            // addBeans1.
            Object dependency59 = beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
            beans.put("aae49735de9751589ef161fe3527821f203be213", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean((java.util.function.Supplier) dependency59));
        }
        {
            // The server URI tag filter takes the meter filter provider, then the HTTP server
            // config. The WebSockets and push filters in addBeans4 use the same pair, while the
            // client filter swaps in the client config.
            Object dependency61 = beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
            Object dependency62 = beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
            beans.put("184133ddaf7830598a92ba74357e9560ee69bcaf", new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean((java.util.function.Supplier) dependency61, (java.util.function.Supplier) dependency62));
        }
        {
            // The security domain producer is declared by the Elytron domain manager from
            // addBeans1.
            Object dependency64 = beans.get("71f9f0fc3b5d28e6fec31398e8dd692ff752d8df");
            beans.put("918d536e848fee972b2075a8a8be93a78ddddee7", new io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean((java.util.function.Supplier) dependency64));
        }
        {
            // The router producer takes the router producer bean from addBeans1.
            Object dependency66 = beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
            beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((java.util.function.Supplier) dependency66));
        }
        {
            // Takes the VertxProducer bean, then the mutiny bean from addBeans2, rather than the
            // Vert.x synthetic bean.
            Object dependency68 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            Object dependency69 = beans.get("34fb3aad379eaf11b2702022450ef49495a58440");
            beans.put("10f2575aaf9feaed9befd21496022a99c743946b", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean((java.util.function.Supplier) dependency68, (java.util.function.Supplier) dependency69));
        }
    }

    /**
     * Fourth bean stage, mostly interceptor beans. Its lookups reach only into addBeans1 and
     * addBeans2, never into addBeans3 or this method.
     */
    private void addBeans4(java.util.Map<java.lang.String, io.quarkus.arc.InjectableBean<?>> beans) {
        {
            // The validator factory producer shares its declaring bean with the validator producer
            // in addBeans2.
            Object dependency = beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
            beans.put("5727a80426e553b1a988d095813529312eeda91a", new io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean((java.util.function.Supplier) dependency));
        }
        {
            // Unlike the other three URI tag filters, this one takes the HTTP client config
            // synthetic bean from addBeans2 as its second supplier.
            Object dependency2 = beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
            Object dependency3 = beans.get("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0");
            beans.put("8d3e9b76032e6aff9fbf44fd750c27d139b90cfe", new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean((java.util.function.Supplier) dependency2, (java.util.function.Supplier) dependency3));
        }
        {
            // The tracer producer takes the tracer producer bean from addBeans1.
            Object dependency5 = beans.get("973a1beddeae237cee4e617764c3aa39ccd87595");
            beans.put("4165681622a549beeafccac14440c13d3cf73b1f", new io.quarkus.smallrye.opentracing.runtime.TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean((java.util.function.Supplier) dependency5));
        }
        {
            // Same two inputs as the server URI tag filter in addBeans3.
            Object dependency7 = beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
            Object dependency8 = beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
            beans.put("9f394040bc75acc522f1e9cde6b624fdf12f3183", new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean((java.util.function.Supplier) dependency7, (java.util.function.Supplier) dependency8));
        }
        {
            // Again the meter filter provider and the HTTP server config, in that order.
            Object dependency10 = beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
            Object dependency11 = beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
            beans.put("648c265d38c1fc9032385543cdd3f21599df1967", new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean((java.util.function.Supplier) dependency10, (java.util.function.Supplier) dependency11));
        }
        {
            // The naming convention producer is declared by the Prometheus provider bean.
            Object dependency13 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
            beans.put("8f480f70510e6f76cd0db94dd491b459ee37ca6a", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean((java.util.function.Supplier) dependency13));
        }
        // These five synthetic beans take no arguments. Two share the EventLoopGroup type but are
        // distinct entries under distinct keys.
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", new io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191", new io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        {
            // The timed interceptor and the counted interceptor below both take the root registry
            // producer bean from addBeans1.
            Object dependency20 = beans.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
            beans.put("c413da410c4ae510c8d8a3a79329e48d08c14508", new io.quarkus.micrometer.runtime.MicrometerTimedInterceptor_Bean((java.util.function.Supplier) dependency20));
        }
        // These interceptors take no constructor arguments, so nothing constrains where they are
        // put.
        beans.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new io.quarkus.arc.impl.LockInterceptor_Bean());
        beans.put("867583f5d9cd0caa502cc14d54a418974863a0e3", new io.smallrye.context.impl.cdi.SmallRyeCurrentThreadContextInterceptor_Bean());
        {
            // Takes the authorization controller first, then the security handler. The
            // authenticated interceptor below uses the same two keys in the same order, while
            // permit-all and deny-all take only the handler.
            Object dependency24 = beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
            Object dependency25 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
            beans.put("a0028189bbfee9a777e7b9f502ef7043a7f66703", new io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean((java.util.function.Supplier) dependency24, (java.util.function.Supplier) dependency25));
        }
        {
            Object dependency27 = beans.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
            beans.put("61d305b4cfcf264667f7807b858aef9c60fe0d91", new io.quarkus.micrometer.runtime.MicrometerCountedInterceptor_Bean((java.util.function.Supplier) dependency27));
        }
        {
            Object dependency29 = beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
            Object dependency30 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
            beans.put("ed7e602de88faf73d24caad56857c960e3bdedb5", new io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean((java.util.function.Supplier) dependency29, (java.util.function.Supplier) dependency30));
        }
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean());
        {
            // Only the security handler from addBeans2 is passed here.
            Object dependency33 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
            beans.put("38f8d8236185b49c0930cebf3bcba9b17b8726ac", new io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean((java.util.function.Supplier) dependency33));
        }
        {
            Object dependency35 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
            beans.put("dc1f9d562c46e25f52b400256442636df8fc3d50", new io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean((java.util.function.Supplier) dependency35));
        }
        {
            // The method validation interceptor takes the validator producer from addBeans2.
            Object dependency37 = beans.get("abbe9edf6c846f89e1a01c995c1415d62c4926e2");
            beans.put("e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4", new io.quarkus.hibernate.validator.runtime.interceptor.MethodValidationInterceptor_Bean((java.util.function.Supplier) dependency37));
        }
        // Another interceptor with no dependencies.
        beans.put("00ac20b75e85b5e6bc29980e7a543966c09bf883", new io.opentracing.contrib.interceptors.OpenTracingInterceptor_Bean());
        {
            // The path template interceptor takes the current Vert.x request bean from addBeans1.
            Object dependency40 = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
            beans.put("45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917", new io.quarkus.resteasy.runtime.QuarkusRestPathTemplateInterceptor_Bean((java.util.function.Supplier) dependency40));
        }
    }

    /**
     * Reads the finished beans map without changing it and appends two observers in a fixed order.
     */
    private void addObservers1(java.util.Map<java.lang.String, io.quarkus.arc.InjectableBean<?>> beans, java.util.List<io.quarkus.arc.InjectableObserverMethod<?>> observers) {
        {
            // The undeploy observer receives the VertxProducer bean as a supplier. If the key were
            // missing it would receive null, as with beans.
            Object dependency = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            observers.add(new io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e((java.util.function.Supplier) dependency));
        }
        // This observer takes no constructor arguments and does not touch the map.
        observers.add(new org.galrarel.server.providers.ConfigurableVersionStoreFactory_Observer_Synthetic_42f8331a820008947cbb9b25e9d5197c7029bb70());
    }

    /**
     * First removed-bean stage. Each brace block builds its own type set, loads every named class,
     * and appends one record. Class.forName is called with initialize set to true, so each listed
     * class is also initialized here and its static initializers run during getComponents.
     */
    private void addRemovedBeans1(java.util.ArrayList<io.quarkus.arc.RemovedBean> removedBeans) {
        try {
            // Read once and reused for every lookup in this method. If the context class loader
            // were null, Class.forName would use the bootstrap loader, which cannot see library
            // classes, so the first lookup would throw.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, classLoader));
                // Synthetic records carry no description and no qualifiers; only the type set
                // identifies them.
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.jaeger.runtime.JaegerConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                // Producer-method records pair a type set with a description written as class
                // name, hash sign and method name.
                types.add(Class.forName("java.util.OptionalInt", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                // Every config-property record in both stages builds this literal from the same
                // two arguments; only the types and description differ between them.
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                // The qualifier set is wrapped unmodifiable only after the literal is added; the
                // type set is passed as the mutable HashSet.
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.micrometer.runtime.config.MicrometerConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                // Lists the boxed class together with its supertypes: Float, Number, Serializable
                // and Comparable of Float. A HashSet ignores insertion order, so other entries
                // that add these in a different order end up equal in content.
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.lang.Number", true, classLoader));
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                // ParameterizedTypeImpl pairs a raw class with one type argument, so this element
                // stands for Comparable parameterized with Float.
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),Class.forName("java.lang.Float", true, classLoader)));
                types.add(Class.forName("java.lang.Float", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.lang.Number", true, classLoader));
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),Class.forName("java.lang.Long", true, classLoader)));
                types.add(Class.forName("java.lang.Long", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.lang.Number", true, classLoader));
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                types.add(Class.forName("java.lang.Short", true, classLoader));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),Class.forName("java.lang.Short", true, classLoader)));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.util.OptionalLong", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                // TypeVariableImpl names a variable T bounded by Object. This record therefore
                // lists Iterable, Collection and Set, each parameterized with T rather than with a
                // concrete class.
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),new io.quarkus.arc.impl.TypeVariableImpl<java.lang.Object>("T", Class.forName("java.lang.Object", true, classLoader))));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),new io.quarkus.arc.impl.TypeVariableImpl<java.lang.Object>("T", Class.forName("java.lang.Object", true, classLoader))));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader),new io.quarkus.arc.impl.TypeVariableImpl<java.lang.Object>("T", Class.forName("java.lang.Object", true, classLoader))));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, classLoader));
                // A null kind with the class's fully qualified name as description marks a class
                // bean. This is used here, for the request context controller below, and for
                // LaunchModeProducer in the second stage.
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, "io.quarkus.arc.runtime.LoggerProducer", types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                // Supplier parameterized with the same bounded type variable T.
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true, classLoader),new io.quarkus.arc.impl.TypeVariableImpl<java.lang.Object>("T", Class.forName("java.lang.Object", true, classLoader))));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.ApplicationConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                types.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
                types.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                // The logger-name qualifier takes a single argument. The getSimpleLogger record in
                // the second stage has the same three types but a null qualifier set.
                io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral literal = new io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral("");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.ConfigConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                // Lists both the interface and the implementing class as types of this one record.
                types.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, classLoader));
                types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, "io.quarkus.arc.impl.InjectableRequestContextController", types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),Class.forName("java.lang.Character", true, classLoader)));
                types.add(Class.forName("java.lang.Character", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", true, classLoader));
                types.add(Class.forName("io.smallrye.config.ConfigValue", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
        } catch (Throwable e) {
            // Rethrows the original exception unchanged, with no wrapper. The throw keyword tells
            // the compiler this path ends here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Second removed-bean stage, with the same block pattern, class loader and failure handling as
     * the first. Its records are appended after the first stage's.
     */
    private void addRemovedBeans2(java.util.ArrayList<io.quarkus.arc.RemovedBean> removedBeans) {
        try {
            // Fetched again rather than passed in, so each stage depends only on the current
            // thread's context class loader.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.PrometheusConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.util.OptionalDouble", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.lang.Number", true, classLoader));
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                types.add(Class.forName("java.lang.Double", true, classLoader));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),Class.forName("java.lang.Double", true, classLoader)));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                // Here Comparable of Byte is added first. That has no effect, because the result
                // is a set.
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),Class.forName("java.lang.Byte", true, classLoader)));
                types.add(Class.forName("java.lang.Number", true, classLoader));
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                types.add(Class.forName("java.lang.Byte", true, classLoader));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.elytron.security.runtime.MPRealmRuntimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                // The class-bean record for LaunchModeProducer. Its mode producer method gets its
                // own producer-method record below.
                types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, "io.quarkus.arc.runtime.LaunchModeProducer", types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),new io.quarkus.arc.impl.TypeVariableImpl<java.lang.Object>("T", Class.forName("java.lang.Object", true, classLoader))));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),new io.quarkus.arc.impl.TypeVariableImpl<java.lang.Object>("T", Class.forName("java.lang.Object", true, classLoader))));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader),new io.quarkus.arc.impl.TypeVariableImpl<java.lang.Object>("T", Class.forName("java.lang.Object", true, classLoader))));
                java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
                org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral literal = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
                qualifiers.add(literal);
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, java.util.Collections.unmodifiableSet(qualifiers)));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.TlsConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.elytron.security.runtime.SecurityUsersConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("io.quarkus.logging.sentry.SentryConfig", true, classLoader));
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                // The enum's type set includes Enum and Comparable, each parameterized with the
                // enum class itself, plus Serializable.
                types.add(Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader));
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, classLoader),Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)));
                types.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)));
                // Unlike the config-property records, this producer-method record passes null
                // qualifiers.
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));
            }
            {
                java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
                types.add(Class.forName("java.io.Serializable", true, classLoader));
                types.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
                types.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
                // Shares all three types with the getLoggerWithCustomName record from the first
                // stage. The two records differ only in description and in having null versus one
                // qualifier.
                removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types, null));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Lets a checked exception leave methods that declare none. At the call sites the throws type
     * variable T has no other constraint, so Java infers it as RuntimeException, and the callers
     * need no throws clause. The return type exists only so callers can write throw in front of
     * the call; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the original
        // Throwable is thrown as is.
        throw (T) t;
    }
}
