/*
 * Acts as Compose content for the course detail screen through one untyped three-argument
 * function: invoke casts its arguments to a scope, the Composer and the change flags, then runs
 * the body picked by caseIndex, which is fixed at construction. Indices 0 and 5 are lazy list item
 * bodies, 2 to 4 draw SemiBold text in the tabTitle style, and 1 and 6 draw an empty box over a
 * vertical gradient. Any index other than 0 to 5 falls to the index-6 body.
 */
package app.coursedetail2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.typography.CustomTypography
import app.typography.TypographyTokens

/**
 * Compose content lambdas of the course detail screen; [caseIndex] selects which body runs.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ComposableLambda(private val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each constant fixes the index that invoke switches on. A new body needs both a new branch
     * and a new constant, since an unmatched index runs the index-6 body.
     */
    companion object {
        @JvmField val ItemDefaultContent = ComposableLambda(0)
        @JvmField val AnimatedVisibilityContent = ComposableLambda(1)
        @JvmField val TabTitleContent = ComposableLambda(2)
        @JvmField val TabTextContent = ComposableLambda(3)
        @JvmField val TabSecondaryContent = ComposableLambda(4)
        @JvmField val ItemPlaceholderContent = ComposableLambda(5)
        @JvmField val AnimatedVisibilityPlaceholder = ComposableLambda(6)
    }

    /**
     * p1 must be the scope that the chosen branch casts to, and changed must be a Number;
     * otherwise a cast throws ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (changed as Number).toInt()
                // When the change flags show nothing needs recomposing and the composer is
                // skipping, the body is skipped by jumping to the group's end, keeping what was
                // emitted before.
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    W.f2_2.f(null, 1, s0.v_2.b, composer, 432, 1)
                }
            }

            // Cases 1 and 6 cast the change flags but never test them, so this body is re-emitted
            // on every call. The box has no children, so only its gradient background shows.
            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                changed as Number
                val modifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
                    2.5f
                )
                val colors = arrayOf(s0.v_2(s0.v_2.b), s0.v_2(s0.v_2.h))
                val background = androidx.compose.foundation.a_2.a(modifier, androidx.compose.ui.graphics.Brush.verticalGradient(bc.b_2.H(colors)))
                emitBox(composer, background) {}
            }

            2 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike cases 3 and 4, this text sits inside a box whose modifier takes the
                    // theme's item spacing, and its style comes from AppTheme.typography rather
                    // than the composition local.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        Modifier,
                        0.0f,
                        AppTheme.dimensions(composer, 0).itemSpacing,
                        1
                    )
                    emitBox(composer, modifier) {
                        val text = Xc.l_2.D(composer, 2132018187)
                        val style = AppTheme.typography(composer).tabTitle
                        W.W3_2.b(
                            text, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0,
                            null, style, composer, 196608, 0, 64990
                        )
                    }
                }
            }

            3 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = Xc.l_2.D(composer, 2132017594)
                    // The replaceable group is started and ended around the consume call in this
                    // order to keep the composer's group stack balanced; case 4 repeats this with
                    // another text id.
                    composer.startReplaceableGroup(-1693848148)
                    val typography: CustomTypography = composer.consume(TypographyTokens.LocalTypography) as CustomTypography
                    composer.endReplaceableGroup()
                    W.W3_2.b(
                        text, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0,
                        null, typography.tabTitle, composer, 196608, 0, 64990
                    )
                }
            }

            4 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = Xc.l_2.D(composer, 2132017803)
                    composer.startReplaceableGroup(-1693848148)
                    val typography: CustomTypography = composer.consume(TypographyTokens.LocalTypography) as CustomTypography
                    composer.endReplaceableGroup()
                    W.W3_2.b(
                        text, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0,
                        null, typography.tabTitle, composer, 196608, 0, 64990
                    )
                }
            }

            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Placeholder rows use the same skip check and pass no change flags to
                    // CoursePlaceholderItem.
                    CoursePlaceholderItem(composer, 0)
                }
            }

            else -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                changed as Number
                val modifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
                    2.5f
                )
                val colors = arrayOf(s0.v_2(s0.v_2.b), s0.v_2(s0.v_2.h))
                val background = androidx.compose.foundation.a_2.a(modifier, androidx.compose.ui.graphics.Brush.verticalGradient(bc.b_2.H(colors)))
                emitBox(composer, background) {}
            }
        }
        return Unit
    }

    /**
     * Emits a box layout node with top-start alignment around [content].
     */
    private fun emitBox(composer: Composer, modifier: Modifier, content: () -> Unit) {
        val measurePolicy = D.s_2.e(l0.b_2.a, false)
        // The key hash and the composition-local map are captured before the node starts, then
        // written onto it below.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = l0.a_2.d(composer, modifier)
        val factory = K0.k.b
        if (composer.applier !is Applier<*>) {
            Z.d_2.x()
        }
        composer.startReusableNode()
        // Inserting means this is the first composition at this position, so a node is built with
        // the factory. On recomposition the existing node is reused and only its properties are
        // updated.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Z.d_2.J(composer, measurePolicy, K0.k.f)
        Z.d_2.J(composer, localMap, K0.k.e)
        val setCompositeKeyHash = K0.k.g
        // The key hash is remembered in the slot table and is applied only when inserting or when
        // it differs from the remembered one. For example, an unchanged hash on recomposition
        // skips the setter.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Z.d_2.J(composer, materialized, K0.k.d)
        // content runs between starting and ending the node, so whatever it emits becomes this
        // box's children; endNode must come after it.
        content()
        composer.endNode()
    }
}
