/*
 * Replays one of two list composables with the same stored list, Modifier and changed value:
 * classId 0 calls CounsellingComposables.ItemList, and any other value calls
 * Platform.showProgressList.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.counselling.ui.CounsellingComposables;
import app.platform.Platform;

public final class ListLambda implements Function2 {
   public final int classId;
   /**
    * Declared as List but set only from the ArrayList constructor argument, so the casts back to
    * ArrayList in invoke hold.
    */
   public final List start;
   public final Modifier name;
   public final int changed;

   public ListLambda(ArrayList start, Modifier name, int changed, int classId) {
      this.classId = classId;
      this.start = start;
      this.name = name;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int classId = this.classId;
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // The getClass check on p2 above fails on null before either branch runs.
      switch (classId) {
         case 0: {
            int changed = Z.d_2.N(this.changed | 1);
            CounsellingComposables.ItemList((ArrayList)this.start, this.name, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = Z.d_2.N(this.changed | 1);
            Platform.showProgressList((ArrayList)this.start, this.name, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
