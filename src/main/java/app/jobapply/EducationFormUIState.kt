package app.jobapply

/**
 * Field values stay as typed strings, and each field has its own nullable error text.
 */
data class EducationFormUIState(
    val id: Int?,
    val level: Int?,
    val degree: String,
    val schoolCollege: String,
    val specialization: String,
    val yearOfPassing: String,
    val marksObtained: String,
    val totalMarks: String,
    val cgpa: String,
    val degreeError: String?,
    val schoolCollegeError: String?,
    val specializationError: String?,
    val yearOfPassingError: String?,
    val marksObtainedError: String?,
    val totalMarksError: String?,
    val cgpaError: String?,
    val isButtonEnabled: Boolean
)
