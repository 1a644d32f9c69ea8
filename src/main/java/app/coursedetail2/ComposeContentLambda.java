package app.coursedetail2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int $r8$classId;
    public final androidx.compose.material3.TopAppBarScrollBehavior $content;
    public final int $$changed;

    /**
     * The second int is the selector and the first the changed flags. The field is declared TopAppBarScrollBehavior
     * but holds the k5.p_2 given here, and the casts in invoke rely on that.
     */
    public ComposeContentLambda(androidx.compose.material3.TopAppBarScrollBehavior dataSource, int i, int i2) {
        this.$r8$classId = i2;
        this.$content = dataSource;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (classId) {
            case 0:
                EarlyCareerPageNamesKt.EarlyCareerPage(this.$content, composer, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            // Selector 0 shows the early-career page; every other value shows the course detail
            // route.
            default:
                CourseDetailSectionsKt.CourseDetailRoute(this.$content, composer, Z.d_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
