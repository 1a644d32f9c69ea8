/*
 * Event object holding the names and ids for enrolling in an assessment plus a callback, with
 * value equality over all six fields.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

class EnrollAssessment(
    val assessmentName: String,
    val assessmentSlug: String,
    val courseId: String,
    val quizId: String,
    val productNo: String,
    // EnrollAssessmentAction passes its ActionCallback, a (success, code) function.
    callback: Function2<*, *, *>
) : AbstractDecoder() {
    /**
     * Kept as a property so it joins equals and hashCode; the star-projected type means the
     * callback cannot be invoked here without a cast.
     */
    val callback: Function2<*, *, *> = callback

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnrollAssessment) return false

        if (assessmentName != other.assessmentName) return false
        if (assessmentSlug != other.assessmentSlug) return false
        if (courseId != other.courseId) return false
        if (quizId != other.quizId) return false
        if (productNo != other.productNo) return false
        // The callback is compared with its own equals, so two events with identical strings but
        // different callback objects can count as unequal.
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = assessmentName.hashCode()
        result = 31 * result + assessmentSlug.hashCode()
        result = 31 * result + courseId.hashCode()
        result = 31 * result + quizId.hashCode()
        result = 31 * result + productNo.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "EnrollAssessment(assessmentName=$assessmentName, assessmentSlug=$assessmentSlug, courseId=$courseId, quizId=$quizId, productNo=$productNo, callback=$callback)"
    }
}
