/*
 * Geometry checks on Rect pairs for directional focus search, code-point classification, and a
 * builder that creates a navigation controller during composition. The focus helpers share the
 * direction codes 17, 33, 66 and 130 and throw IllegalArgumentException for any other value.
 * isBetterFocusCandidate builds on isOverlappingInDirection and getDirectionalGap to compare two
 * candidates against one source.
 */
package app.screens

import Z.q_2
import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.helpers2.r_2
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import v3.J_2
import androidx.navigation.Navigator
import w.v_2
import x3.p_2
import v3.a
import v3.v_3
import Z.*

abstract class ScreenHelpers {

    abstract fun resolveValues(s: String, list: List<*>): List<*>

    companion object {

        const val PAGER_STABILITY = 0
        const val CARD_STABILITY = 0
        const val FORM_STABILITY = 0
        const val HANDLE_STABILITY = 0

        // Direction codes are View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130).
        @JvmStatic
        fun isCandidateInDirection(dir: Int, source: Rect, candidate: Rect): Boolean {
            // A candidate qualifies when it extends further in the direction than the source does.
            // For example, with dir 17, source.left 100 and candidate left 20, right 80: 100 >= 80
            // and 100 > 20, so the result is true.
            return when (dir) {
                17 -> (source.right > candidate.right || source.left >= candidate.right) && source.left > candidate.left
                33 -> (source.bottom > candidate.bottom || source.top >= candidate.bottom) && source.top > candidate.top
                66 -> (source.left < candidate.left || source.right <= candidate.left) && source.right < candidate.right
                130 -> (source.top < candidate.top || source.bottom <= candidate.top) && source.bottom < candidate.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun isPunctuationCodePoint(cp: Int): Boolean {
            // Types 20–24, 29 and 30 are Java's dash, start, end, connector, other, initial-quote
            // and final-quote punctuation categories.
            return when (Character.getType(cp)) {
                20, 21, 22, 23, 24, 29, 30 -> true
                else -> false
            }
        }

        @JvmStatic
        fun isWhitespaceChar(cp: Int): Boolean {
            // Code point 160 is the no-break space, which Character.isWhitespace rejects.
            return Character.isWhitespace(cp) || cp == 160
        }

        @JvmStatic
        fun isSeparatorChar(cp: Int): Boolean {
            if (!isWhitespaceChar(cp)) return false
            // Types 13 and 14 are the line and paragraph separator categories, so those characters
            // are rejected even though they count as whitespace.
            when (Character.getType(cp)) {
                13, 14 -> return false
            }
            // A line feed (10) is also rejected.
            return cp != 10
        }

        @JvmStatic
        fun getDirectionalGap(dir: Int, source: Rect, candidate: Rect): Int {
            val gap = when (dir) {
                17 -> source.left - candidate.right
                33 -> source.top - candidate.bottom
                66 -> candidate.left - source.right
                130 -> candidate.top - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // Rects that overlap or sit on the wrong side give a negative gap, which is clamped to
            // 0.
            return max(0, gap)
        }

        @JvmStatic
        fun getCenterDistanceInDirection(dir: Int, source: Rect, candidate: Rect): Int {
            return when (dir) {
                // Centers use integer division. Source top 0, height 100 gives 50; candidate top
                // 60, height 20 gives 70; the result is 20.
                17, 66 -> abs((source.top + source.height() / 2) - (candidate.top + candidate.height() / 2))
                33, 130 -> abs((source.left + source.width() / 2) - (candidate.left + candidate.width() / 2))
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun createNavigationHost(routes: Array<Navigator<*>>, composer: Composer): J_2 {
            val composerImpl = composer as q_2
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            // Arrays.copyOf gives the controller its own array, so later writes to routes do not
            // reach it.
            val navigators = Arrays.copyOf(routes, routes.size)
            val saver = r_2(p_2.d, v_2(context, 1))
            val contextChanged = composerImpl.i(context)
            var factory = composerImpl.N()
            // The factory is rebuilt and stored through i0 only when i(context) reports true or
            // N() returns Composer.Empty. Otherwise the value from N() is reused.
            if (contextChanged || factory == Composer.Empty) {
                factory = Q.h_2(context, 29)
                composerImpl.i0(factory)
            }
            val navController = g5.i_2.J(navigators, saver, factory as Function0<*>, composerImpl, 0, 4) as J_2
            // Each route is passed to navController.v_3.a after the controller is built.
            for (route in routes) {
                navController.v_3.a(route)
            }
            return navController
        }

        @JvmStatic
        fun isBetterFocusCandidate(dir: Int, source: Rect, candidate1: Rect, candidate2: Rect): Boolean {
            val candidate1InDirection = isOverlappingInDirection(dir, source, candidate1)
            val candidate2InDirection = isOverlappingInDirection(dir, source, candidate2)

            // Candidate1 can win only if it overlaps the source's beam and candidate2 does not.
            if (candidate2InDirection || !candidate1InDirection) return false
            val candidate2NotBeyond = when (dir) {
                17 -> source.left < candidate2.right
                33 -> source.top < candidate2.bottom
                66 -> source.right > candidate2.left
                130 -> source.bottom > candidate2.top
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // If candidate2 does not lie wholly past the source's edge, the beam candidate wins
            // outright. For left and right, it also wins unconditionally.
            if (candidate2NotBeyond) return true
            if (dir == 17 || dir == 66) return true
            val majorGap = getDirectionalGap(dir, source, candidate1)
            val farEdgeGap = when (dir) {
                17 -> source.left - candidate2.left
                33 -> source.top - candidate2.top
                66 -> candidate2.right - source.right
                130 -> candidate2.bottom - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // For up and down, the candidate must be closer than candidate2's far edge. Example:
            // dir 130, source bottom 100, candidate1 top 150 gives a gap of 50; candidate2 bottom
            // 300 gives 200; 50 < 200 is true. Using max(1, …) means a zero gap still beats a zero
            // far-edge distance.
            return majorGap < max(1, farEdgeGap)
        }

        @JvmStatic
        fun isOverlappingInDirection(dir: Int, source: Rect, candidate: Rect): Boolean {
            return when (dir) {
                // Comparisons are inclusive, so rects that only share an edge count as
                // overlapping.
                17, 66 -> source.bottom >= candidate.top && source.top <= candidate.bottom
                33, 130 -> source.right >= candidate.left && source.left <= candidate.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

    }
}
