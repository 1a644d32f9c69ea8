/*
 * Renders a bottom-sheet column for one job. A top row holds the company name and a status label,
 * and a second row holds the job title and, when present, the formatted last-edit date. A divider
 * and a list built by ListContentLambda from the owning state come last. Each layout node is
 * emitted by hand through the Composer: start a reusable node, create or reuse it, then set the
 * measure policy, composition locals, compound key hash and modifier. The three startReusableNode
 * calls must be matched by the three endNode calls in reverse order, or the composer's node tree
 * goes out of balance.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.jobs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lists.ListContentLambda
import app.theme.AppTheme
import app.typography.ColorPalette
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import com.dorreren.usermanagement.R

class JobDetailsBottomSheetContent(
    val item: LearnerJobResponse.Item,
    val owner: AppliedJobsUIState
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When changed masked with 0x51 equals 16 and the composer reports that it may skip,
        // nothing is emitted and the previous output stays in place.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifier = Modifier

        // Column layout
        val columnModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.n(
                    modifier,
                    AppTheme.dimens(composer, 0).spacing,
                    0.0f,
                    AppTheme.dimens(composer, 0).spacing,
                    AppTheme.dimens(composer, 0).spacing,
                    2
                ),
                1.0f
            ),
            0.9f
        )
        val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = l0.a_2.d(composer, columnModifier)
        val constructor = K0.k.b
        // Checked once and reused before each of the three nodes. If the applier is not an
        // Applier, Z.d_2.x is called and a NullPointerException ends composition.
        val hasValidApplier = composer.applier is Applier<*>
        if (!hasValidApplier) {
            Z.d_2.x()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = K0.k.f
        Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
        val setLocals = K0.k.e
        Z.d_2.J(composer, columnLocals, setLocals)
        val setCompositeKeyHash = K0.k.g
        // The hash is remembered so that apply runs only on first insertion or when the compound
        // key hash differs from the last pass.
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setCompositeKeyHash)
        }
        val setModifier = K0.k.d
        Z.d_2.J(composer, columnMaterialized, setModifier)

        // Company name row
        val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val rowAlignment = l0.b_2.k
        val rowArrangement = Arrangement.SpaceBetween
        val rowPolicy = D.D0_2.b(rowArrangement, rowAlignment, composer, 54)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = l0.a_2.d(composer, rowModifier)
        if (!hasValidApplier) {
            Z.d_2.x()
            throw NullPointerException()
        }
        // Opens the company row as a child of the column; it stays open until the endNode after
        // the status label.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Z.d_2.J(composer, rowPolicy, setMeasurePolicy)
        Z.d_2.J(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setCompositeKeyHash)
        }
        Z.d_2.J(composer, rowMaterialized, setModifier)
        val rowScope = D.H0.a
        val companyModifier = rowScope.a(modifier, 1.0f, true)
        val companyText = item.companyName
        val titleStyle = AppTheme.typography(composer).titleStyle
        val textColor = ColorPalette.textColor
        W.W3_2.b(
            companyText, companyModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            titleStyle, composer, 0, 3120, 55288
        )

        val label1 = Xc.l_2.D(composer, R.string.job_status_sheet_label)
        val captionStyle = AppTheme.typography(composer).captionStyle
        val fontWeight = FontWeight.SemiBold
        // The label comes from the job_status_sheet_label string resource and is styled from
        // captionStyle with SemiBold weight passed through T0.L_2.a.
        W.W3_2.b(
            label1, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            T0.L_2.a(captionStyle, 0L, 0L, fontWeight, null, 0L, null, 0, 0L, null, null, 16777211),
            composer, 48, 3120, 55288
        )
        composer.endNode()

        // Job title row
        val titleRowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            0.0f,
            0.0f,
            0.0f,
            AppTheme.dimens(composer, 0).spacing,
            7
        )
        // The title row reuses the company row's SpaceBetween arrangement and alignment, so when a
        // date is shown the title and date are pushed apart.
        val titleRowPolicy = D.D0_2.b(rowArrangement, rowAlignment, composer, 54)
        val titleRowHash = composer.compoundKeyHash
        val titleRowLocals = composer.currentCompositionLocalMap
        val titleRowMaterialized = l0.a_2.d(composer, titleRowModifier)
        if (!hasValidApplier) {
            Z.d_2.x()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Z.d_2.J(composer, titleRowPolicy, setMeasurePolicy)
        Z.d_2.J(composer, titleRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != titleRowHash) {
            composer.updateRememberedValue(titleRowHash)
            composer.apply(titleRowHash, setCompositeKeyHash)
        }
        Z.d_2.J(composer, titleRowMaterialized, setModifier)
        val titleModifier = rowScope.a(modifier, 1.0f, true)
        val jobTitle = item.jobTitle
        W.W3_2.b(
            jobTitle, titleModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            AppTheme.typography(composer).titleStyle, composer, 196608, 3120, 55256
        )

        // Conditional date text
        val editedAt = item.lastEditedAt
        // The replace group keeps the slot table aligned whether or not the date is shown, so when
        // lastEditedAt switches between null and a value, the groups that follow are not
        // disturbed.
        composer.startReplaceGroup(579166960)
        if (editedAt != null) {
            val formattedDate = DateUtils.formatDate(editedAt)
            W.W3_2.b(
                formattedDate, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                AppTheme.typography(composer).captionStyle, composer, 48, 3120, 55288
            )
        }
        composer.endReplaceGroup()
        // Closes the title row; the column opened earlier is again the current parent for the
        // divider and list.
        composer.endNode()

        // Divider followed by the list content
        W.f2_2.f(null, 1, ColorPalette.dividerColor, composer, 48, 1)
        // The list's content is a ListContentLambda built from owner and the value 5.
        W3.F_2.d(
            modifier, E.H_2.a(0, 3, composer), null, false, Arrangement.spacedBy(0f.dp), null, null, false,
            ListContentLambda(owner, 5), composer, 24582, 236
        )
        // Closes the column node opened before the company row.
        composer.endNode()
    }
}
