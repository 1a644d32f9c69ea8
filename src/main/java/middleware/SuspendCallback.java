/*
 * Handler that takes a value, a CallContext and a Kotlin Continuation and returns an Object, the
 * shape Kotlin suspend functions have when seen from Java.
 */
package middleware;

import kotlin.coroutines.Continuation;

import pipeline.CallContext;

public interface SuspendCallback {
    public Object handle(Object value, CallContext context, Continuation continuation);
}
