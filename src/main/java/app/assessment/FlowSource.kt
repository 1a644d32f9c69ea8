package app.assessment

/**
 * Which flow opened the lead form (its isFrom route value, written as the name): the names the
 * landing screens test for (EnrollAssessmentAction, BackStackResultHandler).
 */
enum class FlowSource { Assessment, ResumeBuilder, Counselling }
