/*
 * Value state carrying one float progress, with equality, hashing and text all built from that
 * field.
 */
package app.webview;

public final class LoadingState extends WebState {
   public final float progress;

   public LoadingState(float progress) {
      this.progress = progress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         LoadingState state = (LoadingState)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
         // which keeps equals consistent with Float.hashCode.
         return Float.compare(this.progress, state.progress) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.progress);
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append("Loading(progress=").append(this.progress).append(")").toString();
   }
}
