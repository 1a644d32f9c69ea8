/*
 * Picks one scroll-capture candidate under a semantics root and hands an Android
 * ScrollCaptureTarget for it to the given consumer. requestScrollCapture gathers candidates into a
 * growable array that starts with 16 slots, sorts them and takes the last one. When no candidate
 * is found, the consumer is never called.
 */
package Q0;

import D2.w_2;

import I0.h0_2;

import K0.m0_2;

import R0.p_2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import app.counselling.ui.z_2;

import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import s0.N_2;

import tc.K_2;

public final class ScrollCaptureHandler {
    /**
     * Snapshot state that starts false; the handler passes itself to each callback it creates,
     * which gives the callback access to this state.
     */
    public final MutableState isCapturing = Z.d_2.C(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void requestScrollCapture(View view, p_2 scrollCaptureRoot, CoroutineContext coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        ScrollCaptureCandidate scrollCaptureCandidate;
        b0.d_2 receiver = new b0.d_2(new ScrollCaptureCandidate[16]);
        // Each candidate found from scrollCaptureRoot.a() is passed to the receiver's add method
        // through a function reference.
        z_2.u(scrollCaptureRoot.a(), 0, new I4.e_2(1, receiver, b0.d_2.class, "add", "add(Ljava/lang/Object;)Z", 8, 2));
        // Sorted using the two selector functions d_2.f and d_2.g, given in that order.
        receiver.q(new w_2(new Function1[]{d_2.f, d_2.g}, 1));
        // after sorting, the last candidate is the one to capture
        if (receiver.l()) {
            scrollCaptureCandidate = null;
        } else {
            scrollCaptureCandidate = (ScrollCaptureCandidate) receiver.d[receiver.f - 1];
        }
        if (scrollCaptureCandidate == null) {
            return;
        }
        // The callback receives the chosen node, the viewport bounds, a scope built from the given
        // coroutine context, and this handler.
        f_2 scrollCaptureCallback = new f_2(scrollCaptureCandidate.node, scrollCaptureCandidate.viewportBounds, K_2.a(coroutineContext), this);
        m0_2 coordinates = (m0_2) scrollCaptureCandidate.coordinates;
        androidx.compose.ui.geometry.Rect boundsInRoot = h0_2.h(coordinates).z(coordinates, true);
        f1.i_2 bounds = scrollCaptureCandidate.viewportBounds;
        // packed offset: x in the high 32 bits, y in the low 32 bits
        long position = hd.j_2.c(bounds.a, bounds.b);
        // The target's rectangle comes from the candidate's bounds in the root, and its position
        // comes from the packed offset split back into x and y.
        ScrollCaptureTarget target = O7.a_2.h(view, N_2.G(o7.a_2.L(boundsInRoot)), new Point((int) (position >> 32), (int) (position & 0xffffffffL)), scrollCaptureCallback);
        // The scroll bounds are the viewport bounds, not the root-relative rectangle used above.
        target.setScrollBounds(N_2.G(bounds));
        consumer.accept(target);
    }
}
