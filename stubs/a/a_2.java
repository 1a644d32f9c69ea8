// Adapter for R8's merged static holder a.a_2 (DataStore's PreferencesKt with app code): k = edit,
// called from a hand-written coroutine with its continuation; a = the app's lifecycle-event effect
// (util.OnLifecycleEvent), a(owner, onEvent(owner, event), composer, changed).
package a;

import androidx.compose.runtime.Composer;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object k(DataStore<Preferences> dataStore, Object transform, Continuation<?> continuation) {
        return PreferencesKt.edit(dataStore, (Function2) transform, (Continuation) continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(LifecycleOwner owner, Function2<?, ?, ?> onEvent, Composer composer, int changed) {
        util.OnLifecycleResumeKt.OnLifecycleEvent(owner, (Function2<LifecycleOwner, Lifecycle.Event, Unit>) (Function2) onEvent, composer, changed);
    }
}
