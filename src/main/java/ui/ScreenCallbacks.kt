/*
 * Dispatches on index to one of many small callbacks: semantics test tags and roles, value
 * formatting, number parsing, edits to a JSON path token list, and navigation setup. Each branch
 * casts its argument to the type that branch expects, so a mismatched argument throws
 * ClassCastException. Side-effect branches return Unit; the others return a String, a number or a
 * new callback object. Any index above 28 falls through to the WebView branch. Index 25 pairs with
 * index 26, which it creates as the options callback for its navigation.
 */
package ui

import android.util.Log
import android.webkit.WebView
import app.callbacks.ContextBoundLambda
import app.helpers2.MiscHelpers
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.dorreren.MyApplication
import com.dorreren.presentation.MainActivity
import dsl.DslBuilderA
import dsl.DslBuilderB
import dsl.DslBuilderC
import dsl.DslPropertyA
import dsl.DslPropertyB
import dsl.DslPropertyC
import json.PathToken
import navigation.NavigationBuilder
import navigation.PopUpOptions
import options.Level
import params.ParamFormatter
import semantics.SemanticsReceiver
import semantics.SemanticsRoles
import semantics.SemanticsTags

class ScreenCallbacks(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val arg = p1 as SemanticsReceiver
                SemanticsTags.setTestTag(arg, "btnClose")
                return Unit
            }
            1 -> {
                val arg = p1 as SemanticsReceiver
                SemanticsTags.setTestTag(arg, "player")
                return Unit
            }
            2 -> {
                val arg = p1 as Level
                // The enum constant's name in lower case, so a constant named DEBUG gives "debug".
                return arg.name.lowercase()
            }
            3 -> {
                val it = p1 as InitializationStatus
                val unit = MyApplication.defaultValue
                Log.d("initStatus===", "${it.status}")
                return Unit
            }
            4 -> {
                val b = p1 as Byte
                // Masking with 255 reads the byte as unsigned, so -1 becomes "255" rather than
                // "-1".
                return (b.toInt() and 255).toString()
            }
            5 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val valueStr = value as String?
                val newValue = if (valueStr.equals("true", ignoreCase = true)) null else valueStr
                return ParamFormatter.format("md", key, newValue)
            }
            6 -> {
                val arg = p1 as DslPropertyA
                val collector = (arg as DslBuilderA).value
                // Cases 6, 7 and 8 each wrap their builder's value in a ContextBoundLambda, using
                // index 11, 12 and 13 respectively.
                return ContextBoundLambda(collector, 11)
            }
            7 -> {
                val arg = p1 as DslPropertyB
                val collector = (arg as DslBuilderB).value
                return ContextBoundLambda(collector, 12)
            }
            8 -> {
                val arg = p1 as DslPropertyC
                val collector = (arg as DslBuilderC).value
                return ContextBoundLambda(collector, 13)
            }
            9 -> {
                val str = p1 as String
                val intVal = str.toIntOrNull()
                // An exact integer parse is tried first; otherwise the text is parsed as a double
                // and truncated toward zero, so "3.9" gives 3 and "1e3" gives 1000. Non-numeric
                // text throws NumberFormatException.
                return intVal ?: str.toDouble().toInt()
            }
            10 -> {
                val str = p1 as String
                val longVal = str.toLongOrNull()
                // Same two-step parse as case 9, but for Long, so "2.5" gives 2L.
                return longVal ?: str.toDouble().toLong()
            }
            // Cases 11 to 18 edit a path stack: 11 and 12 push a first-element token, 13, 15 and
            // 18 swap the last token through replaceLast, and 16 and 17 pop it.
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val path = p1 as MutableList<Any>
                path.add(PathToken.ArrayFirstValueOrEnd)
                return Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val path = p1 as MutableList<Any>
                path.add(PathToken.ObjectFirstKeyOrEnd)
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val path = p1 as MutableList<Any>
                MiscHelpers.replaceLast(PathToken.ArrayNextValueOrEnd, path)
                return Unit
            }
            14 -> {
                val id = p1 as String
                // Wraps the identifier in backticks, so id becomes `id`.
                return "`$id`"
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val path = p1 as MutableList<Any>
                MiscHelpers.replaceLast(PathToken.ObjectNextKeyOrEnd, path)
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val path = p1 as MutableList<Any>
                // An empty path throws IndexOutOfBoundsException here, because index -1 is
                // removed.
                path.removeAt(path.size - 1)
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val path = p1 as MutableList<Any>
                path.removeAt(path.size - 1)
                return Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val path = p1 as MutableList<Any>
                MiscHelpers.replaceLast(PathToken.ObjectFieldValue, path)
                return Unit
            }
            19 -> {
                val km = p1 as Boolean
                return Unit
            }
            20 -> {
                val it = p1 as String
                return Unit
            }
            21 -> {
                val arg = p1 as SemanticsReceiver
                return Unit
            }
            22 -> {
                val arg = p1 as SemanticsReceiver
                SemanticsRoles.setRole(arg)
                return Unit
            }
            23 -> {
                val arg = p1 as SemanticsReceiver
                SemanticsTags.setTestTag(arg, "txtCountryCode")
                return Unit
            }
            24 -> {
                val arg = p1 as SemanticsReceiver
                SemanticsTags.setTestTag(arg, "txtOTP")
                return Unit
            }
            25 -> {
                val arg = p1 as NavigationBuilder
                val flag = MainActivity.initialFlag
                // Navigates to "home_screen" and passes an index-26 instance to configure the
                // pop-up options.
                arg.navigate("home_screen", ScreenCallbacks(26))
                return Unit
            }
            26 -> {
                val arg = p1 as PopUpOptions
                val flag = MainActivity.initialFlag
                // Makes the pop-up inclusive, so the matched destination is removed as well.
                arg.inclusive = true
                return Unit
            }
            27 -> {
                val km = p1 as Boolean
                return Unit
            }
            28 -> {
                val arg = p1 as SemanticsReceiver
                SemanticsRoles.setRole(arg)
                return Unit
            }
            else -> {
                val wv = p1 as WebView
                return Unit
            }
        }
    }
}
