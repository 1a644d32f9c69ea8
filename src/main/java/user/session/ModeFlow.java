/*
 * Flow adapter that collects its upstream through a KeyValueCollector bound to one preference key
 * and a mode. Mode 0 builds a collector with mode 0, and any other mode builds one with mode 1.
 * The method returns the suspension marker when the upstream suspends and Unit when it completes.
 */
package user.session;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModeFlow implements Flow {

    public final int mode;
    public final Flow upstream;
    public final Preferences.Key key;

    public ModeFlow(Flow flow, Preferences.Key preferenceKey, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.key = preferenceKey;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new KeyValueCollector(flowCollector, this.key, 0), continuation);
                // Passing COROUTINE_SUSPENDED back up lets the caller's continuation resume later;
                // otherwise the collection finished and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            // Any non-zero mode, such as 2 or -1, falls here and becomes collector mode 1.
            default:
                Object collect2 = this.upstream.collect(new KeyValueCollector(flowCollector, this.key, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
