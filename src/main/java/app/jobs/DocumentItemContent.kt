/*
 * Draws one document entry, with the path chosen by variant. Variant 0 builds a column with a
 * two-segment bar on top and a row below it. The row holds a file icon, a column with the file
 * name and an optional upload date, and a selection mark drawn while the document's isSelected
 * value is true. Any other variant passes the document to JobApplyScreens.DocumentItem. Every
 * nested layout node is set up by the same sequence of calls on composerImpl, repeated four times.
 */
package app.jobs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import app.designsystem.AppTheme
import app.theme.ColorPalette
import Z.*
import app.jobs.DocumentDateFormat as StringUtils
import com.dorreren.usermanagement.data.model.response.DocumentModel
import com.dorreren.usermanagement.R
import androidx.compose.runtime.Applier

/**
 * variant is fixed per instance; document supplies fileName, createdAt and isSelected, which are
 * all read during invoke.
 */
class DocumentItemContent(
    private val document: DocumentModel,
    private val variant: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // With changed 16, masking with 0x51 gives 16, so D() is consulted and, when it
                // returns true, only S() runs and nothing is drawn; with changed 17 the mask gives
                // 17 and drawing always proceeds.
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Every modifier below, including the segment, icon spacing and text
                    // modifiers, starts from this same baseModifier.
                    val baseModifier = l0.n_2.d
                    val columnArrangement = Arrangement.Top
                    val columnAlignment = l0.b_2.m
                    // The same Top arrangement and columnAlignment pair is used again for the text
                    // column inside the content row.
                    val columnPolicy = D.y_2.a(columnArrangement, columnAlignment, composer, 0)
                    val composerImpl = composer as Z.q_2
                    // The key read from P before the node starts is compared with N() afterwards;
                    // r2.a_2.v runs with it when they differ or when O is true.
                    val columnKey = composerImpl.P
                    val columnLocalMap = composerImpl.n()
                    val columnModifier = l0.a_2.d(composer, baseModifier)
                    val nodeFactory = K0.k.b
                    // hasApplier is read once, so if it is false the first check calls Z.d_2.x()
                    // and throws NullPointerException, and the identical checks before the later
                    // nodes only repeat that outcome.
                    val hasApplier = composerImpl.a is Applier<*>
                    if (!hasApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    // Each node keeps this order: c0(), then m(nodeFactory) when O is true or l0()
                    // otherwise, then the measure policy, local map, compound-hash check and
                    // modifier setters. Every node here must keep this order.
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = K0.k.f
                    Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = K0.k.e
                    Z.d_2.J(composer, columnLocalMap, setLocalMap)
                    val setCompoundHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != columnKey) {
                        r2.a_2.v(columnKey, composerImpl, columnKey, setCompoundHash)
                    }
                    val setModifier = K0.k.d
                    Z.d_2.J(composer, columnModifier, setModifier)

                    // Bar made of two equal segments
                    val segmentRowModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    // The segment row uses Arrangement.Start with alignment l0.b_2.j and passes 0
                    // as its flags, unlike the content row.
                    val segmentRowPolicy = D.D0_2.b(Arrangement.Start, l0.b_2.j, composer, 0)
                    val segmentRowKey = composerImpl.P
                    val segmentRowLocalMap = composerImpl.n()
                    val segmentRowMaterialized = l0.a_2.d(composer, segmentRowModifier)
                    if (!hasApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, segmentRowPolicy, setMeasurePolicy)
                    Z.d_2.J(composer, segmentRowLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.N() != segmentRowKey) {
                        r2.a_2.v(segmentRowKey, composerImpl, segmentRowKey, setCompoundHash)
                    }
                    Z.d_2.J(composer, segmentRowMaterialized, setModifier)
                    val rowScope = D.H0.a
                    // Both segments pass identical arguments (1.0f, true) to rowScope.a and the
                    // same 3f height, differing only in the palette color they draw.
                    val firstSegmentModifier = rowScope.a(baseModifier, 1.0f, true)
                    val segmentHeight = 3f
                    W.f2_2.f(firstSegmentModifier, segmentHeight, ColorPalette.colorSegmentFirst.value.toLong(), composer, 48, 0)
                    W.f2_2.f(rowScope.a(baseModifier, 1.0f, true), segmentHeight, ColorPalette.colorSegmentSecond.value.toLong(), composer, 48, 0)
                    // The content row is started only after this q(true), which follows the second
                    // segment.
                    composerImpl.q(true)

                    // File icon, name and creation date
                    val contentRowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                        AppTheme.dimens(composer, 0).contentPadding
                    )
                    val verticalAlignment = l0.b_2.k
                    // SpaceBetween spreads the icon, spacer, text column and optional selection
                    // mark across the padded full-width row.
                    val contentRowPolicy = D.D0_2.b(Arrangement.SpaceBetween, verticalAlignment, composer, 54)
                    val contentRowKey = composerImpl.P
                    val contentRowLocalMap = composerImpl.n()
                    val contentRowMaterialized = l0.a_2.d(composer, contentRowModifier)
                    if (!hasApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, contentRowPolicy, setMeasurePolicy)
                    Z.d_2.J(composer, contentRowLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.N() != contentRowKey) {
                        r2.a_2.v(contentRowKey, composerImpl, contentRowKey, setCompoundHash)
                    }
                    Z.d_2.J(composer, contentRowMaterialized, setModifier)
                    // This nullable read only picks the icon, while the text below makes its own
                    // read with an empty-string fallback.
                    val fileName: String? = document.fileName
                    // A null fileName never reaches rc.j_2.E0 and takes 2131755012. The id
                    // R.mipmap.ic_pdf_file is used only when E0 returns true for "pdf".
                    W3.F_2.a(
                        X3.s_2.y(
                            if (fileName != null && rc.j_2.E0(fileName, "pdf", false)) R.mipmap.ic_pdf_file else R.mipmap.ic_doc_file,
                            0,
                            composer
                        ),
                        null, null, null, null, 0.0f, null, composer, 56, 124
                    )
                    // The D.e_2.b call with a contentPadding-sized modifier sits between the icon
                    // and the text column.
                    D.e_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.q(baseModifier, AppTheme.dimens(composer, 0).contentPadding)
                    )
                    // The text column gets the same rowScope.a arguments as each segment.
                    val textColumnModifier = rowScope.a(baseModifier, 1.0f, true)
                    val textColumnPolicy = D.y_2.a(columnArrangement, columnAlignment, composer, 0)
                    val textColumnKey = composerImpl.P
                    val textColumnLocalMap = composerImpl.n()
                    val textColumnMaterialized = l0.a_2.d(composer, textColumnModifier)
                    if (!hasApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, textColumnPolicy, setMeasurePolicy)
                    Z.d_2.J(composer, textColumnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.N() != textColumnKey) {
                        r2.a_2.v(textColumnKey, composerImpl, textColumnKey, setCompoundHash)
                    }
                    Z.d_2.J(composer, textColumnMaterialized, setModifier)
                    // A null fileName is shown as empty text rather than skipping the text call.
                    val fileNameText = document.fileName ?: ""
                    val fileNameStyle = T0.L_2.a(
                        AppTheme.typography(composer).bodyMedium, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    val fileNameColor = ColorPalette.colorOnPrimary
                    W.W3_2.b(
                        fileNameText, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), fileNameColor, 0L,
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, fileNameStyle, composer, 48, 3120,
                        55288
                    )
                    // A 4f-sized modifier is passed between the name and the date lines.
                    D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 4f))
                    val createdAt = document.createdAt
                    // Y with a fixed key comes before the date check and q(false) comes after it,
                    // so both the null and the non-null path make the same pair of calls.
                    composerImpl.Y(-1716593487)
                    if (createdAt != null) {
                        // document.createdAt is read again here; its text is reformatted from the
                        // pattern yyyy-MM-dd HH:mm:ss.SSSSSS to dd-MM-yyyy and inserted into
                        // R.string.document_uploaded_on.
                        val createdText = Xc.l_2.C(
                            R.string.document_uploaded_on,
                            arrayOf<Any?>(
                                StringUtils.formatDate(
                                    document.createdAt,
                                    "yyyy-MM-dd HH:mm:ss.SSSSSS",
                                    "dd-MM-yyyy"
                                )
                            ),
                            composer
                        )
                        val createdStyle = AppTheme.typography(composer).bodySmall
                        val createdColor = ColorPalette.colorOutline
                        W.W3_2.b(
                            createdText, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), createdColor,
                            0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, createdStyle, composer, 48,
                            3120, 55288
                        )
                    }
                    composerImpl.q(false)
                    // This q(true) follows the group close for the date, and only after it does
                    // the selection mark start.
                    composerImpl.q(true)

                    // Selection mark
                    composerImpl.Y(2110108819)
                    // isSelected.value must hold a Boolean, since the cast fails on any other
                    // value, including null; it is read during composition, so the mark follows
                    // that value.
                    if (document.isSelected.value as Boolean) {
                        // The icon is sized by iconSize after iconPadding is applied, and it uses
                        // the fixed description "Select Icon".
                        W.P0_2.b(
                            Y6.l_2.I(R.drawable.ic_snackbar_success, 8, composer),
                            "Select Icon",
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.a_2.j(baseModifier, AppTheme.dimens(composer, 0).iconPadding),
                                AppTheme.dimens(composer, 0).iconSize
                            ),
                            s0.v_2.i,
                            composer,
                            3120,
                            0
                        )
                    }
                    // This is the last call of variant 0 and runs whether or not the selection
                    // mark was drawn.
                    W.v3_2.t(composerImpl, false, true, true)
                }
            }

            else -> {
                // Same mask check as variant 0: changed 16 defers to D(), while any value giving a
                // different masked result draws.
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // 0 is passed as the changed flags, so DocumentItem receives no flag bits from
                    // this call.
                    JobApplyScreens.DocumentItem(document, composer, 0)
                }
            }
        }
    }
}
