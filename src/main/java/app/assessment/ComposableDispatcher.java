/*
 * Holds a list and a flag word so that one of six list sections can be drawn later. When invoked
 * with a Composer and a boxed Integer, it picks a section by mode and calls it with the stored
 * list, that Composer and flags derived from $$changed. Only the call's effect matters, since the
 * function returns Unit.
 */
package app.assessment;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.assessment.ui.AssessmentDetailsPageKt;
import app.coursedetail2.CourseDetailSectionsKt;
import app.coursedetail2.EarlyCareerScreensKt;
import counselling.CounsellingDetailScreenKtKt;

public final class ComposableDispatcher implements Function2 {
    public final int $$changed;
    public final int mode;
    public final List banners;

    public ComposableDispatcher(int i, int i2, List list) {
        this.mode = i2;
        this.banners = list;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Unit unit = Unit.INSTANCE;
        // Modes 0 to 4 each select their own section. Any other value, negative or above 4, draws
        // GridSection.
        switch (this.mode) {
            case 0:
                // The boxed second argument is unboxed only to be discarded. A null throws
                // NullPointerException and a non-Integer throws ClassCastException, both before
                // anything is drawn.
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing with 1 sets the lowest bit, so a $$changed of 4 becomes 5 and 5 stays 5,
                // before Z.d_2.N is applied.
                AssessmentDetailsPageKt.ComponentCarousel(this.banners, composer, Z.d_2.N(this.$$changed | 1));
                return unit;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CounsellingDetailScreenKtKt.ImageGrid(this.banners, composer, Z.d_2.N(this.$$changed | 1));
                return unit;
            case 2:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EarlyCareerScreensKt.HowItWorksList(this.banners, composer, Z.d_2.N(this.$$changed | 1));
                return unit;
            case 3:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CourseDetailSectionsKt.HighlightsSection(this.banners, composer, Z.d_2.N(this.$$changed | 1));
                return unit;
            case 4:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CourseDetailSectionsKt.CarouselSection(this.banners, composer, Z.d_2.N(this.$$changed | 1));
                return unit;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CourseDetailSectionsKt.GridSection(this.banners, composer, Z.d_2.N(this.$$changed | 1));
                return unit;
        }
    }
}
