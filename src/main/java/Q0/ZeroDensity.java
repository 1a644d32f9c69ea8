/*
 * Coroutine context element that reports a MotionDurationScale factor of 0 to any code that reads
 * it from a context. Except for fold, its context methods use the standard single-element
 * defaults: get returns this element for its own key, minusKey removes it, and plus combines it
 * with another context.
 */
package Q0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.MotionDurationScale;

/**
 * Stateless singleton context element whose getScaleFactor always returns 0; use INSTANCE instead of creating
 * new ones.
 */
public final class ZeroDensity implements MotionDurationScale {
    public static final ZeroDensity INSTANCE = new ZeroDensity();

    @Override
    public final float getScaleFactor() {
        return 0.0f;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, fold applies the operation exactly once, to the initial value and
        // this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
