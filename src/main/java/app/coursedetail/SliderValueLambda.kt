/*
 * Three callbacks over one S2 slider state, chosen by mode. Mode 0 takes an IntSize and passes its
 * width to sliderState.j.i. Mode 1 takes a requested value, clamps it to the state's range and
 * snaps it to a tick when steps are set. It then stores the value when it differs and returns
 * whether it did. Any other mode calls b(0f) and then runs l.
 */
package app.coursedetail

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.IntSize

class SliderValueLambda : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val mode: Int
    @JvmField val sliderState: S2

    constructor(sliderState: S2, mode: Int) : super(1) {
        this.mode = mode
        this.sliderState = sliderState
    }

    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                // Takes the width (the upper 32 bits of the packed size) as a Float. For
                // example, a width of 10 gives 10.0.
                val offset = (p1 as IntSize).width.toFloat()
                this.sliderState.j.i(offset)
                return Unit
            }
            1 -> {
                // p1 may be any Number; toFloat turns an Int or a Double into a Float.
                val requested = (p1 as Number).toFloat()
                val state = this.sliderState
                val start = (state.c.start as Number).toFloat()
                val range = state.c
                // Clamp to the range, then snap to the nearest tick when steps are set
                var target = requested.coerceIn(start, (range.endInclusive as Number).toFloat())
                var changed = true
                val steps = state.a
                if (steps > 0) {
                    // Ticks are tested for every index from 0 through intervals: steps 3 gives
                    // intervals 4 and fractions 0, 0.25, 0.5, 0.75 and 1.
                    val intervals = steps + 1
                    // steps + 1 overflows to a negative number only when steps is Int.MAX_VALUE,
                    // and then no snapping happens.
                    if (intervals >= 0) {
                        var closestDistance = target
                        var closest = closestDistance
                        var index = 0
                        while (true) {
                            val tick = f4.e_2.o(
                                (range.start as Number).toFloat(),
                                (range.endInclusive as Number).toFloat(),
                                index.toFloat() / intervals
                            )
                            val distance = tick - target
                            // The <= test lets a later tick win a tie against an earlier one at
                            // the same distance.
                            if (Math.abs(distance) <= closestDistance) {
                                closestDistance = Math.abs(distance)
                                closest = tick
                            }
                            if (index == intervals) {
                                target = closest
                                break
                            }
                            index++
                        }
                    }
                }
                val valueState = state.d
                // An unchanged value returns false and runs neither callback.
                if (target == valueState.h()) {
                    changed = false
                } else {
                    if (target != valueState.h()) {
                        val onValueChange = state.e
                        // state.e receives the value when it is set; otherwise state.d(target)
                        // stores it.
                        if (onValueChange != null) {
                            onValueChange.invoke(target)
                        } else {
                            state.d(target)
                        }
                    }
                    // state.b, when set, runs after every change, whichever way the value was
                    // passed on.
                    val onValueChangeFinished = state.b
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke()
                    }
                }
                return changed
            }
            else -> {
                val state = this.sliderState
                state.b(0.0f)
                state.l.invoke()
                return Unit
            }
        }
    }
}
