/*
 * One-argument callback that writes each value it receives into a MutableFloatState; both variants
 * do the same write and return Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSetterLambda implements Function1 {
  public final int variant;
  public final androidx.compose.runtime.MutableFloatState state;

  public FloatSetterLambda(androidx.compose.runtime.MutableFloatState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  @Override
  public final Object invoke(Object value) {
    int variant = this.variant;
    // The value must be a non-null Float: a null fails with a NullPointerException when unboxed,
    // and any other type fails the cast.
    float floatValue = (Float) value;
    switch (variant) {
      case 0:
        state.setFloatValue(floatValue);
        return Unit.INSTANCE;
      default:
        state.setFloatValue(floatValue);
        return Unit.INSTANCE;
    }
  }
}
