/*
 * Stores a modifier, a string and a Function1 and, when invoked with a composer, forwards them to
 * one of three composables chosen by the id: 0 calls UiUtils.FilterDropdown, 1 calls
 * AppScreensKt.TitleBar, and any other value calls AbstractDecoder.SearchField. The Function1 is
 * cast to a different type per branch, SearchCategoryHandler for 0 and UiEventLambda otherwise, so
 * the function passed to the constructor must match the id or the cast throws.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.counselling.ui.AbstractDecoder;
import app.screens2.AppScreensKt;
import app.sequences.UiEventLambda;
import app.ui3.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import Z.d_2;

public final /* synthetic */ class ModifierStringLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final int $r8$classId;
    public final Modifier f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ ModifierStringLambda(Modifier modifier, String str, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = modifier;
        this.f$2 = str;
        this.f$1 = function1;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).getClass();
                int updateChangedFlags = d_2.N(this.$changed | 1);
                UiUtils.FilterDropdown(this.f$0, this.f$2, (SearchCategoryHandler) this.f$1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = d_2.N(this.$changed | 1);
                AppScreensKt.TitleBar(this.f$0, this.f$2, (UiEventLambda) this.f$1, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = d_2.N(this.$changed | 1);
                AbstractDecoder.SearchField(this.f$0, this.f$2, (UiEventLambda) this.f$1, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
