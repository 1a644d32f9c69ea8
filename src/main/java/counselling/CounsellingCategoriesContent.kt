package counselling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import Z.*
import W.W3_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.typography.ColorPalette
import com.dorreren.usermanagement.data.model.response.CounsellingProduct
import app.ui.ActionRunner
import app.ui.DispatchLambda
import app.events.SdkUtils
import app.events.border
import app.events.clip
import app.events.getLocalThemeColors

// Lays out the free counselling products as a column of clickable cards.
class CounsellingCategoriesContent(
    val products: List<CounsellingProduct.FreeCounselling>,
    val context: Context,
    val navigator: v3.r_2,
    val source: String,
    val screenName: String,
    val eventName: String,
    onItemClick: DispatchLambda,
) : Function2<Composer, Int, Unit> {
    val onItemClick: Function1<*, *> = onItemClick

    override fun invoke(composer: Composer, changed: Int) {
        // The mask keeps bits 0, 1 and 3 of changed. For changed = 2, 2 and 0xb is 2, so
        // composer.D() decides whether S() runs instead of the body. For changed = 3 or 7 the
        // masked value is 3, so the body always runs.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.S()
        } else {
            // fm is the base that every modifier chain below starts from, so each chain is built
            // fresh rather than extending the previous one.
            val fm = l0.n_2.d
            var modifier: Modifier = androidx.compose.foundation.layout.a_2.l(
                fm,
                SdkUtils.getAdaptiveLayoutSpec(composer, 0).paddingSmall,
                0f,
                2
            )
            val horizontal = Arrangement.Start
            // Gaps between stacked cards come from the layout spec's spacingMedium, converted with
            // .dp.
            val horVert = D.y_2.a(
                Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec(composer, 0).spacingMedium.dp),
                l0.b_2.m,
                composer,
                0
            )
            val px_product2 = composer
            // mu is read before n() and kept so that the N() comparison further down checks
            // against the value from this point.
            val mu = px_product2.P
            val px_product: CompositionLocalMap = px_product2.n()
            val product = l0.a_2.d(
                composer,
                modifier
            )
            val cpn = K0.k.b
            // The Applier check is made once here and reused before every nested block in the
            // loop, since the composer's a field is the same object throughout.
            val isApplier = px_product2.a is Applier<*>
            if (!isApplier) {
                Z.d_2.x()
            }
            // The same sequence follows for the column and for each of the two rows per card:
            // c0(), then m with the K0.k.b constructor when O is set or l0() otherwise, J with the
            // f, e and d keys, and v only when O is set or N() differs from the saved value.
            px_product2.c0()
            if (px_product2.O) {
                px_product2.m(cpn)
            } else {
                px_product2.l0()
            }
            Z.d_2.J(composer, horVert, K0.k.f)
            Z.d_2.J(composer, px_product, K0.k.e)
            val fareCounting = K0.k.g
            if (px_product2.O || px_product2.N() != mu) {
                r2.a_2.v(mu, px_product2, mu, fareCounting)
            }
            Z.d_2.J(composer, product, K0.k.d)
            // This Y call with a constant key comes before the loop, and the q(false) after the
            // loop pairs with it.
            px_product2.Y(969123592)
            // The index increments inside get, so the products are visited once each in list
            // order. An empty list still emits the column but no cards.
            var dp_4 = 0
            while (dp_4 < products.size) {
                val counselling = products.get(dp_4++)
                // The same 6f radius builds the clip, background and border shapes, so all three
                // corners match.
                val cornerRadius = 6f
                modifier = SdkUtils.clip(
                    androidx.compose.foundation.layout.c_2.e(fm, 1f),
                    L.f_2.a(cornerRadius)
                )
                // The constructor only accepts a DispatchLambda, so this cast back always
                // succeeds.
                val result2 = onItemClick as DispatchLambda

                // A new ActionRunner is created for each card and receives that card's counselling
                // item together with the shared context, navigator, source, screen and event
                // names.
                val cliCard = androidx.compose.foundation.c_2.c(
                    7,
                    modifier,
                    null,
                    ActionRunner(
                        context,
                        navigator,
                        counselling,
                        source,
                        screenName,
                        eventName,
                        result2,
                        3
                    ),
                    false
                )


                // The background and border are added on top of the modifier returned above, so
                // they extend the clipped, full-width chain for this card.
                val cardColor = ColorPalette.cardBackground
                val cardShape = L.f_2.a(cornerRadius)
                modifier = androidx.compose.foundation.a_2.b(cliCard, cardColor, cardShape)
                modifier = SdkUtils.border(modifier, 1f, s0.V_2(ColorPalette.cardBorder), L.f_2.a(cornerRadius))


                // The outer card row and the inner text row at 182 share this arrangement and
                // alignment.
                val rc = Arrangement.Start
                val rcAlignment = l0.b_2.k
                val rowCompose = D.D0_2.b(
                    rc, rcAlignment,
                    composer, 54
                )
                // Each row captures its own P and n() values, because earlier rows may have
                // changed them.
                val qp = px_product2.P
                val cmLoc = px_product2.n()
                val centerLeft = l0.a_2.d(composer, modifier)
                val rowConstructor = K0.k.b
                if (!isApplier) {
                    Z.d_2.x()
                }
                px_product2.c0()
                if (px_product2.O) {
                    px_product2.m(rowConstructor)
                } else {
                    px_product2.l0()
                }
                // These key locals are kept in variables so the inner row at 198 to 214 reuses the
                // same keys as the outer row.
                val setPolicy = K0.k.f
                Z.d_2.J(
                    composer,
                    rowCompose, setPolicy
                )
                val setLocals = K0.k.e
                Z.d_2.J(
                    composer,
                    cmLoc, setLocals
                )
                val setHash = K0.k.g
                if (px_product2.O || px_product2.N() != qp) {
                    r2.a_2.v(qp, px_product2, qp, setHash)
                }
                val setModifier = K0.k.d
                Z.d_2.J(
                    composer,
                    centerLeft, setModifier
                )
                // Every card uses the same drawable resource. The icon does not vary by product.
                val vect_res = X3.s_2.y(2131231005, 0, composer)
                // The icon gets paddingMedium on one side and paddingSmall on the other three, is
                // sized by iconSize and is clipped. "Category Icon" is passed as its text label.
                W3.F_2.a(
                    vect_res,
                    "Category Icon", SdkUtils.clip(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.m(
                                fm,
                                SdkUtils.getAdaptiveLayoutSpec(composer, 0).paddingMedium,
                                SdkUtils.getAdaptiveLayoutSpec(
                                    composer,
                                    0
                                ).paddingSmall,
                                SdkUtils.getAdaptiveLayoutSpec(composer, 0).paddingSmall,
                                SdkUtils.getAdaptiveLayoutSpec(composer, 0).paddingSmall
                            ),
                            SdkUtils.getAdaptiveLayoutSpec(composer, 0).iconSize
                        ),
                        L.f_2.a
                    ),
                    null,
                    ContentScale.FillBounds,
                    0f,
                    null,
                    composer,
                    24632,
                    104
                )
                // The inner row fills the width left after the icon.
                modifier = androidx.compose.foundation.layout.c_2.e(fm, 1f)
                val ld_res = D.D0_2.b(
                    rc, rcAlignment,
                    composer, 54
                )
                val fkn_never = px_product2.P
                val countTest = px_product2.n()
                val compose = l0.a_2.d(composer, modifier)
                if (!isApplier) {
                    Z.d_2.x()
                }
                px_product2.c0()
                if (px_product2.O) {
                    px_product2.m(rowConstructor)
                } else {
                    px_product2.l0()
                }
                Z.d_2.J(
                    composer,
                    ld_res, setPolicy
                )
                Z.d_2.J(
                    composer,
                    countTest, setLocals
                )
                if (px_product2.O || px_product2.N() != fkn_never) {
                    r2.a_2.v(
                        fkn_never,
                        px_product2,
                        fkn_never,
                        setHash
                    )
                }
                Z.d_2.J(
                    composer,
                    compose, setModifier
                )
                // Duration is nullable. When it is null no duration text is drawn, but the
                // Y/q(false) pair around the check is still emitted, so the group structure is
                // identical either way.
                val duration = counselling.duration
                px_product2.Y(993410680)
                if (duration != null) {
                    // Only the third padding argument is non-zero, set to paddingSmall.
                    modifier = androidx.compose.foundation.layout.a_2.n(
                        fm,
                        0f,
                        0f,
                        SdkUtils.getAdaptiveLayoutSpec(composer, 0).paddingSmall,
                        0f,
                        11
                    )
                    val eventScreen = ColorPalette.secondaryText
                    val display_log = SdkUtils.getLocalThemeColors(composer).captionStyle
                    val s1 = FontWeight.SemiBold
                    // The duration is passed as the single format argument to the string resource.
                    W3_2.b(
                        Xc.l_2.C(
                            2132017546,
                            arrayOf<Any>(duration),
                            composer
                        ),
                        modifier, eventScreen, 0L, null, s1, null, 0L,
                        null, e1.i_2(5), 0L, 2, false,
                        2, 0, null, display_log, composer, 196608, 3120, 54744
                    )
                }
                px_product2.q(false)
                // A 3f by 3f dot in dotColor is placed after the duration check, so it appears
                // even when the duration is missing.
                val dotSize = 3f
                modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.o(
                        fm,
                        dotSize, dotSize
                    ),
                    ColorPalette.dotColor,
                    s0.N_2.a
                )
                D.s_2.a(modifier, composer, 0)
                // Only the first padding argument, paddingSmall, is non-zero here.
                modifier = androidx.compose.foundation.layout.a_2.n(
                    fm,
                    SdkUtils.getAdaptiveLayoutSpec(composer, 0).paddingSmall,
                    0f, 0f, 0f, 14
                )
                val fontColor = ColorPalette.secondaryText
                val colors = SdkUtils.getLocalThemeColors(composer).captionStyle
                val v_ui = FontWeight.SemiBold
                // This second caption comes from a fixed string resource and reuses the secondary
                // colour, SemiBold weight and caption style of the duration text, so the two read
                // as one line.
                W3_2.b(
                    Xc.l_2.D(composer, 2132017550),
                    modifier, fontColor, 0L, null, v_ui, null, 0L, null, e1.i_2(5), 0L, 2,
                    false, 2, 0, null, colors, composer, 196608, 3120, 54744
                )
                // Two q(true) calls match the two rows opened in this iteration: first the inner
                // row, then the card row.
                px_product2.q(true)
                px_product2.q(true)
            }
            // q(false) pairs with the Y(969123592) before the loop, and the final q(true) matches
            // the column opened by the first c0().
            px_product2.q(false)
            px_product2.q(true)
        }
    }

}
