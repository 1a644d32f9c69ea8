package app.coursedetail2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments for one ExpandableContentList call. The pager and scope fields are
 * declared PagerState and CoroutineScope but hold the PagerState and the scope passed in. Invoke casts back to
 * those types.
 */
public final class PagerComposeLambda implements Function2 {
    public final String $title;
    public final PagerState $pagerState;
    public final androidx.compose.foundation.lazy.LazyListState $tabs;
    public final boolean $uiEnabled;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final float $topPadding;
    public final int $flags;

    public PagerComposeLambda(String str, PagerState pagerStateHolder, androidx.compose.foundation.lazy.LazyListState tabs, boolean z, kotlinx.coroutines.CoroutineScope scope, float f, int i) {
        this.$title = str;
        this.$pagerState = pagerStateHolder;
        this.$tabs = tabs;
        this.$uiEnabled = z;
        this.$scope = scope;
        this.$topPadding = f;
        this.$flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CourseDetailScreensKt.ExpandableContentList(this.$title, this.$pagerState, this.$tabs, this.$uiEnabled, this.$scope, this.$topPadding, composer, Z.d_2.N(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
