/*
 * Composes the body of a completed-assessment card. The card has a top row of two coloured pieces,
 * then a padded row holding the assessment image and a text column with the name, completion date
 * and a percent score, and then a full-width button. AssessmentCardSection creates an instance and
 * hands it to h0.c_2.c, so invoke runs with the card's ColumnScope and composer. Every column and
 * row is set up by the same fixed sequence of composer calls. The constructor values are only
 * read, never changed, while composing.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import S6.*
import Z.*
import android.content.Context
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Applier

/**
 * Holds only constructor values, and nothing is composed until invoke runs. Each time
 * AssessmentCardSection composes, it builds a new instance.
 */
class AssessmentCardItem(
    val assessmentData: HomeScreenResponse.AssessmentData?,
    val assessment: DynamicMobileHomeResponse.AssessmentEntitlements.Assessment?,
    val context: Context,
    val navController: v3.r_2,
    onClick: app.ui.DispatchLambda
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Stored with a star type and cast back to app.ui.DispatchLambda before the button is built, so anything
     * assigned here must really be an app.ui.DispatchLambda.
     */
    val onClick: Function1<*, *> = onClick

    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        flags: Int
    ) {
        // Flags are masked with 0x51. With flags 16 the result is 16, so if D() also returns true
        // only S() runs and the card is not rebuilt. With flags 17 the masked value is 17, and the
        // full body is composed.
        if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
            (composer as Z.q_2).S()
        } else {
            // baseModifier is the starting point for every modifier chain below, so each chain
            // starts fresh instead of stacking on another one.
            val baseModifier = l0.n_2.d

            val verticalArrangement = Arrangement.Top
            val alignment = l0.b_2.m
            val columnPolicy = D.y_2.a(verticalArrangement, alignment, composer, 0)

            val composerImpl = composer as Z.q_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composer, baseModifier)
            val nodeFactory = K0.k.b

            // hasApplier is computed once and checked again before each of the four nodes. If it
            // is false, Z.d_2.x() runs and a NullPointerException stops the card.
            val hasApplier = composerImpl.a is Applier<*>
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            // The O flag decides between m(nodeFactory) and l0(). The same choice, with the same
            // nodeFactory, recurs for the divider row, the content row and the text column.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            // The setters read from K0.k here are reused by every later node, so each node applies
            // policy, locals, key hash and modifier in the same order.
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composer, columnLocals, setLocals)
            val setKeyHash = K0.k.g
            // setKeyHash is applied only when O is true or N() no longer equals the hash read from
            // P before the node began. Otherwise that step is skipped.
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composer, columnModifier, setModifier)

            // Divider row at the top of the card
            val fillWidthModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val rowArrangement = Arrangement.Start
            val rowAlignment = l0.b_2.j
            val dividerRowPolicy = D.D0_2.b(rowArrangement, rowAlignment, composer, 0)
            val dividerRowKeyHash = composerImpl.P
            val dividerRowLocals = composerImpl.n()
            val dividerRowModifier = l0.a_2.d(composer, fillWidthModifier)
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
            Z.d_2.J(composer, dividerRowPolicy, setMeasurePolicy)
            Z.d_2.J(composer, dividerRowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != dividerRowKeyHash) {
                r2.a_2.v(dividerRowKeyHash, composerImpl, dividerRowKeyHash, setKeyHash)
            }
            Z.d_2.J(composer, dividerRowModifier, setModifier)

            // Both pieces are built the same way apart from colour: primaryColor first, then
            // secondaryColor. smallSize is also reused later for the image's L.f_2.a shape.
            val rowScope = D.H0.a
            val smallSize = 3f
            val primaryColor = Va.a_2.d
            W.f2_2.f(rowScope.a(baseModifier, 1.0f, true), smallSize, primaryColor, composer, 48, 0)
            val secondaryColor = Va.a_2.c
            W.f2_2.f(rowScope.a(baseModifier, 1.0f, true), smallSize, secondaryColor, composer, 48, 0)
            composerImpl.q(true)

            // Content row with logo and assessment details
            val contentRowBase = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            // S6.i_2.F(composer, 0) is called afresh for each spacing value. d_4 fills three of
            // the padding arguments and 0f fills the remaining one.
            val topPadding = S6.i_2.F(composer, 0).d_4
            val contentRowPadded = androidx.compose.foundation.layout.a_2.n(
                contentRowBase,
                S6.i_2.F(composer, 0).d_4,
                topPadding,
                S6.i_2.F(composer, 0).d_4,
                0f,
                8
            )
            val contentRowPolicy = D.D0_2.b(rowArrangement, rowAlignment, composer, 54)
            val contentRowKeyHash = composerImpl.P
            val contentRowLocals = composerImpl.n()
            val contentRowModifier = l0.a_2.d(composer, contentRowPadded)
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
            Z.d_2.J(composer, contentRowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != contentRowKeyHash) {
                r2.a_2.v(contentRowKeyHash, composerImpl, contentRowKeyHash, setKeyHash)
            }
            Z.d_2.J(composer, contentRowModifier, setModifier)

            // When there is no assessmentData or no image, the empty string is passed, so i6.t_2.b
            // always receives a non-null string.
            val imageUrl = assessmentData?.appAssessmentImage ?: ""

            val contentScale = ContentScale.Crop
            i6.t_2.b(
                imageUrl,
                "logo",
                S6.i_2.z(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.n(
                                baseModifier,
                                0f,
                                S6.i_2.F(composer, 0).b,
                                0f,
                                0f,
                                13
                            ),
                            S6.i_2.F(composer, 0).p
                        ),
                        Va.a_2.k,
                        s0.N_2.a
                    ),
                    L.f_2.a(smallSize)
                ),
                X3.s_2.y(2131231027, 0, composer),
                X3.s_2.y(2131231027, 0, composer),
                null,
                contentScale,
                composer,
                36912,
                6,
                64480
            )

            D.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(baseModifier, S6.i_2.F(composer, 0).g))

            val textColumnPolicy = D.y_2.a(verticalArrangement, alignment, composer, 0)
            val textColumnKeyHash = composerImpl.P
            val textColumnLocals = composerImpl.n()
            val textColumnModifier = l0.a_2.d(composer, baseModifier)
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
            Z.d_2.J(composer, textColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != textColumnKeyHash) {
                r2.a_2.v(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
            }
            Z.d_2.J(composer, textColumnModifier, setModifier)

            // The name and details groups are each opened with Y and closed with q(false), whether
            // or not their null check passes. The name is null when assessment or any link down to
            // assessmentName is null.
            val assessment = this.assessment
            val assessmentName = assessment?.assessmentDetails?.attributes?.assessmentName

            composerImpl.Y(2064030022 /* Assessment Name Text */)
            if (assessmentName != null) {
                val titleStyle = S6.i_2.H(composer).p
                val fontWeight = FontWeight.SemiBold
                W.W3_2.b(assessmentName, null, Va.a_2.f, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498)
            }
            composerImpl.q(false)

            D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composer, 0).a))

            composerImpl.Y(2064043158 /* Assessment Details */)
            if (assessment != null) {
                // d.b_2.r receives string resource 2132018106, a space, and completionDate
                // reformatted by formatTimestamp from the input pattern into the 'd MMM, yyyy'
                // pattern.
                val text = d.b_2.r(
                    Xc.l_2.D(composer, 2132018106),
                    " ",
                    app.support.AppHelpers.formatTimestamp(
                        16,
                        assessment.completionDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "d MMM, yyyy",
                        true
                    )
                )
                W.W3_2.b(text, null, Va.a_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, S6.i_2.H(composer).r, composer, 0, 0, 65530)
            }
            composerImpl.q(false)

            D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composer, 0).a))

            composerImpl.Y(2064061563 /* Assessment Progress */)
            if (assessment != null) {
                // Example: marks 7 and totalMarks 9 give 7 / 9 * 100 = 77.77..., and toInt
                // truncates this to 77.
                val marks = assessment.marks.toDouble()
                val totalMarks = assessment.totalMarks.toDouble()
                // A zero total shows as zero instead of dividing by zero.
                val percent = if (totalMarks == 0.0) {
                    0
                } else {
                    (marks / totalMarks * 100).toInt()
                }
                // The progress indicator uses primaryColor for both colour arguments, the same
                // colour as the first divider piece.
                g5.i_2.a(percent, null, 0.0f, primaryColor, primaryColor, 0L, composer, 0)
            }
            W.v3_2.t(composerImpl, false, true, true)

            // Built from the inside out: a_2.k with d_4 for both values, then c_2.g with the j
            // spacing, then c_2.e with 1.0f.
            val buttonBaseModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.a_2.k(
                        baseModifier,
                        S6.i_2.F(composer, 0).d_4,
                        S6.i_2.F(composer, 0).d_4
                    ),
                    S6.i_2.F(composer, 0).j
                ),
                1.0f
            )

            // Remembered semantics block for the button
            composerImpl.Y(1210071867)
            var semanticsBlock = composerImpl.N()
            // A new X0_2(17) is built and passed to i0 only when N() returns Composer.Empty.
            // Otherwise the value N() returned is cast and used as it is.
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = app.coursedetail2.X0_2(17)
                composerImpl.i0(semanticsBlock)
            }
            val semantics = semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
            composerImpl.q(false)

            val buttonModifier = R0.l_2.a(buttonBaseModifier, false, semantics)

            val buttonColors = W.s_2.a(secondaryColor, Va.a_2.p, 0L, 0L, composer, 12)

            val horizontalPadding = S6.i_2.F(composer, 0).e
            val verticalPadding = S6.i_2.F(composer, 0).b
            // PaddingValues takes start, top, end and bottom, so e pads both sides and b pads the
            // top and bottom.
            val contentPadding = PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
            val buttonShape = L.f_2.a(4)
            val context = this.context
            val onClick = this.onClick as app.ui.DispatchLambda
            val navController = this.navController
            // HomeActionCallback receives the value 8, the context, the possibly null assessment,
            // navController and the cast onClick, with false last. The button label comes from
            // AssessmentComposableLambdas.buttonContent.
            W.f2_2.a(
                app.ui.HomeActionCallback(8, context, assessment, navController, onClick, false),
                buttonModifier,
                false, buttonShape, buttonColors, null, null,
                contentPadding,
                null,
                AssessmentComposableLambdas.buttonContent,
                composer,
                805306368,
                356
            )

            composerImpl.q(true)
        }
    }
}
