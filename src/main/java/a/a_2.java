package a;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's merged static holder a.a_2: only the member the webinar detail screen calls. */
public final class a_2 {
    private a_2() {}

    /** The lifecycle-event effect: a(owner, onEvent(owner, event), composer, changed). */
    @SuppressWarnings("unchecked")
    public static void a(LifecycleOwner owner, Function2<?, ?, ?> onEvent, Composer composer, int changed) {
        Function2<Object, Object, Object> block = (Function2<Object, Object, Object>) onEvent;
        util.OnLifecycleResumeKt.OnLifecycleEvent(owner, (Function2<LifecycleOwner, Lifecycle.Event, Unit>) (Function2) block, composer, changed);
    }
}
