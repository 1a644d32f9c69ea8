/*
 * Holds one education entry as immutable values. There are nine field values, with id and level
 * nullable and the rest text. There is an optional error message for each of the seven text
 * fields, plus the button's enabled flag. Changes are made by copying, either with the generated
 * copy or with copy$default, which rebuilds the whole state in constructor order.
 */
package app.jobapply

data class EducationFormUIState(
    @JvmField val id: Int?,
    @JvmField val level: Int?,
    @JvmField val degree: String,
    @JvmField val schoolCollege: String,
    @JvmField val specialization: String,
    @JvmField val yearOfPassing: String,
    @JvmField val marksObtained: String,
    @JvmField val totalMarks: String,
    @JvmField val cgpa: String,
    @JvmField val degreeError: String?,
    @JvmField val schoolCollegeError: String?,
    @JvmField val specializationError: String?,
    @JvmField val yearOfPassingError: String?,
    @JvmField val marksObtainedError: String?,
    @JvmField val totalMarksError: String?,
    @JvmField val cgpaError: String?,
    @JvmField val isButtonEnabled: Boolean
) {
    companion object {
        /**
         * The data class's copy with a mask, under the name Java callers (JobApplyViewModel) use:
         * bit i set keeps field i of [state], else the given value is taken.
         */
        @JvmStatic
        @Suppress("FunctionName")
        fun `copy$default`(
            state: EducationFormUIState, id: Int?, level: Int?, degree: String?, schoolCollege: String?,
            specialization: String?, yearOfPassing: String?, marksObtained: String?, totalMarks: String?,
            cgpa: String?, degreeError: String?, schoolCollegeError: String?, specializationError: String?,
            yearOfPassingError: String?, marksObtainedError: String?, totalMarksError: String?,
            cgpaError: String?, isButtonEnabled: Boolean, mask: Int
        ): EducationFormUIState {
            // Bits follow constructor order, from bit 0 for id to bit 16 for isButtonEnabled. For
            // example, mask 5 (binary 101) keeps state.id and state.degree and takes every other
            // argument. Bits above 16 are ignored.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // For the seven non-null text fields, a clear bit means the argument is used with !!.
            // Passing null there with its bit clear throws NullPointerException. When the bit is
            // set, the argument is ignored and may be null.
            return EducationFormUIState(
                if (keep(0)) state.id else id,
                if (keep(1)) state.level else level,
                if (keep(2)) state.degree else degree!!,
                if (keep(3)) state.schoolCollege else schoolCollege!!,
                if (keep(4)) state.specialization else specialization!!,
                if (keep(5)) state.yearOfPassing else yearOfPassing!!,
                if (keep(6)) state.marksObtained else marksObtained!!,
                if (keep(7)) state.totalMarks else totalMarks!!,
                if (keep(8)) state.cgpa else cgpa!!,
                if (keep(9)) state.degreeError else degreeError,
                if (keep(10)) state.schoolCollegeError else schoolCollegeError,
                if (keep(11)) state.specializationError else specializationError,
                if (keep(12)) state.yearOfPassingError else yearOfPassingError,
                if (keep(13)) state.marksObtainedError else marksObtainedError,
                if (keep(14)) state.totalMarksError else totalMarksError,
                if (keep(15)) state.cgpaError else cgpaError,
                if (keep(16)) state.isButtonEnabled else isButtonEnabled
            )
        }
    }
}
