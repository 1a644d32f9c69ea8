/*
 * Wraps a content slot so that it can be called as a composable Function2: it either skips to the
 * end of the current group or runs the wrapped content with a changed value of 0. Both variants
 * behave the same way, and ScaffoldBodyLambda builds one with variant 1.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
  public final int variant;
  public final Function2 content;

  public ContentSlotLambda(h0.b_2 content, int variant) {
    this.variant = variant;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (variant) {
      case 0: {
        Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Skips the slot when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
          // For a changedArg of 2 or 6, masking with 0xb gives 2, so a skipping composer jumps
          // past the group; 3 masks to 3 and the content runs.
          composerImpl.skipToGroupEnd();
        } else {
          // The content is invoked with changed bits of 0 rather than with changedArg passed on.
          Integer changed = 0;
          content.invoke(composer, changed);
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        Composer composerImpl;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
          composerImpl.skipToGroupEnd();
        } else {
          Integer changed = 0;
          content.invoke(composer, changed);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
