/*
 * Forwards the year bounds and contact details to the view model as one SetInitialInfo event. The
 * arguments pass through in the same order, nulls included, with no checks.
 */
package app.jobapply

private fun submitFormCoroutine(
    jobApplyViewModel: JobApplyViewModel,
    minYr: Int?,
    maxYr: Int?,
    first_name: String?,
    last_name: String?,
    email: String?,
    phone_number: String?,
    address: String?,
    city: String?,
    zip_code: String?,
) {
    jobApplyViewModel.onEvent(
        SetInitialInfo(
            minYr,
            maxYr,
            first_name,
            last_name,
            email,
            phone_number,
            address,
            city,
            zip_code
        )
    )
}
