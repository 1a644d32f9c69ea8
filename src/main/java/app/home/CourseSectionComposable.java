/*
 * A Compose callback that renders one of two home sections, fixed by which constructor built it.
 * Both constructors take two navigation controllers, a title and a list and differ only in whether
 * the title or the list comes first. invoke reuses the captured values with the Composer it
 * receives and returns Unit.
 */
package app.home;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CourseSectionComposable implements Function2 {
    /**
     * 0 from the title-first constructor (BannerCarousel), 1 from the list-first one
     * (HomeWebinarsSection); no other value is ever set, so the default branch only ever sees 1.
     */
    public final int kind;
    public final androidx.navigation.NavController navController;
    public final androidx.navigation.NavController secondNavController;
    public final List items;
    public final String title;
    public final int changed;

    public CourseSectionComposable(androidx.navigation.NavController navController, androidx.navigation.NavController navController2, String str, List list, int i) {
        this.kind = 0;
        this.navController = navController;
        this.secondNavController = navController2;
        this.title = str;
        this.items = list;
        this.changed = i;
    }

    public CourseSectionComposable(androidx.navigation.NavController navController, androidx.navigation.NavController navController2, List list, String str, int i) {
        this.kind = 1;
        this.navController = navController;
        this.secondNavController = navController2;
        this.items = list;
        this.title = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of changed is set before Z.d_2.N, so a stored 4 is passed on as 5.
                i = Z.d_2.N(this.changed | 1);
                HomeScreenComposables.INSTANCE.BannerCarousel(this.title, this.items, this.navController, this.secondNavController, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                i2 = Z.d_2.N(this.changed | 1);
                // The webinar section takes the controllers first and the title last, the reverse
                // of BannerCarousel's order.
                WebinarComposablesKt.HomeWebinarsSection(this.navController, this.secondNavController, this.items, this.title, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
