/*
 * Implements many one-argument lambdas in one class: the constructor's kind picks the branch, and
 * most branches cast the argument to the type they expect, so a wrong argument type throws
 * ClassCastException. Branches cover text clean-up, map entries, drawing, semantics and navigation
 * options. The navigation branches create dispatchers of other kinds and pass them as
 * PopUpToBuilder receivers.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import decoding.newDecodedPair
import helpers.CastHelper
import hosts.ItemHost
import items.ExistingItem
import items.ItemKind
import matching.RegexHolder
import patterns.Patterns2
import app.theme.ColorPalette

// Shared implementation of several small lambdas, selected by kind
class LambdaDispatcher(private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val wv = arg as WebView
            Unit
        }

        1 -> {
            val c = arg as Char
            RegexHolder.pattern
            0
        }

        2 -> {
            val q = arg as String; 0
        }

        3 -> arg

        4 -> Unit

        5 -> Unit

        6 -> Unit

        7 -> {
            val item = arg as ItemHost
            Unit
        }

        // Returns the argument unchanged, but only after checking that it is a CastHelper.
        8 -> arg as CastHelper

        9 -> {
            val it = arg as String; true
        }

        10 -> {
            val item = arg as ExistingItem
            newDecodedPair(ItemKind, item.value)
        }

        11 -> {
            val item = arg as ExistingItem
            item
        }

        12 -> {
            val it = arg as String
            // Replaces every match of Patterns2.spacingRegex with a single space, then trims both
            // ends.
            Patterns2.spacingRegex.replace(it, " ").trim()
        }

        13 -> {
            val q = arg as String
            q.trim()
        }

        14 -> {
            val entry = arg as Map.Entry<String, Any?>
            // Lowercases only the key, so ("Content-Type", v) becomes ("content-type", v), and two
            // keys that differ only in case map to the same key.
            entry.key.lowercase() to entry.value
        }

        15 -> {
            val it = arg as Pair<*, *>
            it.first as CharSequence
        }

        16 -> {
            val occ = arg as Pair<*, *>
            val values = Patterns2.names
            // Each element of the second value is cleaned by kind 12 and the results are joined
            // with commas. The cast to a CharSequence function holds because kind 12 returns a
            // String, but each element must itself be a String.
            val value = (occ.second as Iterable<*>).joinToString(
                ",",
                transform = LambdaDispatcher(12) as (Any?) -> CharSequence
            )
            val key = occ.first as String
            "$key:$value"
        }

        17 -> {
            val db = arg as DrawScope
            // With no center given, the circle of radius 340 pixels is drawn at the middle of the
            // drawing area.
            db.drawCircle(
                color = ColorPalette.colorInverseSurface,
                radius = 340f
            )
        }

        18 -> {
            val sb = arg as PopUpToBuilder
            sb.inclusive = true
            Unit
        }

        19 -> {
            val sb = arg as SemanticsPropertyReceiver
            R0.u_2.a(sb)
            Unit
        }

        20 -> {
            val sb = arg as SemanticsPropertyReceiver
            R0.u_2.a(sb)
            Unit
        }

        21 -> {
            val it = arg as SemanticsPropertyReceiver
            R0.t_2.f(it, "btnBack")
            Unit
        }

        22 -> {
            val it = arg as PopUpToBuilder
            it.inclusive = true
            Unit
        }

        23 -> {
            val sb = arg as SemanticsPropertyReceiver
            R0.t_2.f(sb, "btnBack")
            Unit
        }

        24 -> {
            val it = arg as PopUpToBuilder
            it.inclusive = true
            Unit
        }

        25 -> {
            val sb = arg as PopUpToBuilder
            sb.inclusive = true
            Unit
        }

        26 -> {
            val k = arg as NavOptionsBuilder
            // Kinds 24, 25 and 29 all set inclusive, so each pop also removes the named
            // destination itself from the back stack.
            k.popUpTo("resume_builder", LambdaDispatcher(24) as PopUpToBuilder.() -> Unit)
            Unit
        }

        27 -> {
            val q = arg as NavOptionsBuilder
            q.popUpTo("assessment", LambdaDispatcher(25) as PopUpToBuilder.() -> Unit)
            Unit
        }

        28 -> {
            val db = arg as NavOptionsBuilder
            // Kind 29 has no branch of its own and falls to else, which sets inclusive as well.
            db.popUpTo("counselling", LambdaDispatcher(29) as PopUpToBuilder.() -> Unit)
            Unit
        }

        else -> {
            val builder = arg as PopUpToBuilder
            builder.inclusive = true
            Unit
        }
    }
}
