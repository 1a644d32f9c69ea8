/*
 * Builds the body of a course card as a composable lambda that receives a ColumnScope. invoke
 * emits a tree depth first: an outer column, then a row of two coloured stripes, then a banner box
 * holding the image and a wishlist toggle, then a padded text column. The text column holds the
 * self-paced label, title and categories, then a price-and-lessons row and a styled caption. Every
 * layout node repeats one fixed order: read the key, locals and modifier, open with c0, call m or
 * l0, set measure policy, locals, key hash and modifier, emit children, then close with q(true).
 * Every conditional or cached value sits between a Y call and a matching q(false), so the open and
 * close calls stay balanced whichever branch runs.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import Z.*
import T0.c
import T0.d
import T0.e
import T0.g
import T0.h
import androidx.compose.runtime.Composer
import app.helpers.formatNumber
import app.screens2.getStringResource
import app.theme.AppTheme
import app.typography.ColorPalette
import app.ui.ActionDispatcher
import app.ui2.SelectionAction
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import java.util.Locale
import com.dorreren.usermanagement.R
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier

/**
 * Holds what the card reads while composing. course supplies every shown value; viewModel, source,
 * navigator and courseType go into the click action; courseType also decides whether the
 * struck-through original price appears. showWishlist reaches only SelectionAction, and invoke
 * never branches on it.
 */
class CourseCardContent3(
    val viewModel: DashboardViewModel,
    val course: HomeScreenResponse.SPCourse,
    val source: String,
    val navigator: v3.r_2,
    val courseType: CourseCategory,
    val showWishlist: Boolean,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // changed and 0x51 equals 16 only when bit 4 is set and bits 0 and 6 are clear: changed =
        // 0x10 gives 16, while 0x11 gives 0x11. Only then, and only if D() also returns true, does
        // the branch call S, and none of the card is emitted.
        if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
            composer.S()
        } else {
            // Every modifier chain in this method starts again from emptyModifier rather than from
            // a chain built earlier.
            val emptyModifier = l0.n_2.d
            val cardModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
            // The outer column's modifier carries an ActionDispatcher built from the same
            // viewModel, course, source, navigator and courseType this card holds.
            val clickableModifier = androidx.compose.foundation.c_2.c(
                7, cardModifier, null,
                ActionDispatcher(viewModel, course, source, navigator, courseType, 18), false
            )
            val topArrangement = Arrangement.Top
            val startAlignment = l0.b_2.m

            // Outer column of the card
            val columnPolicy = D.y_2.a(topArrangement, startAlignment, composer, 0)
            val composerImpl = composer as Z.q_2
            // The key, locals and modifier are all read before c0 opens the node, and they are
            // applied only after the node exists.
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composerImpl, clickableModifier)
            val nodeConstructor = K0.k.b
            val applier = composerImpl.a
            // This check repeats before every node is created; each layout node below needs the
            // applier to be an Applier.
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            // After c0, the branch on composerImpl.O picks between passing nodeConstructor to m
            // and calling l0. Either way, the four setters that follow always run in the same
            // order.
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composerImpl, columnLocals, setLocals)
            val setKeyHash = K0.k.g
            // The key hash is applied only when composerImpl.O is set or when the value returned
            // by N() differs from the key. An unchanged key skips the call.
            if (composerImpl.O || composerImpl.N() != columnKey) {
                r2.a_2.v(columnKey, composerImpl, columnKey, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composerImpl, columnModifier, setModifier)

            // Row of two colored stripes
            val stripeRowModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
            val startArrangement = Arrangement.Start
            val topAlignment = l0.b_2.j
            val stripeRowPolicy = D.D0_2.b(startArrangement, topAlignment, composerImpl, 0)
            val stripeRowKey = composerImpl.P
            val stripeRowLocals = composerImpl.n()
            val stripeRowNodeModifier = l0.a_2.d(composerImpl, stripeRowModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, stripeRowPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, stripeRowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != stripeRowKey) {
                r2.a_2.v(stripeRowKey, composerImpl, stripeRowKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, stripeRowNodeModifier, setModifier)
            val rowScope = D.H0.a
            // smallDp is also the corner size of the category background further down, so the
            // stripes and that shape share one value.
            val smallDp = 3f
            // The two stripes are built with identical arguments except colour: colorError first,
            // then colorTertiary.
            W.f2_2.f(rowScope.a(emptyModifier, 1.0f, true), smallDp, ColorPalette.colorError, composerImpl, 48, 0)
            W.f2_2.f(rowScope.a(emptyModifier, 1.0f, true), smallDp, ColorPalette.colorTertiary, composerImpl, 48, 0)
            // This q(true) closes the stripe row. Each later q(true) likewise closes the most
            // recently opened node that is still open.
            composerImpl.q(true)

            // Banner image with the wishlist toggle on top
            val bannerBoxModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
            val bannerBoxPolicy = D.s_2.e(l0.b_2.a, false)
            val bannerBoxKey = composerImpl.P
            val bannerBoxLocals = composerImpl.n()
            val bannerBoxNodeModifier = l0.a_2.d(composerImpl, bannerBoxModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, bannerBoxPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, bannerBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != bannerBoxKey) {
                r2.a_2.v(bannerBoxKey, composerImpl, bannerBoxKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, bannerBoxNodeModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // course.bannerImg is passed with the placeholder_icon painter in both painter slots.
            // ContentScale.Crop scales the image to fill its bounds and crops whatever overflows.
            i6.t_2.b(
                course.bannerImg, "Course image",
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), 2.0f
                ),
                X3.s_2.y(R.drawable.placeholder_icon, 0, composerImpl), X3.s_2.y(R.drawable.placeholder_icon, 0, composerImpl), null, ContentScale.Crop,
                composerImpl, 37296, 6, 64480
            )
            // The toggle's action gets viewModel, course and showWishlist, and the icon drawn
            // inside it comes from WishlistIconContent(course).
            val wishlistClick = SelectionAction(viewModel, course, showWishlist, 4)
            val wishlistSizeModifier = androidx.compose.foundation.layout.c_2.n(
                androidx.compose.foundation.layout.a_2.j(
                    emptyModifier,
                    AppTheme.dimensions(composerImpl, 0).mediumMargin
                ),
                AppTheme.dimensions(composerImpl, 0).largeWrapPadding
            )
            // Both the background and the padding are read from course.isWishListed.value. A
            // wishlisted course gets s0.v_2.h; any other course gets colorBlack passed through
            // s0.v_2.c with 0.5f.
            val wishlistBackground = if (course.isWishListed.value) {
                s0.v_2.h
            } else {
                s0.v_2.c(0.5f, ColorPalette.colorBlack)
            }
            val wishlistModifier = androidx.compose.foundation.a_2.b(wishlistSizeModifier, wishlistBackground, L.f_2.a)
            // This Y is closed by the q(false) two steps later. The same bracket surrounds each
            // cached lambda and each conditional branch below.
            composerImpl.Y(-62709582)
            // A wishlisted course gets 0f padding inside its background. Otherwise the padding is
            // smallMargin.
            val wishlistPadding = if (course.isWishListed.value) 0f else AppTheme.dimensions(composerImpl, 0).smallMargin
            composerImpl.q(false)
            val alignedWishlistModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.j(wishlistModifier, wishlistPadding),
                l0.b_2.c
            )
            composerImpl.Y(-62704540)
            // The lambda is created and handed to i0 only when N() returns Composer.Empty.
            // Otherwise the value N() returned is used unchanged.
            var semanticsBlock = composerImpl.N()
            val emptySlot = Composer.Empty
            if (semanticsBlock == emptySlot) {
                semanticsBlock = CourseCardFunction(5)
                composerImpl.i0(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsFunction = semanticsBlock as (Any?) -> Unit
            composerImpl.q(false)
            // The toggle receives the aligned, padded modifier wrapped by R0.l_2.a with
            // semanticsFunction, plus wishlistClick as its action.
            W.f2_2.g(
                wishlistClick, R0.l_2.a(alignedWishlistModifier, false, semanticsFunction), false, null, null,
                h0.c_2.c(-1128696585, WishlistIconContent(course), composerImpl), composerImpl, 196608, 28
            )
            composerImpl.q(true)

            // Text content below the banner
            val contentModifier = androidx.compose.foundation.layout.a_2.k(
                emptyModifier,
                AppTheme.dimensions(composerImpl, 0).mediumMargin,
                AppTheme.dimensions(composerImpl, 0).largeMargin
            )
            val contentPolicy = D.y_2.a(topArrangement, startAlignment, composerImpl, 0)
            val contentKey = composerImpl.P
            val contentLocals = composerImpl.n()
            val contentNodeModifier = l0.a_2.d(composerImpl, contentModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, contentPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, contentLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != contentKey) {
                r2.a_2.v(contentKey, composerImpl, contentKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, contentNodeModifier, setModifier)
            // label_self_paced is shown on every card, whatever courseType is.
            val headerText = getStringResource(composerImpl, R.string.label_self_paced)
            val bodyStyle = AppTheme.typography(composerImpl).bodyText
            val titleColor = ColorPalette.colorSurfaceDim
            W.W3_2.b(
                headerText, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                bodyStyle, composerImpl, 0, 3120, 55290
            )
            D.e_2.b(
                composerImpl,
                androidx.compose.foundation.layout.c_2.g(emptyModifier, AppTheme.dimensions(composerImpl, 0).smallPadding)
            )
            val titleStyle = AppTheme.typography(composerImpl).titleText
            val semiBold = FontWeight.SemiBold
            // A null course.title becomes an empty string through orEmpty, so the text call never
            // receives null.
            W.W3_2.b(
                course.title.orEmpty(), null, titleColor, 0L, null, semiBold, null, 0L, null, null, 0L, 2, false, 2,
                2, null, titleStyle, composerImpl, 196608, 27696, 38874
            )
            D.e_2.b(
                composerImpl,
                androidx.compose.foundation.layout.c_2.g(emptyModifier, AppTheme.dimensions(composerImpl, 0).smallPadding)
            )
            composerImpl.Y(-62653899)
            // This follows the same cache-once pattern as the semantics lambda, with
            // CourseCardFunction(6) and its own Y key.
            var categoryLabel = composerImpl.N()
            if (categoryLabel == emptySlot) {
                categoryLabel = CourseCardFunction(6)
                composerImpl.i0(categoryLabel)
            }
            @Suppress("UNCHECKED_CAST")
            val categoryLabelFunction = categoryLabel as (Any?) -> CharSequence
            composerImpl.q(false)
            // categoryText is derived from course.categories through the cached
            // categoryLabelFunction.
            val categoryText = bc.f_2.g0(course.categories, null, null, null, categoryLabelFunction, 31)
            val categoryModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.b(
                    AppTheme.withShape(
                        androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0f, 7f, 0.0f, 0.0f, 13),
                        L.f_2.a(smallDp)
                    ),
                    if (course.categories.isNotEmpty()) ColorPalette.colorOnSecondary else s0.v_2.e,
                    s0.N_2.a
                ),
                5f
            )
            val accentColor = ColorPalette.colorSecondary
            W.W3_2.b(
                categoryText, categoryModifier, accentColor, 0L, null, semiBold, null, 0L, null, null, 0L, 2, false,
                1, 0, null, AppTheme.typography(composerImpl).bodyText, composerImpl, 196608, 3120, 55256
            )

            // Row holding the price and lessons details
            val detailsRowModifier = d.b_2.g(
                emptyModifier, AppTheme.dimensions(composerImpl, 0).extraSmallMargin, composerImpl, emptyModifier, 1.0f
            )
            val detailsRowPolicy = D.D0_2.b(Arrangement.SpaceBetween, topAlignment, composerImpl, 6)
            val detailsRowKey = composerImpl.P
            val detailsRowLocals = composerImpl.n()
            val detailsRowNodeModifier = l0.a_2.d(composerImpl, detailsRowModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, detailsRowPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, detailsRowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != detailsRowKey) {
                r2.a_2.v(detailsRowKey, composerImpl, detailsRowKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, detailsRowNodeModifier, setModifier)

            // Price block
            val priceRowPolicy = D.D0_2.b(startArrangement, topAlignment, composerImpl, 0)
            val priceRowKey = composerImpl.P
            val priceRowLocals = composerImpl.n()
            val priceRowNodeModifier = l0.a_2.d(composerImpl, emptyModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, priceRowPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, priceRowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != priceRowKey) {
                r2.a_2.v(priceRowKey, composerImpl, priceRowKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, priceRowNodeModifier, setModifier)
            // iconSize of 16f is shared by the price icon and the lessons icon, so both icons
            // match.
            val priceIcon = Y6.l_2.I(R.drawable.ic_course_fees, 8, composerImpl)
            val iconSize = 16f
            val priceIconModifier = androidx.compose.foundation.layout.c_2.n(emptyModifier, iconSize)
            val centerVertically = l0.b_2.l
            W.P0_2.b(priceIcon, null, rowScope.c(priceIconModifier, centerVertically), 0L, composerImpl, 48, 8)
            val priceColumnModifier = androidx.compose.foundation.layout.a_2.n(
                emptyModifier, AppTheme.dimensions(composerImpl, 0).smallMargin, 0.0f, 0.0f, 0.0f, 14
            )
            val priceColumnPolicy = D.y_2.a(topArrangement, startAlignment, composerImpl, 0)
            val priceColumnKey = composerImpl.P
            val priceColumnLocals = composerImpl.n()
            val priceColumnNodeModifier = l0.a_2.d(composerImpl, priceColumnModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, priceColumnPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, priceColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != priceColumnKey) {
                r2.a_2.v(priceColumnKey, composerImpl, priceColumnKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, priceColumnNodeModifier, setModifier)
            val priceLabel = getStringResource(composerImpl, R.string.course_card_fees)
            val labelStyle = AppTheme.typography(composerImpl).labelText
            val labelColor = ColorPalette.colorOnPrimary
            W.W3_2.b(
                priceLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composerImpl, 0, 0, 65530
            )
            val tinySpace = 2f
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, tinySpace))
            val priceValuesPolicy = D.D0_2.b(startArrangement, topAlignment, composerImpl, 0)
            val priceValuesKey = composerImpl.P
            val priceValuesLocals = composerImpl.n()
            val priceValuesNodeModifier = l0.a_2.d(composerImpl, emptyModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, priceValuesPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, priceValuesLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != priceValuesKey) {
                r2.a_2.v(priceValuesKey, composerImpl, priceValuesKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, priceValuesNodeModifier, setModifier)
            // The price shown has three outcomes. Null discountedFees gives priceText null, which
            // shows as "---"; a positive whole amount gives the rupee symbol and the number; zero
            // or less gives the free label.
            val discountedFees = course.discountedFees
            composerImpl.Y(2039038152)
            val priceText: String?
            if (discountedFees == null) {
                priceText = null
            } else {
                // For fractional input, toInt truncates toward zero. 0.9 becomes 0 and takes the
                // free-course branch, and 1499.99 becomes 1499.
                val amount = discountedFees.toInt()
                if (amount > 0) {
                    composerImpl.Y(328118809)
                    // For an amount of 1499, the text is the rupee_symbol string followed by
                    // "1499".formatNumber().
                    priceText = getStringResource(composerImpl, R.string.rupee_symbol) + amount.toString().formatNumber()
                    composerImpl.q(false)
                } else {
                    // Non-positive price shows an upper-cased label instead of an amount
                    composerImpl.Y(328125455)
                    // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                    priceText = getStringResource(composerImpl, R.string.label_free_course).uppercase(Locale.ROOT)
                    composerImpl.q(false)
                }
            }
            // This closes the outer Y. Each inner branch has already closed its own Y with
            // q(false), so the count balances on every path.
            composerImpl.q(false)
            W.W3_2.b(
                priceText ?: "---", null, titleColor, 0L, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, AppTheme.typography(composerImpl).bodyText, composerImpl, 196608, 3120, 55258
            )
            composerImpl.Y(2039060354)
            // Original price, struck through, when it differs from the discounted one
            if (courseType == CourseCategory.SPC && course.fees != course.discountedFees) {
                D.e_2.b(
                    composerImpl,
                    androidx.compose.foundation.layout.c_2.q(emptyModifier, AppTheme.dimensions(composerImpl, 0).smallMargin)
                )
                val fees = course.fees
                composerImpl.Y(2039068470)
                val originalPrice: String? = if (fees == null) {
                    null
                } else {
                    W.v3_2.k(getStringResource(composerImpl, R.string.rupee_symbol), fees.toInt().toString().formatNumber())
                }
                composerImpl.q(false)
                val strikeStyle = AppTheme.typography(composerImpl).bodyText
                    .d(T0.L_2(0L, 0L, null, null, 0L, TextDecoration.LineThrough, 0, 0L, 16773119))
                W.W3_2.b(
                    originalPrice ?: "---", null, ColorPalette.colorOutline, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, strikeStyle, composerImpl, 0, 3120, 55290
                )
            }
            composerImpl.q(false)
            // These three closes pair with the price values row, the price column and the price
            // row, innermost first.
            composerImpl.q(true)
            composerImpl.q(true)
            composerImpl.q(true)

            // Lessons block
            val lessonsRowPolicy = D.D0_2.b(startArrangement, topAlignment, composerImpl, 0)
            val lessonsRowKey = composerImpl.P
            val lessonsRowLocals = composerImpl.n()
            val lessonsRowNodeModifier = l0.a_2.d(composerImpl, emptyModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, lessonsRowPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, lessonsRowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != lessonsRowKey) {
                r2.a_2.v(lessonsRowKey, composerImpl, lessonsRowKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, lessonsRowNodeModifier, setModifier)
            W.P0_2.b(
                Y6.l_2.I(R.drawable.ic_course_lessons, 8, composerImpl), null,
                rowScope.c(androidx.compose.foundation.layout.c_2.n(emptyModifier, iconSize), centerVertically), 0L,
                composerImpl, 48, 8
            )
            val lessonsColumnModifier = androidx.compose.foundation.layout.a_2.n(
                emptyModifier, AppTheme.dimensions(composerImpl, 0).smallMargin, 0.0f, 0.0f, 0.0f, 14
            )
            val lessonsColumnPolicy = D.y_2.a(topArrangement, startAlignment, composerImpl, 0)
            val lessonsColumnKey = composerImpl.P
            val lessonsColumnLocals = composerImpl.n()
            val lessonsColumnNodeModifier = l0.a_2.d(composerImpl, lessonsColumnModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, lessonsColumnPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, lessonsColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != lessonsColumnKey) {
                r2.a_2.v(lessonsColumnKey, composerImpl, lessonsColumnKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, lessonsColumnNodeModifier, setModifier)
            W.W3_2.b(
                getStringResource(composerImpl, R.string.course_card_lessons), null, labelColor, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, AppTheme.typography(composerImpl).bodyText, composerImpl, 0, 0, 65530
            )
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, tinySpace))
            // A null numberOfLessons shows "-", whereas a missing price shows "---".
            val lessonsText = course.numberOfLessons?.toString() ?: "-"
            W.W3_2.b(
                lessonsText, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composerImpl).bodyText, composerImpl, 0, 0, 65530
            )
            // At this point the lessons column, lessons row and details row are still open, and no
            // other call here closes them. That matches the three true arguments.
            W.v3_2.t(composerImpl, true, true, true)
            // W.f2_2.f, used for each stripe above, is called once more between the details row
            // and the caption, with 0.0f and 0L where the stripes had smallDp and a colour.
            W.f2_2.f(
                androidx.compose.foundation.layout.a_2.l(emptyModifier, 0.0f, AppTheme.dimensions(composerImpl, 0).smallPadding, 1),
                0.0f, 0L, composerImpl, 0, 6
            )

            // Footer caption built from three styled spans
            val builder = T0.d_2()
            val getStyleIndex = builder.g(
                T0.E_2(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                builder.c("Get")
            } finally {
                builder.e(getStyleIndex)
            }
            // These tests use constant masks. 0xfffe has bit 0 clear, so spanColor is always
            // titleColor. Bits 1, 7 and 11 are set, so spanFontSize and spanLetterSpacing are
            // always f1.m_2.c and spanBackground is always s0.v_2.i.
            val spanColor = if ((0xfffe and 1) != 0) s0.v_2.i else titleColor
            val spanFontSize = if ((0xfffe and 2) != 0) f1.m_2.c else 0L
            val spanLetterSpacing = if ((0xfffe and 0x80) != 0) f1.m_2.c else 0L
            val spanBackground = if ((0xfffe and 0x800) != 0) s0.v_2.i else 0L
            val unspecifiedForeground = e1.l_2.a
            // Unless spanColor equals 16L, the foreground wraps spanColor in e1.c_2. Otherwise it
            // is unspecifiedForeground.
            val foreground: e1.n_2 = if (spanColor != 16L) {
                e1.c_2(spanColor)
            } else {
                unspecifiedForeground
            }
            val bold = FontWeight.Bold
            val foregroundColor = foreground.a()
            // 0xfffb has bit 2 clear, so spanFontWeight is always bold.
            val spanFontWeight = if ((0xfffb and 4) != 0) null else bold
            // foreground is kept when s0.v_2.d matches its colour against foreground.a().
            // Otherwise the foreground is rebuilt from foregroundColor, or falls back to
            // unspecifiedForeground when that value equals 16L.
            val resolvedForeground: e1.n_2 = if (s0.v_2.d(foregroundColor, foreground.a())) {
                foreground
            } else if (foregroundColor != 16L) {
                e1.c_2(foregroundColor)
            } else {
                unspecifiedForeground
            }
            // Only the middle span gets the computed foreground, size, bold weight, letter spacing
            // and background. The first and last spans use accentColor alone.
            val accessStyleIndex = builder.g(
                T0.E_2(
                    resolvedForeground, spanFontSize, spanFontWeight, null, null, null, null, spanLetterSpacing, null,
                    null, null, spanBackground, null, null, null, null
                )
            )
            try {
                builder.c(" instant access ")
            } finally {
                builder.e(accessStyleIndex)
            }
            val courseStyleIndex = builder.g(
                T0.E_2(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                builder.c("to the course")
            } finally {
                builder.e(courseStyleIndex)
            }
            // The caption text is "Get" + " instant access " + "to the course", which gives "Get
            // instant access to the course".
            val caption = builder.h()
            val captionModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
            val captionStyle = AppTheme.typography(composerImpl).bodyText
            // The caption is drawn with semiBold as its base weight and bodyText as its style. The
            // middle span's own settings apply on top of these.
            W.W3_2.c(
                caption, captionModifier, 0L, 0L, null, semiBold, null, 0L, null, e1.i_2(3), 0L, 2, false, 1, 0,
                null, null, captionStyle, composerImpl, 196656, 3120, 120284
            )
            // These two closes pair with the text column and then the outer column, which ends the
            // tree opened at the top.
            composerImpl.q(true)
            composerImpl.q(true)
        }
    }
}
