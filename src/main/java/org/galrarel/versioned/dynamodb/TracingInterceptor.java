/*
 * Traces each call made by an SDK client that has this interceptor. A client-kind span starts
 * before execution and is kept in the request's execution attributes. It is finished after
 * success, or after failure with the error tag set.
 */
package org.galrarel.versioned.dynamodb;

import io.opentracing.Span;
import io.opentracing.Tracer;
import io.opentracing.tag.Tags;
import software.amazon.awssdk.core.interceptor.Context;
import software.amazon.awssdk.core.interceptor.ExecutionAttribute;
import software.amazon.awssdk.core.interceptor.ExecutionAttributes;
import software.amazon.awssdk.core.interceptor.ExecutionInterceptor;
import software.amazon.awssdk.core.interceptor.SdkExecutionAttribute;

/** Makes each DynamoDB request an OpenTracing span {@code DynamoDB.<operation>}. */
public class TracingInterceptor implements ExecutionInterceptor {

  /**
   * A per-request slot for the span, so the finishing callbacks get the span of their own request
   * even when calls overlap.
   */
  private static final ExecutionAttribute<Span> SPAN = new ExecutionAttribute<>("galrarel.span");

  private final Tracer tracer;

  public TracingInterceptor(Tracer tracer) {
    this.tracer = tracer;
  }

  @Override
  public void beforeExecution(Context.BeforeExecution context, ExecutionAttributes attributes) {
    // The span takes the SDK's operation name, so a putItem call becomes DynamoDB.PutItem.
    attributes.putAttribute(SPAN, tracer.buildSpan("DynamoDB." + attributes.getAttribute(SdkExecutionAttribute.OPERATION_NAME))
        .withTag(Tags.SPAN_KIND.getKey(), Tags.SPAN_KIND_CLIENT)
        .start());
  }

  @Override
  public void afterExecution(Context.AfterExecution context, ExecutionAttributes attributes) {
    attributes.getAttribute(SPAN).finish();
  }

  @Override
  public void onExecutionFailure(Context.FailedExecution context, ExecutionAttributes attributes) {
    Span span = attributes.getAttribute(SPAN);
    // The span is marked failed before it is finished, so failed calls still close their span.
    Tags.ERROR.set(span, true);
    span.finish();
  }
}
