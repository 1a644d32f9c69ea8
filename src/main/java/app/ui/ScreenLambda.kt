package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.navigation.PopUpToBuilder

/**
 * R8-merged lambda class, picked by kind. Built with the kind alone it is a popUpTo block (the
 * navigation helpers pop their target inclusively). Kind 4 with a colour scheme and content is the
 * theme's body: the content inside MaterialTheme with that scheme.
 */
class ScreenLambda(val kind: Int, val first: Any? = null, val second: Any? = null) :
    (Any?) -> Any?, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {

    /** The casts to a function type check this: a content body is called with two arguments. */
    override val arity: Int get() = if (second != null) 2 else 1

    override fun invoke(p1: Any?): Any? {
        (p1 as PopUpToBuilder).inclusive = true
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (kind) {
            4 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = second as (Composer, Int) -> Unit
                    themed(first as ColorScheme, content, composer)
                }
            }
            else -> throw IllegalStateException("ScreenLambda kind $kind has no content")
        }
        return Unit
    }

    private fun themed(scheme: ColorScheme, content: (Composer, Int) -> Unit, composer: Composer) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            MaterialTheme(colorScheme = scheme) {
                InvokeContent(content)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** Runs a compiled composable body (Function2 of Composer and changed flags) in place. */
@androidx.compose.runtime.Composable
internal fun InvokeContent(content: (Composer, Int) -> Unit) {
    content(androidx.compose.runtime.currentComposer, 0)
}
