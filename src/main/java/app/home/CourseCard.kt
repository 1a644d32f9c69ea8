/*
 * Renders one course as a card with three parts: a two-colour strip on top, a details area drawn
 * by CourseCardDetails, and a footer row of three info items. The footer picks its content by
 * matching course.courseType against exact strings. "DorreRen" courses show the discounted fee,
 * the lesson count and the hours. "Early Career Courses" show the expected salary and the
 * application deadline, and all other types show the duration and the deadline. Any missing value
 * falls back to "---".
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.components.CourseInfoItem
import app.theme.CardFooterBackground
import app.theme.StripEndColor
import app.theme.StripStartColor
import app.theme.appDimensions
import format.formatAmount
import app.support.AppHelpers.Companion.formatRelativeDays as formatDeadlineDate
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.R

/**
 * All inputs come from the constructor. invoke is an operator, so a caller draws the card by
 * calling the instance itself, and the click handler, listener and selection flag pass straight
 * through to CourseCardDetails.
 */
internal class CourseCard(
    val course: CourseSearchModel,
    val showFullDetails: Boolean,
    val onCourseClick: (CourseSearchModel) -> Unit,
    val courseListener: CourseSearchViewModel,
    val isSelected: Boolean
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column {
            Row(Modifier.fillMaxWidth()) {
                // Both halves have weight 1f, so each colour takes exactly half the width at a
                // 3.dp thickness.
                HorizontalDivider(Modifier.weight(1f), 3.dp, StripStartColor)
                HorizontalDivider(Modifier.weight(1f), 3.dp, StripEndColor)
            }
            ConstraintLayout(Modifier.fillMaxWidth().padding(appDimensions().spacingLarge)) {
                CourseCardDetails(course, showFullDetails, onCourseClick, courseListener, isSelected)
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(CardFooterBackground, RectangleShape)
                    .padding(horizontal = appDimensions().spacingMedium),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Fee: discounted fee for DorreRen courses, the regular fee otherwise
                val feeText: String
                // The discount branch needs the type to be exactly "DorreRen" and discountedFees
                // to be set. Any other type, or a missing discount, uses the plain fees string
                // below.
                if (course.courseType == "DorreRen" && course.discountedFees != null) {
                    // The !! reads the property again. The null check just above is what keeps
                    // this read from throwing.
                    val discountedFees = course.discountedFees!!
                    // A positive discount, for example 4999, shows the rupee symbol followed by
                    // formatAmount("4999"). A discount of zero or less shows the free-course label
                    // in upper case.
                    feeText = if (discountedFees > 0) {
                        stringResource(R.string.rupee_symbol) + formatAmount(discountedFees.toString())
                    } else {
                        stringResource(R.string.label_free_course).uppercase()
                    }
                } else {
                    val fees = course.fees
                    // fees is text. Null ends as "---" through the elvis operator. Text that does
                    // not parse, such as "abc", counts as 0.0, so it shows the free label just
                    // like "0" does.
                    feeText = (if (fees == null) {
                        null
                    } else if ((fees.toDoubleOrNull() ?: 0.0) > 0) {
                        stringResource(R.string.rupee_symbol) + formatAmount(fees)
                    } else {
                        stringResource(R.string.course_card_free)
                    }) ?: "---"
                }
                // Original fee, shown next to a non-zero discounted fee that differs from it
                val originalFeeText = if (course.courseType == "DorreRen" && course.discountedFees != null) {
                    // The struck original fee appears only when the discount is non-zero and
                    // numerically differs from fees. For example, a discount of 2999 with fees
                    // "4999" shows the original fee, while fees "2999.0" compares equal and shows
                    // nothing. Null fees also give null.
                    if (course.discountedFees != 0 && course.discountedFees?.toDouble() != course.fees?.toDoubleOrNull()) {
                        course.fees?.let { stringResource(R.string.rupee_symbol) + formatAmount(it) }
                    } else {
                        null
                    }
                } else {
                    null
                }
                CourseInfoItem(painterResource(R.drawable.ic_course_fees), stringResource(R.string.course_card_fees), feeText, originalFeeText)

                // This when and the two below match the same type strings, so a new type must be
                // added to all three. The Executive branch and the else branch are identical in
                // each one.
                val typeIcon = when (course.courseType) {
                    "DorreRen" -> R.drawable.ic_course_lessons
                    "Early Career Courses" -> R.drawable.ic_course_salary
                    "Executive Education Courses" -> R.drawable.ic_course_duration
                    else -> R.drawable.ic_course_duration
                }
                val typeTitle = when (course.courseType) {
                    "DorreRen" -> R.string.course_card_lessons
                    "Early Career Courses" -> R.string.course_card_expected_salary
                    "Executive Education Courses" -> R.string.course_card_duration
                    else -> R.string.course_card_duration
                }
                val typeValue = when (course.courseType) {
                    "DorreRen" -> course.numberOfLessons?.toString() ?: "---"
                    "Early Career Courses" -> course.expectedSalary?.let {
                        // An expected salary of "500000" shows the rupee symbol, the formatted
                        // amount and a " PA" suffix.
                        stringResource(R.string.rupee_symbol) + formatAmount(it) + " PA"
                    } ?: "---"
                    "Executive Education Courses" -> course.duration ?: "---"
                    else -> course.duration ?: "---"
                }
                CourseInfoItem(painterResource(typeIcon), stringResource(typeTitle), typeValue)

                val isDorreRen = course.courseType == "DorreRen"
                // For DorreRen the last item shows hours. The exact-case " Hours" is removed from
                // duration, so "12 Hours" becomes "12".
                val lastValue: String = if (isDorreRen) {
                    course.duration?.replace(" Hours", "", false) ?: "---"
                } else {
                    val applicationDeadLineDate = course.applicationDeadLineDate
                    if (applicationDeadLineDate == null) {
                        "---"
                    } else {
                        // Starts from the relative-day text and then overrides it according to the
                        // admission flags below.
                        var deadlineText: String? = formatDeadlineDate(applicationDeadLineDate)
                        // If admissions are closed but courseStatus is neither closed spelling,
                        // the card shows "Upcoming". If the status is one of the closed spellings,
                        // the formatted text is kept.
                        if (course.admissionsClosed == true) {
                            if (course.courseStatus != "Admission_Closed" && course.courseStatus != "Admission Closed") {
                                deadlineText = "Upcoming"
                            }
                        } else if (deadlineText == "Closed" || deadlineText == "-") {
                            deadlineText = "Ongoing"
                        }
                        deadlineText ?: "---"
                    }
                }
                // The icon and title follow isDorreRen. A DorreRen card reuses the lessons icon
                // here for its hours value.
                CourseInfoItem(
                    painterResource(if (!isDorreRen) R.drawable.ic_course_deadline else R.drawable.ic_course_lessons),
                    stringResource(if (isDorreRen) R.string.course_card_hours else R.string.course_card_deadline),
                    lastValue
                )
            }
        }
    }
}
