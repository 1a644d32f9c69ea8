/*
 * Toggles an integer selection held in a MutableState: with identifier 3, a state of null or 5
 * becomes 3, and a state of 3 becomes null. Both classId branches behave the same way.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
   public final int classId;
   public final int identifier;
   public final androidx.compose.runtime.MutableState state;

   public ToggleAction(int identifier, androidx.compose.runtime.MutableState state, int classId) {
      this.classId = classId;
      this.identifier = identifier;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.classId) {
         case 0: {
            androidx.compose.runtime.MutableState state = this.state;
            // The cast assumes the state holds an Integer or null; any other value type throws
            // ClassCastException.
            Integer value = (Integer)state.getValue();
            int identifier = this.identifier;
            // Selects the identifier, or clears the selection when it is already selected.
            state.setValue(value == null || value.intValue() != identifier ? Integer.valueOf(identifier) : null);
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.MutableState state = this.state;
            Integer value = (Integer)state.getValue();
            int identifier = this.identifier;
            // This is the same toggle as case 0, used for every other classId.
            state.setValue(value == null || value.intValue() != identifier ? Integer.valueOf(identifier) : null);
            return Unit.INSTANCE;
         }
      }
   }
}
