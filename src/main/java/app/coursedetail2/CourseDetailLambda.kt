/*
 * Provides one two-argument function object whose work is picked by switchId, with the Composer
 * passed as p1 and an int flag as p2. Branch 0 draws a course detail header. It shows a banner
 * image chosen by course type, then a column that holds either the loaded course or two
 * placeholder blocks inside a shimmer modifier. The loaded course has a wishlist toggle, a
 * recruitment-partner pager, an institution card, a title and a rating; the placeholders show
 * while the course is loading or has a loading error. Every other switchId caches an effect
 * handler keyed on a v3.k and an x3.o_2 value and passes content built from the viewModel field to
 * A5.d_2.g. All data comes from the constructor fields and from courseViewModel.uiState, and
 * nothing is stored on the instance.
 */
package app.coursedetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import app.ui.ConstraintBlock
import app.coursedetail2.LambdaDispatcher
import app.palette.ColorPalette
import app.executors.WebinarUi
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import kotlin.jvm.internal.Lambda
import com.dorreren.usermanagement.R
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

/**
 * Constructor fields are named for switchId 0. In every other branch, wishlistState holds a v3.k,
 * courseState an x3.o_2, courseType a SnapshotStateList, viewModel an x3.n_2 and themeHolder an i0.c_2. Every
 * cast must match the branch that reads the field.
 */
@Suppress("UNCHECKED_CAST")
class CourseDetailLambda(
    val wishlistState: Any?,
    val courseState: Any?,
    val themeHolder: Any?,
    val courseType: Any?,
    val viewModel: Any?,
    val switchId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Both branches cast p1 to Composer and p2 to Number before anything else, so any other
     * argument types throw ClassCastException, and both branches return Unit. The constructor
     * fields are read only inside the branch that matches switchId, so each cast there is checked
     * only when that branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the marker that every cached-value lookup below compares with the
        // result of N(). A match makes the code build a fresh value and pass it to i0.
        val empty = Composer.Empty
        when (switchId) {
            0 -> {
                val composer = p1 as Composer
                // Only the low two bits of p2 are tested. For p2 = 6, 6 and 3 = 2, so if D() also
                // returns true the branch calls S() and emits nothing else. For p2 = 7 the result
                // is 3, so the full header is always built.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    (wishlistState as MutableState<Unit>).value = Unit
                    val scrollHolder = courseState as l1.i_2
                    scrollHolder.g()
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(370305370)
                    // scrollTop and scrollBottom come from two separate e() calls on the object
                    // reached through scrollHolder.f().e. scrollTop feeds the banner's modifier
                    // and the back handler's rebuild check, while scrollBottom feeds the modifier
                    // under the badge column.
                    val scrollState = scrollHolder.f().e as l1.i_2
                    val scrollTop = scrollState.e()
                    val scrollBottom = scrollState.e()
                    val type = courseType as String
                    // Only the exact string "EC" picks the early-career model here, while "EE" and
                    // any other value read the executive-education model. The title and rating
                    // blocks further down treat unknown types differently and fall back to a blank
                    // title and 0.0f.
                    val isEarlyCareer = type == "EC"
                    val courseViewModel = viewModel as CourseDetailViewModel
                    // bannerUrl ends up null when the chosen detail model is null or has no
                    // bannerImage, and it is passed on unchanged as the first image argument.
                    val bannerUrl: String?
                    if (isEarlyCareer) {
                        composerImpl.Y(370221948)
                        // Both arms read uiState through Z.d_2.q and cast its value to
                        // CourseDetailUiState, so a value of another type throws
                        // ClassCastException here.
                        val details: EarlyCareerCourseDetailModel? = (Z.d_2.q(
                            courseViewModel.uiState, composerImpl, 8
                        ).value as CourseDetailUiState).earlyCareerCourseDetails
                        bannerUrl = details?.bannerImage
                    } else {
                        composerImpl.Y(370309244)
                        val details: ExecutiveEducationCourseDetailModel? = (Z.d_2.q(
                            courseViewModel.uiState, composerImpl, 8
                        ).value as CourseDetailUiState).executiveEducationCourseDetails
                        bannerUrl = details?.bannerImage
                    }
                    composerImpl.q(false)
                    val contentScale = ContentScale.Crop
                    val modifierCompanion = l0.n_2.d

                    composerImpl.Y(-1512069639)
                    // The handler is looked up without any key. When N() returns Composer.Empty,
                    // ImageClickHandler.bannerConstraints is passed to i0; on any other result the
                    // returned value is cast and reused, whatever scrollTop is.
                    var onClick = composerImpl.N()
                    if (onClick === empty) {
                        onClick = ImageClickHandler.bannerConstraints
                        composerImpl.i0(onClick)
                    }
                    val resolvedClick = onClick as (Any?) -> Unit
                    composerImpl.q(false)

                    // The same drawable id R.drawable.placeholder_icon is passed in two argument positions. Both
                    // must change together if the image changes.
                    i6.t_2.b(
                        bannerUrl,
                        null,
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.e(
                                l1.i_2.d(modifierCompanion, scrollTop, resolvedClick), 1.0f
                            ),
                            1.0f
                        ),
                        X3.s_2.y(R.drawable.placeholder_icon, 0, composerImpl),
                        X3.s_2.y(R.drawable.placeholder_icon, 0, composerImpl),
                        null,
                        contentScale,
                        composerImpl,
                        36912,
                        6,
                        64480
                    )
                    composerImpl.Y(-1512057260)
                    // Unlike the banner handler, this one is rebuilt when g(scrollTop) returns
                    // true as well as when N() returns Composer.Empty, so a change reported for
                    // scrollTop produces a new ConstraintBlock.
                    val changedTop = composerImpl.g(scrollTop)
                    var onBack = composerImpl.N()
                    if (changedTop || onBack === empty) {
                        onBack = ConstraintBlock(scrollTop, 11)
                        composerImpl.i0(onBack)
                    }
                    val resolvedBack = onBack as (Any?) -> Unit
                    composerImpl.q(false)
                    val headerSize = androidx.compose.foundation.layout.c_2.e(
                        l1.i_2.d(modifierCompanion, scrollBottom, resolvedBack), 1.0f
                    )
                    // bottomPadding is passed as both of the first two arguments of L.f_2.b,
                    // followed by two zeros, so editing this one value changes both.
                    val bottomPadding = 30f
                    val badgeParameters = S6.i_2.z(headerSize, L.f_2.b(bottomPadding, bottomPadding, 0.0f, 0.0f, 12))
                    val badgeColor = s0.v_2.e
                    val badgeShape = s0.N_2.a
                    val badgeModifier = androidx.compose.foundation.a_2.b(badgeParameters, badgeColor, badgeShape)
                    // paddingValue comes from field c of one F() result, while the other three
                    // arguments are fields e, e and h read from fresh F() calls.
                    val paddingValue = S6.i_2.F(composerImpl, 0).c
                    val contentModifier = androidx.compose.foundation.layout.a_2.m(
                        badgeModifier,
                        S6.i_2.F(composerImpl, 0).e,
                        paddingValue,
                        S6.i_2.F(composerImpl, 0).e,
                        S6.i_2.F(composerImpl, 0).h
                    )
                    val columnArrangement = Arrangement.Top
                    val columnAlignment = l0.b_2.m
                    val columnMeasure = D.y_2.a(columnArrangement, columnAlignment, composerImpl, 0)
                    val hash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = l0.a_2.d(composerImpl, contentModifier)
                    val constructor = K0.k.b
                    val applier = composerImpl.a
                    // hasApplier is computed once and reused by the checks for the content row,
                    // the button row and the inner column. The placeholder column tests applier
                    // directly, which gives the same answer because applier is never reassigned.
                    // When a check fails, Z.d_2.x() is called and a NullPointerException is
                    // thrown, so nothing after it runs.
                    val hasApplier = applier is Applier<*>
                    // Creates the layout node, or reuses it when recomposing
                    if (!hasApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    // This setup sequence is repeated verbatim for each node below: c0, then m or
                    // l0, then the measure-policy, locals, key and modifier setters in that order.
                    // The setters K0.k.f, K0.k.e, K0.k.g and K0.k.d are captured here and reused
                    // by every later node.
                    if (composerImpl.O) composerImpl.m(constructor) else composerImpl.l0()
                    val setMeasurePolicy = K0.k.f
                    Z.d_2.J(composerImpl, columnMeasure, setMeasurePolicy)
                    val setLocals = K0.k.e
                    Z.d_2.J(composerImpl, localMap, setLocals)
                    val setKey = K0.k.g
                    // r2.a_2.v runs only when O is true or N() no longer equals the hash read from
                    // P before the node was started.
                    if (composerImpl.O || composerImpl.N() != hash) {
                        r2.a_2.v(hash, composerImpl, hash, setKey)
                    }
                    val setModifier = K0.k.d
                    Z.d_2.J(composerImpl, materialized, setModifier)
                    composerImpl.Y(1014537465)
                    // showContent needs both checks to pass. With isLoading = false and
                    // courseLoadingError = null the course content is drawn, while isLoading =
                    // true or any non-null error switches to the placeholder column.
                    val isLoading = (Z.d_2.q(courseViewModel.uiState, composerImpl, 8).value as CourseDetailUiState).isCourseLoading
                    val uiState = courseViewModel.uiState
                    val showContent = !isLoading &&
                        (Z.d_2.q(uiState, composerImpl, 8).value as CourseDetailUiState).courseLoadingError == null
                    composerImpl.q(false)
                    if (showContent) {
                        composerImpl.Y(1386264949)
                        composerImpl.Y(1014544384)
                        var isWishlistedState = composerImpl.N()
                        // The starting wishlist flag is computed only when N() returns
                        // Composer.Empty. The early-career isWishlisted wins if present, else the
                        // executive-education one, else false. For example, with no early-career
                        // details and an executive isWishlisted of true, wished is true. Later
                        // uiState changes do not reset this holder here.
                        if (isWishlistedState === empty) {
                            val eeDetails = (uiState.d.value as CourseDetailUiState).earlyCareerCourseDetails
                            val wishlistedNullable = eeDetails?.isWishlisted
                            val wished: Boolean
                            if (wishlistedNullable != null) {
                                // isWishlisted is read through its value property and cast to
                                // Boolean, so a non-Boolean value throws ClassCastException.
                                wished = wishlistedNullable.value as Boolean
                            } else {
                                val labelDetails = (uiState.d.value as CourseDetailUiState).executiveEducationCourseDetails
                                if (labelDetails != null) {
                                    val labelWishlisted = labelDetails.isWishlisted
                                    wished = if (labelWishlisted != null) labelWishlisted.value as Boolean else false
                                } else {
                                    wished = false
                                }
                            }
                            isWishlistedState = Z.d_2.C(wished, structuralEqualityPolicy<Any?>())
                            composerImpl.i0(isWishlistedState)
                        }
                        val wishlistedHolder = isWishlistedState as MutableState<Boolean>

                        val eeState = (d.b_2.j(composerImpl, false, uiState, composerImpl, 8) as CourseDetailUiState).earlyCareerCourseDetails
                        // eeWished and labelWished are re-read on every run, unlike the cached
                        // holder. They are handed to Z.K_2.e together with a WishlistSyncEffect
                        // built from the holder and the view model.
                        val eeWished: Boolean? = eeState?.isWishlisted?.value as Boolean?
                        val labelState = (Z.d_2.q(uiState, composerImpl, 8).value as CourseDetailUiState).executiveEducationCourseDetails
                        val labelWished: Boolean? = labelState?.isWishlisted?.value as Boolean?
                        Z.K_2.e(eeWished, labelWished, WishlistSyncEffect(wishlistedHolder, courseViewModel, null), composerImpl)

                        // The content row reuses the column's constructor and setter references.
                        // Its measure policy comes from rowArrangement and rowAlignment, which the
                        // button row below reuses as well.
                        val rowFillModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                        val rowArrangement = Arrangement.Start
                        val rowAlignment = l0.b_2.j
                        val rowMeasure = D.D0_2.b(rowArrangement, rowAlignment, composerImpl, 0)
                        val rowHash = composerImpl.P
                        val rowLocalMap = composerImpl.n()
                        val rowMaterialized = l0.a_2.d(composerImpl, rowFillModifier)
                        if (!hasApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.m(constructor) else composerImpl.l0()
                        Z.d_2.J(composerImpl, rowMeasure, setMeasurePolicy)
                        Z.d_2.J(composerImpl, rowLocalMap, setLocals)
                        if (composerImpl.O || composerImpl.N() != rowHash) {
                            r2.a_2.v(rowHash, composerImpl, rowHash, setKey)
                        }
                        Z.d_2.J(composerImpl, rowMaterialized, setModifier)

                        val rowBlock = D.H0.a
                        // pagerState is obtained before the partner check, so the I.M_2.b call
                        // happens even when no pager is drawn.
                        val pagerState = I.M_2.b(WishlistSyncAction(courseViewModel, 1), composerImpl, 0)
                        val earlyCareerCourses = (Z.d_2.q(uiState, composerImpl, 8).value as CourseDetailUiState).earlyCareerCourseDetails
                        val recruitmentPartners: List<EarlyCareerCourseDetailModel.RecruitmentPartnerModel>? =
                            earlyCareerCourses?.recruitmentPartners

                        composerImpl.Y(140028715)
                        // Partners are read only from earlyCareerCourseDetails, so no pager is
                        // drawn when those details or their list are null. A non-null but empty
                        // list still draws one.
                        if (recruitmentPartners != null) {
                            // pagerStateScrolled is derived from pagerState.q. On any run where
                            // its value is true, the CourseRecruitmentPartnerCount call is
                            // skipped.
                            val pagerStateScrolled = L4.z_2.d(pagerState.q, composerImpl)
                            composerImpl.Y(140032713)
                            // Auto-scrolls the partners only while the user is not dragging the pager
                            if (!(pagerStateScrolled.value as Boolean)) {
                                Z.K_2.d(
                                    composerImpl,
                                    Unit,
                                    CourseRecruitmentPartnerCount(pagerState, recruitmentPartners, null)
                                )
                            }
                            composerImpl.q(false)
                            // The pager and the institution card below both receive
                            // rowBlock.a(modifierCompanion, 1.0f, true), so change them together
                            // to keep them alike.
                            I.v_2.a(
                                pagerState,
                                rowBlock.a(modifierCompanion, 1.0f, true),
                                null,
                                null,
                                0,
                                0.0f,
                                null,
                                null,
                                false,
                                false,
                                null,
                                null,
                                null,
                                h0.c_2.c(108617087, RecruitmentPartnerPage(recruitmentPartners), composerImpl),
                                composerImpl,
                                0,
                                3072,
                                8188
                            )
                        }

                        val iceDetails = (d.b_2.j(composerImpl, false, uiState, composerImpl, 8) as CourseDetailUiState).executiveEducationCourseDetails
                        val iceState: ExecutiveEducationCourseDetailModel.InstitutionModel? = iceDetails?.institution
                        composerImpl.Y(140083574)
                        // resolvedThemeOrBlank starts blank and is overwritten only by a non-null
                        // title in the title block further down; the institution card does not
                        // touch it.
                        var resolvedThemeOrBlank = ""
                        if (iceState != null) {
                            // A null iconUrl or title becomes a blank string, so the card is shown
                            // whenever an institution object exists.
                            val icon = iceState.iconUrl ?: ""
                            val institutionTitle = iceState.title ?: ""
                            RecruitmentPartnerCard.show(icon, institutionTitle, rowBlock.a(modifierCompanion, 1.0f, true), composerImpl, 0)
                        }
                        composerImpl.q(false)

                        val wishlistActions = WishlistSyncAction(courseViewModel, 0)
                        // The border colour and bottomOffset both follow wishlistedHolder.value.
                        // True gives s0.v_2.h and 0f, and false gives
                        // ColorPalette.colorSurfaceVariant and field b of F(), so a change to the
                        // holder alters both on the next run.
                        val borderModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion, S6.i_2.F(composerImpl, 0).j),
                            if (wishlistedHolder.value) s0.v_2.h else ColorPalette.colorSurfaceVariant,
                            L.f_2.a
                        )
                        composerImpl.Y(140112445)
                        val bottomOffset = if (wishlistedHolder.value) 0f else S6.i_2.F(composerImpl, 0).b
                        composerImpl.q(false)
                        val paddingModifier2 = rowBlock.c(
                            androidx.compose.foundation.layout.a_2.j(borderModifier, bottomOffset),
                            l0.b_2.k
                        )

                        composerImpl.Y(140117588)
                        // Cached with the same key-less pattern as the banner click handler:
                        // ImageClickHandler.wishlistSemantics is stored once and reused
                        // afterwards.
                        var theme = composerImpl.N()
                        if (theme === empty) {
                            theme = ImageClickHandler.wishlistSemantics
                            composerImpl.i0(theme)
                        }
                        val themeResolved = theme as (Any?) -> Unit
                        composerImpl.q(false)

                        // The toggle receives WishlistSyncAction with id 0, while the pager state
                        // above uses id 1 with the same view model. Its content lambda reads the
                        // same wishlistedHolder that drives the border and the offset.
                        W.f2_2.g(
                            wishlistActions,
                            R0.l_2.a(paddingModifier2, false, themeResolved),
                            false,
                            null,
                            null,
                            h0.c_2.c(-347577969, LambdaDispatcher(wishlistedHolder, 8), composerImpl),
                            composerImpl,
                            196608,
                            28
                        )
                        composerImpl.q(true)

                        // The button row repeats the content row's measure inputs and node setup.
                        // Its inner column then repeats the badge column's arrangement and
                        // alignment, with the rowBlock modifier as its base.
                        val buttonFillModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                        val buttonRowMeasure = D.D0_2.b(rowArrangement, rowAlignment, composerImpl, 0)
                        val buttonRowHash = composerImpl.P
                        val buttonRowLocalMap = composerImpl.n()
                        val buttonRowMaterialized = l0.a_2.d(composerImpl, buttonFillModifier)
                        if (!hasApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.m(constructor) else composerImpl.l0()
                        Z.d_2.J(composerImpl, buttonRowMeasure, setMeasurePolicy)
                        Z.d_2.J(composerImpl, buttonRowLocalMap, setLocals)
                        if (composerImpl.O || composerImpl.N() != buttonRowHash) {
                            r2.a_2.v(buttonRowHash, composerImpl, buttonRowHash, setKey)
                        }
                        Z.d_2.J(composerImpl, buttonRowMaterialized, setModifier)

                        val columnMeasure2 = rowBlock.a(modifierCompanion, 1.0f, true)
                        val innerColumnMeasure = D.y_2.a(columnArrangement, columnAlignment, composerImpl, 0)
                        val hashRef = composerImpl.P
                        val mapRef = composerImpl.n()
                        val modifierRef = l0.a_2.d(composerImpl, columnMeasure2)
                        if (!hasApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.m(constructor) else composerImpl.l0()
                        Z.d_2.J(composerImpl, innerColumnMeasure, setMeasurePolicy)
                        Z.d_2.J(composerImpl, mapRef, setLocals)
                        if (composerImpl.O || composerImpl.N() != hashRef) {
                            r2.a_2.v(hashRef, composerImpl, hashRef, setKey)
                        }
                        Z.d_2.J(composerImpl, modifierRef, setModifier)

                        // The title is resolved by exact match: "EC" reads the early-career title,
                        // "EE" reads the executive-education title, and any other type only runs
                        // its Y and q calls. A null model or a null title also keeps the text
                        // blank; for example, type "EE" with a null title shows no text.
                        if (type == "EC") {
                            val details = (d.b_2.i(composerImpl, -183597840, uiState, composerImpl, 8) as CourseDetailUiState).earlyCareerCourseDetails
                            if (details != null) {
                                val title = details.title
                                if (title != null) {
                                    resolvedThemeOrBlank = title
                                }
                            }
                            composerImpl.q(false)
                        } else if (type == "EE") {
                            val details = (d.b_2.i(composerImpl, -183385552, uiState, composerImpl, 8) as CourseDetailUiState).executiveEducationCourseDetails
                            if (details != null) {
                                val title = details.title
                                if (title != null) {
                                    resolvedThemeOrBlank = title
                                }
                            }
                            composerImpl.q(false)
                        } else {
                            composerImpl.Y(-183226586)
                            composerImpl.q(false)
                        }

                        val titleStyle = S6.i_2.H(composerImpl).o
                        // The resolved title is drawn in s0.v_2.b with FontWeight.Bold and the o
                        // style from S6.i_2.H.
                        W.W3_2.b(
                            resolvedThemeOrBlank,
                            null,
                            s0.v_2.b,
                            0L,
                            null,
                            FontWeight.Bold,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            3,
                            0,
                            null,
                            titleStyle,
                            composerImpl,
                            196992,
                            3120,
                            55258
                        )
                        composerImpl.q(true)
                        // D.e_2.b gets a modifier built from field e of F() and is called between
                        // the title column and the rating.
                        D.e_2.b(
                            composerImpl,
                            androidx.compose.foundation.layout.c_2.q(modifierCompanion, S6.i_2.F(composerImpl, 0).e)
                        )

                        // The rating follows the same three-way choice as the title. A null model
                        // or rating gives 0.0f, and a type other than "EC" or "EE" sets 0.0f
                        // directly. For example, type "EC" with rating 4.5f passes 4.5f to the
                        // bar.
                        val courseRating: Float
                        if (type == "EC") {
                            val rating = (d.b_2.i(composerImpl, 50521938, uiState, composerImpl, 8) as CourseDetailUiState).earlyCareerCourseDetails
                            courseRating = rating?.rating ?: 0.0f
                            composerImpl.q(false)
                        } else if (type == "EE") {
                            val rating = (d.b_2.i(composerImpl, 50723314, uiState, composerImpl, 8) as CourseDetailUiState).executiveEducationCourseDetails
                            courseRating = rating?.rating ?: 0.0f
                            composerImpl.q(false)
                        } else {
                            composerImpl.Y(50875429)
                            composerImpl.q(false)
                            courseRating = 0.0f
                        }

                        // WebinarUi.ratingBar receives the rating, two 0.0f arguments and the s
                        // style from S6.i_2.H.
                        WebinarUi.ratingBar(courseRating, 0.0f, 0.0f, S6.i_2.H(composerImpl).s, composerImpl, 0)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        // The placeholder branch runs while the course is loading or after an
                        // error. A column with the shimmer modifier holds two blocks painted
                        // ColorPalette.colorSurfaceVariant in badgeShape, both built with field h
                        // of F(). The first is built with 0.7f, and the second with 1.0f through
                        // d.b_2.g.
                        composerImpl.Y(1392708733)
                        val shimmerModifier = com.valentinilk.shimmer.a_2.a(composerImpl, modifierCompanion)
                        val headerColumnMeasure = D.y_2.a(columnArrangement, columnAlignment, composerImpl, 0)
                        val headerColumnHash = composerImpl.P
                        val headerColumnMap = composerImpl.n()
                        val headerColumnModifier = l0.a_2.d(composerImpl, shimmerModifier)
                        if (applier !is Applier<*>) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) composerImpl.m(constructor) else composerImpl.l0()
                        Z.d_2.J(composerImpl, headerColumnMeasure, setMeasurePolicy)
                        Z.d_2.J(composerImpl, headerColumnMap, setLocals)
                        if (composerImpl.O || composerImpl.N() != headerColumnHash) {
                            r2.a_2.v(headerColumnHash, composerImpl, headerColumnHash, setKey)
                        }
                        Z.d_2.J(composerImpl, headerColumnModifier, setModifier)
                        val headerFillModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 0.7f),
                            S6.i_2.F(composerImpl, 0).h
                        )
                        val headerPaddingColor = ColorPalette.colorSurfaceVariant
                        D.s_2.a(androidx.compose.foundation.a_2.b(headerFillModifier, headerPaddingColor, badgeShape), composerImpl, 0)
                        D.s_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    d.b_2.g(modifierCompanion, S6.i_2.F(composerImpl, 0).e, composerImpl, modifierCompanion, 1.0f),
                                    S6.i_2.F(composerImpl, 0).h
                                ),
                                headerPaddingColor,
                                badgeShape
                            ),
                            composerImpl,
                            0
                        )
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
                return Unit
            }
            else -> {
                // Runs for every switchId except 0, including negative values, with the same p2
                // test and early S() exit as branch 0.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    val composerImpl = composer as Z.q_2
                    val backStackEntry = wishlistState as v3.k
                    // Kotlin's Boolean or does not short-circuit, so i(backStackEntry) and
                    // g(navigator) both run on every pass. effectHandler is rebuilt when either
                    // returns true or when N() returns Composer.Empty.
                    val entryChanged = composerImpl.i(backStackEntry)
                    val navigator = courseState as x3.o_2
                    val effectChanged = entryChanged or composerImpl.g(navigator)
                    var effectHandler = composerImpl.N()
                    if (effectChanged || effectHandler === empty) {
                        // The new handler is built from courseType cast to SnapshotStateList
                        // together with the same two keyed values. A field of another class throws
                        // ClassCastException here.
                        effectHandler = A.l_2(courseType as SnapshotStateList<Any?>, backStackEntry, navigator, 24)
                        composerImpl.i0(effectHandler)
                    }
                    Z.K_2.b(backStackEntry, effectHandler as Function1<Any?, Any?>, composerImpl)
                    val content = h0.c_2.c(-497631156, A.P_2(15, viewModel as x3.n_2, backStackEntry), composerImpl)
                    // themeHolder must be an i0.c_2 that is also an i0.g_2, since both casts are
                    // checked in turn. The content lambda is built from the viewModel field and
                    // backStackEntry before this call.
                    A5.d_2.g(backStackEntry, (themeHolder as i0.c_2) as i0.g_2, content, composerImpl, 384)
                }
                return Unit
            }
        }
    }
}
