package app.jobs;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Serves two entry points chosen by $r8$classId. 0 renders JobDetailSection, and any other value
 * renders JobDetailActionSection.
 */
public final class JobDetailSectionLambda implements Function2 {
   public final int $r8$classId;
   public final JobDetailViewModel $viewModel;
   public final W.e4_2 $dataSource;
   public final int $$changed;

   /**
    * The field is typed W.e4_2, but only a k5.p_2 can be stored, so both casts in invoke hold.
    */
   public JobDetailSectionLambda(JobDetailViewModel viewModel, k5.p_2 dataSource, int changed, int classId) {
      this.$r8$classId = classId;
      this.$viewModel = viewModel;
      this.$dataSource = dataSource;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.$r8$classId;
      Composer composer = (Composer)composerArg;
      switch(classId) {
      case 0: {
         // Both branches force the low bit of the stored flags before forwarding them.
         int changed = Z.d_2.N(this.$$changed | 1);
         k5.p_2 dataSource = (k5.p_2)this.$dataSource;
         JobDetailScreens.JobDetailSection(this.$viewModel, dataSource, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         int changed = Z.d_2.N(this.$$changed | 1);
         k5.p_2 dataSource = (k5.p_2)this.$dataSource;
         JobDetailScreens.JobDetailActionSection(this.$viewModel, dataSource, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
