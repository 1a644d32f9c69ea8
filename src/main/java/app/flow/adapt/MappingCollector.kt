/*
 * Adapts a flow collector: each MappingCollector transforms every value it receives according to
 * its fixed mode and forwards the result to its delegate collector. The mode is set once at
 * construction, so every value an instance gets must have the type that mode casts to, or the cast
 * throws ClassCastException. Some modes drop values instead of forwarding them. Mode 19 forwards a
 * whole inner flow.
 */
package app.flow.adapt

import B3.S_2
import B3.T
import B3.U_2
import B3.W0_2
import B3.g1_2
import app.home.BlogUIState
import app.home.SearchUiState
import app.home.SeeAllUIState
import app.jobs.AllJobsUIState
import app.jobs.AllSkillsUiState
import app.jobs.RecommendedJobsUIState
import app.webinar.ui.PastWebinarUiState
import kotlin.math.roundToInt
import wc.i_2
import wc.j_2
import wc.o0_2
import wc.x_2
import androidx.compose.ui.geometry.Size

class MappingCollector(val delegate: j_2<Any?>, val mode: Int) : j_2<Any?> {

    /**
     * Hands the inner flow and the delegate to o0_2.o. Mode 19 calls this method.
     */
    suspend fun emitAll(flow: i_2<*>) {
        o0_2.o(flow, delegate)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                value as U_2
                val upstream = value.b.i
                val started = g1_2(S_2(value, null), upstream)
                // Builds one W0_2 from the nested fields of the U_2 and forwards it once per
                // received value.
                delegate.emit(W0_2(
                    x_2(started, T(value, null, 0)),
                    value.a.b,
                    value.a.c,
                    A.J0_2(value, 1)
                ))
            }
            // Pairs whose second element is null are skipped. The first element is never
            // forwarded.
            1 -> (value as Pair<*, *>).second?.let { delegate.emit(it) }
            2 -> delegate.emit((value as PastWebinarUiState).webinars)
            // A V_2 result rethrows its payload, so the collecting flow fails. S_2 and f0_2 abort
            // with IllegalStateException.
            3 -> when (val result = value as W1.d0_2) {
                is W1.V_2 -> throw result.b
                is W1.d_2 -> delegate.emit(result.b)
                is W1.S_2, is W1.f0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            4 -> {
                val packed = (value as Size).packedValue
                // Both packed halves hold the NaN bit pattern.
                val mappedSize = if (packed == 9205357640488583168L) {
                    s6.g_2.c
                } else if (Size(packed).width >= 0.5f && Size(packed).height >= 0.5f) {
                    s6.g_2(
                        if (Size(packed).width.isNaN() || Size(packed).width.isInfinite()) s6.b_2.i else s6.a_2(Size(packed).width.roundToInt()),
                        if (Size(packed).height.isNaN() || Size(packed).height.isInfinite()) s6.b_2.i else s6.a_2(Size(packed).height.roundToInt())
                    )
                } else {
                    // Reached when either dimension is below 0.5, or is NaN, because comparisons
                    // with NaN are false. For example, 10.6 x 0.3 gives null and nothing is
                    // emitted, while 10.6 x 20.2 gives a_2(11) and a_2(20). An infinite dimension
                    // passes the check and maps to s6.b_2.i.
                    null
                }
                mappedSize?.let { delegate.emit(it) }
            }
            5 -> {
                val packed = (value as f1.a_2).a
                // When l is true for the packed value, nothing is emitted. Otherwise each axis
                // becomes a_2 of i or h when e or d holds, and s6.b_2.i when it does not.
                val mappedSize = if (f1.a_2.l(packed)) {
                    null
                } else {
                    s6.g_2(
                        if (f1.a_2.e(packed)) s6.a_2(f1.a_2.i(packed)) else s6.b_2.i,
                        if (f1.a_2.d(packed)) s6.a_2(f1.a_2.h(packed)) else s6.b_2.i
                    )
                }
                mappedSize?.let { delegate.emit(it) }
            }
            // Modes 6 to 18 each forward one property of a UI state object unchanged.
            6 -> delegate.emit((value as BlogUIState).blogs)
            7 -> delegate.emit((value as SeeAllUIState).items)
            8 -> delegate.emit((value as SearchUiState).query)
            9 -> delegate.emit((value as SearchUiState).results)
            10 -> delegate.emit((value as SearchUiState).isLoading)
            11 -> delegate.emit((value as AllJobsUIState).query)
            12 -> delegate.emit((value as AllJobsUIState).isLoading)
            13 -> delegate.emit((value as AllJobsUIState).isError)
            14 -> delegate.emit((value as AllSkillsUiState).query)
            15 -> delegate.emit((value as AllSkillsUiState).isLoading)
            16 -> delegate.emit((value as AllSkillsUiState).isError)
            17 -> delegate.emit((value as RecommendedJobsUIState).query)
            18 -> delegate.emit((value as RecommendedJobsUIState).isLoading)
            // Any mode outside 0 to 19 forwards non-null values as they are and drops nulls.
            19 -> emitAll(value as i_2<*>)
            else -> if (value != null) delegate.emit(value)
        }
    }
}
