package org.galrarel.server.providers;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;
import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.Tracer;
import io.opentracing.tag.Tags;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.function.BiConsumer;
import java.util.function.Function;
import org.galrarel.versioned.VersionStore;

/** Wraps a version store so that each of its calls is timed, or traced. */
final class ObservedVersionStore {

  private ObservedVersionStore() {
  }

  /** Times each call in the timer {@code nessie.versionstore.request}, tagged with the call's name. */
  static <V, M, T> VersionStore<V, M, T> timed(VersionStore<V, M, T> store, MeterRegistry registry) {
    return observed(store, method -> Timer.start(registry),
        (sample, method) -> sample.stop(registry.timer("nessie.versionstore.request", "request", method)));
  }

  /** Makes each call a span {@code VersionStore.<call>}. */
  static <V, M, T> VersionStore<V, M, T> traced(VersionStore<V, M, T> store, Tracer tracer) {
    return observed(store, method -> {
      Span span = tracer.buildSpan("VersionStore." + method).start();
      return new Object[] {span, tracer.activateSpan(span)};
    }, (started, method) -> {
      ((Scope) started[1]).close();
      ((Span) started[0]).finish();
    });
  }

  @SuppressWarnings("unchecked")
  private static <V, M, T, S> VersionStore<V, M, T> observed(
      VersionStore<V, M, T> store, Function<String, S> start, BiConsumer<S, String> stop) {
    return (VersionStore<V, M, T>) Proxy.newProxyInstance(
        VersionStore.class.getClassLoader(), new Class<?>[] {VersionStore.class}, (proxy, method, args) -> {
          S started = start.apply(method.getName());
          try {
            return method.invoke(store, args);
          } catch (InvocationTargetException e) {
            if (started instanceof Object[]) {
              Tags.ERROR.set((Span) ((Object[]) started)[0], true);
            }
            throw e.getCause();
          } finally {
            stop.accept(started, method.getName());
          }
        });
  }
}
