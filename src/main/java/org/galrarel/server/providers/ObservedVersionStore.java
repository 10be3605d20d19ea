/*
 * Puts a java.lang.reflect.Proxy around a VersionStore so that every call goes through one
 * handler. The handler starts an observation, forwards the call to the real store and ends the
 * observation afterwards. timed and traced differ only in the Observation they start: a Micrometer
 * timer sample or an OpenTracing span.
 */
package org.galrarel.server.providers;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;
import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.Tracer;
import io.opentracing.tag.Tags;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.function.Function;
import org.galrarel.versioned.VersionStore;

/** Wraps a version store so that each of its calls is timed, or traced. */
final class ObservedVersionStore {

  private ObservedVersionStore() {
  }

  /** What a wrapper starts at a call and ends when the call returns or throws. */
  private interface Observation {
    /** @param failure what the call threw, or null */
    void end(Throwable failure);
  }

  /** Times each call in the timer {@code nessie.versionstore.request}, tagged with the call's name. */
  static <V, M, T> VersionStore<V, M, T> timed(VersionStore<V, M, T> store, MeterRegistry registry) {
    return observed(store, method -> {
      Timer.Sample sample = Timer.start(registry);
      // The failure is ignored, so failing calls are recorded in the same timer as successful
      // ones.
      return failure -> sample.stop(registry.timer("nessie.versionstore.request", "request", method));
    });
  }

  /** Makes each call a span {@code VersionStore.<call>}, marked as an error when the call throws. */
  static <V, M, T> VersionStore<V, M, T> traced(VersionStore<V, M, T> store, Tracer tracer) {
    return observed(store, method -> {
      Span span = tracer.buildSpan("VersionStore." + method).start();
      Scope scope = tracer.activateSpan(span);
      return failure -> {
        if (failure != null) {
          Tags.ERROR.set(span, true);
        }
        // The scope is closed before the span is finished, undoing the activation made at the
        // start.
        scope.close();
        span.finish();
      };
    });
  }

  @SuppressWarnings("unchecked")
  private static <V, M, T> VersionStore<V, M, T> observed(
      VersionStore<V, M, T> store, Function<String, Observation> start) {
    // The proxy implements only VersionStore and also routes equals, hashCode and toString through
    // the handler. For a call that returns a stream, the observation ends when the stream is
    // handed back, before it is consumed.
    return (VersionStore<V, M, T>) Proxy.newProxyInstance(
        VersionStore.class.getClassLoader(), new Class<?>[] {VersionStore.class}, (proxy, method, args) -> {
          Observation observation = start.apply(method.getName());
          Throwable failure = null;
          try {
            return method.invoke(store, args);
          } catch (InvocationTargetException e) {
            failure = e.getCause();
            throw failure;
          } finally {
            observation.end(failure);
          }
        });
  }
}
