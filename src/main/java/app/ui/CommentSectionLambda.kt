/*
 * Runs one of four small composable bodies behind a single three-argument function; kind picks the
 * body, and every body reads the same text. Each call gets the Composer as the second argument.
 * Kinds 0 to 2 also read an Int of change flags from the third argument and can skip their whole
 * body when those flags and composer.skipping allow it. Only kind 0 uses the first argument, as
 * the inner text field to draw. Any kind other than 0, 1 or 2 never skips and wraps a platform
 * View through AndroidView. Every branch returns Unit.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.coursedetail.TextComponent
import app.coursedetail2.CourseDetailScreens
import app.events.SdkUtils
import app.layout.Alignments
import app.typography.FontWeights
import app.typography.TypographyTokens
import app.ui.ColorPalette as Palette
import app.views.ViewFactoryLambda

/**
 * text is used differently by each kind: the current field value that decides the placeholder, a
 * section header title, a label inside a box, or the content given to the view update. Any kind
 * outside 0 to 2 takes the View branch.
 */
class CommentSectionLambda(
    val text: String,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // kind selects which composable body this instance runs
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // When none of the bits under 0x0e are set, the caller has not said whether
                // innerTextField changed. The composer is asked, and 0x04 is merged in if the
                // field changed or 0x02 if it did not.
                if ((dirty and 0x0e) == 0) {
                    dirty = dirty or if (composer.changedInstance(innerTextField)) 0x04 else 0x02
                }
                // Example: an incoming 0x10 with an unchanged field becomes 0x12, and 0x12 and
                // 0x5b is 0x12, so a skipping composer jumps to the group end. A changed field
                // gives 0x14 instead, which masks to 0x10, so the body runs.
                if ((dirty and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The group wraps the conditional placeholder. Whether the placeholder is
                    // emitted or not then does not shift the slots used by innerTextField after
                    // it.
                    composer.startReplaceableGroup(629004070)
                    // Placeholder shown only while the comment is empty
                    if (text.length == 0) {
                        // The placeholder text is drawn in the hint colour from the palette and
                        // disappears as soon as text has at least one character.
                        TextComponent(
                            "Write a Comment",
                            null,
                            Palette.hint,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            390,
                            0,
                            131066,
                        )
                    }
                    composer.endReplaceableGroup()
                    // Only the bits of dirty under 0x0e are passed on, so the field receives its
                    // own change state and none of the other flag bits.
                    innerTextField.invoke(composer, dirty and 0x0e)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed 0x10 masks to 0x10 and lets a skipping composer skip. Changed
                // 0x11 masks to 0x11, so the header is composed again.
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CourseDetailScreens.CourseSectionHeader(text, composer, 0)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 builds a box node that fills its parent with 4.dp padding and holds
                    // one child, the text at 14.sp.
                    val modifier: Modifier = Modifier.fillMaxSize().padding(4.dp)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignments.tabContent, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // The order matters: start the node, create it while inserting or reuse it on
                    // recomposition, apply the setters, emit the children, then call endNode. The
                    // text below becomes a child of this box only because it is emitted inside
                    // that span.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept as a remembered value. Its setter is therefore applied
                    // only on insertion or when the hash differs from the stored one, not on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val fontFamily = TypographyTokens.fontFamily
                    val fontWeight = FontWeights.label
                    val fontSize = 14.sp
                    // The text uses the shared font family, the label font weight and 14.sp, and
                    // is emitted before endNode so that it lands inside the box.
                    TextComponent(
                        text,
                        null,
                        0L,
                        fontSize,
                        null,
                        fontWeight,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        3120,
                        120726,
                    )
                    composer.endNode()
                }
            }
            else -> {
                val composer = p2 as Composer
                // horizontalPadding is read from the local dimensions once per side, so start and
                // end padding come from the same source.
                val modifier: Modifier = Modifier.padding(
                    start = SdkUtils.getLocalDimensions(composer, 0).horizontalPadding,
                    end = SdkUtils.getLocalDimensions(composer, 0).horizontalPadding,
                )
                composer.startReplaceableGroup(345543251)
                // The view factory is created on the first composition at this position and then
                // reused. AndroidView is therefore handed the same factory on every recomposition.
                var factory: Any? = composer.rememberedValue()
                if (factory == Composer.Empty) {
                    factory = ViewFactoryLambda(19)
                    composer.updateRememberedValue(factory)
                }
                @Suppress("UNCHECKED_CAST")
                val viewFactory = factory as (Context) -> View
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(345546433)
                val content = text
                // Because of changed(content), the update lambda follows the text. A new
                // ViewUpdateLambda is built and stored whenever text differs from the previous
                // composition; otherwise the stored one is reused.
                val invalid: Boolean = composer.changed(content)
                var update: Any? = composer.rememberedValue()
                if (invalid || update == Composer.Empty) {
                    update = ViewUpdateLambda(content, 13)
                    composer.updateRememberedValue(update)
                }
                @Suppress("UNCHECKED_CAST")
                val viewUpdate = update as (View) -> Unit
                composer.endReplaceableGroup()
                // AndroidView builds the View with viewFactory and applies viewUpdate to it. A new
                // text reaches the View through the newly remembered update lambda.
                AndroidView(viewFactory, modifier, viewUpdate, composer, 0x06, 0)
            }
        }
        return Unit
    }
}
