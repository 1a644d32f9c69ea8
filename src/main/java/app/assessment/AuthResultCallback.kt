package app.assessment

/**
 * The entitlements event LinkLoadEffect sends with the route's decoded dynamic-home JSON (the
 * resume landing's loader sends its EntitlementsEvent the same way).
 */
typealias AuthResultCallback = UpdateAssessmentEntitlements
