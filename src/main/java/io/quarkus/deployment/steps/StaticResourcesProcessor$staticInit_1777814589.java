/*
 * Builds a set of root-relative paths of static files, covering the static/js and static/css
 * bundles, the health-ui and openapi-ui pages, icons and manifests, and hands it to a new
 * StaticResourcesRecorder through staticInit. deploy names the step on the shared context and then
 * runs deploy_0, which fills a results array. Slot 0 holds the recorder, and slots 1 and 2 both
 * hold the same set. Nothing is put into the context, so the set reaches only the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads nothing from the startup context, so what it does depends only on the literal paths listed
 * in deploy_0.
 */
public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
                        // The name is set before deploy_0, so the context already reports this
                        // step as current while the set is built and staticInit runs.
                        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
                        // deploy_0 writes indices 0, 1 and 2, so an array shorter than three would
                        // throw ArrayIndexOutOfBoundsException; with length 2, for example, the
                        // write to results[2] fails.
                        deploy_0(context ,new Object[3]);
                        
    }

    /**
     * The only order that matters is that the set is complete before staticInit receives it. The
     * recorder is created afterwards, and the set is read back from results[2] just before the
     * call.
     */
    public void deploy_0(final StartupContext context, final Object[] results) {
        // Declared as a raw Set, so each add goes through a raw Collection cast and staticInit
        // receives an unparameterized Set; every element added is a String beginning with "/".
        Set staticResources;
                                                    // A HashSet keeps no insertion order and ignores
                                                    // repeats, so the sequence of adds below has no
                                                    // effect and adding a path already present leaves
                                                    // the size unchanged; the paths listed are all
                                                    // distinct. Directory paths ending in "/" are listed
                                                    // alongside their index pages, for example
                                                    // "/health-ui/" with "/health-ui/index.html",
                                                    // "/openapi-ui/" with "/openapi-ui/index.html",
                                                    // "/template/" with "/template/index.html" and "/"
                                                    // with "/index.html", so the set holds both forms of
                                                    // each of these locations.
                                                    results[1] = staticResources = new HashSet();
                                                    ((Collection) staticResources).add("/openapi-ui/swagger-ui-bundle.js");
                                                    ((Collection) staticResources).add("/static/js/main.ecbe050f.chunk.js");
                                                    ((Collection) staticResources).add("/logo.svg");
                                                    ((Collection) staticResources).add("/openapi-ui/logo.png");
                                                    ((Collection) staticResources).add("/logo512.png");
                                                    ((Collection) staticResources).add("/manifest.json");
                                                    ((Collection) staticResources).add("/spinner.gif");
                                                    ((Collection) staticResources).add("/openapi-ui/swagger-ui-standalone-preset.js");
                                                    ((Collection) staticResources).add("/template/index.html");
                                                    ((Collection) staticResources).add("/openapi-ui/swagger-ui.css");
                                                    ((Collection) staticResources).add("/health-ui/favicon.ico");
                                                    ((Collection) staticResources).add("/static/js/main.ecbe050f.chunk.js.map");
                                                    ((Collection) staticResources).add("/openapi-ui/index.html");
                                                    ((Collection) staticResources).add("/static/js/2.d5e2588d.chunk.js.LICENSE.txt");
                                                    ((Collection) staticResources).add("/static/css/main.d0a1cfbf.chunk.css");
                                                    ((Collection) staticResources).add("/health-ui/");
                                                    ((Collection) staticResources).add("/favicon.ico");
                                                    ((Collection) staticResources).add("/health-ui/settings.png");
                                                    ((Collection) staticResources).add("/health-ui/logo.png");
                                                    ((Collection) staticResources).add("/delta.png");
                                                    ((Collection) staticResources).add("/health-ui/healthui.js");
                                                    ((Collection) staticResources).add("/openapi-ui/");
                                                    ((Collection) staticResources).add("/");
                                                    ((Collection) staticResources).add("/openapi-ui/theme-newspaper.css");
                                                    ((Collection) staticResources).add("/health-ui/jquery.min.js");
                                                    ((Collection) staticResources).add("/openapi-ui/favicon.ico");
                                                    ((Collection) staticResources).add("/health-ui/style.css");
                                                    ((Collection) staticResources).add("/health-ui/refresh.png");
                                                    ((Collection) staticResources).add("/static/js/runtime-main.85339be0.js");
                                                    ((Collection) staticResources).add("/template/");
                                                    ((Collection) staticResources).add("/static/js/runtime-main.85339be0.js.map");
                                                    ((Collection) staticResources).add("/health-ui/bootstrap.min.js");
                                                    ((Collection) staticResources).add("/openapi-ui/theme-monokai.css");
                                                    ((Collection) staticResources).add("/openapi-ui/swagger-ui-bundle.js.map");
                                                    ((Collection) staticResources).add("/static/js/2.d5e2588d.chunk.js.map");
                                                    ((Collection) staticResources).add("/openapi-ui/style.css");
                                                    ((Collection) staticResources).add("/openapi-ui/theme-muted.css");
                                                    ((Collection) staticResources).add("/iceberg.png");
                                                    ((Collection) staticResources).add("/openapi-ui/theme-material.css");
                                                    ((Collection) staticResources).add("/static/css/main.d0a1cfbf.chunk.css.map");
                                                    ((Collection) staticResources).add("/asset-manifest.json");
                                                    ((Collection) staticResources).add("/static/js/2.d5e2588d.chunk.js");
                                                    ((Collection) staticResources).add("/health-ui/index.html");
                                                    ((Collection) staticResources).add("/logo192.png");
                                                    ((Collection) staticResources).add("/openapi-ui/theme-feeling-blue.css");
                                                    ((Collection) staticResources).add("/openapi-ui/swagger-ui.css.map");
                                                    ((Collection) staticResources).add("/health-ui/bootstrap.min.css");
                                                    ((Collection) staticResources).add("/openapi-ui/theme-outline.css");
                                                    ((Collection) staticResources).add("/openapi-ui/oauth2-redirect.html");
                                                    ((Collection) staticResources).add("/openapi-ui/swagger-ui-standalone-preset.js.map");
                                                    ((Collection) staticResources).add("/index.html");
                                                    ((Collection) staticResources).add("/robots.txt");
                                                    ((Collection) staticResources).add("/openapi-ui/theme-flattop.css");
                                                    // results[2] refers to the same set object as
                                                    // results[1]; no copy is made, so a change made
                                                    // through either slot shows up in the other.
                                                    results[2] = staticResources;
                                                    // A new recorder instance, separate from the one the
                                                    // runtime-init task creates for start(); staticInit
                                                    // is given the set read back from slot 2.
                                                    results[0] = new StaticResourcesRecorder();
                                                    ((StaticResourcesRecorder) results[0]).staticInit(((Set) results[2]));
        }
}
