package user.session;

import a2.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import wc.i_2;
import wc.j_2;

/**
 * Wraps an upstream flow so each collection goes through a KeyValueCollector bound to the
 * preference key and a mode flag.
 */
public final class ModeFlow implements i_2 {

    public final int mode;
    public final i_2 upstream;
    public final d_2 key;

    public ModeFlow(i_2 flow, d_2 preferenceKey, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.key = preferenceKey;
    }

    @Override
    public final Object collect(j_2 flowCollector, Continuation continuation) {
        // Only mode 0 passes 0 to the collector; every other value passes 1.
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new KeyValueCollector(flowCollector, this.key, 0), continuation);
                // The suspension marker must be returned unchanged so the caller suspends; any
                // other result means collection ended, reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new KeyValueCollector(flowCollector, this.key, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
