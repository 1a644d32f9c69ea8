/*
 * Passes the job search filters straight to the API service, with the fixed string "10" placed
 * between salaryMin and salaryMax, and returns the paged response.
 */
package app.content.remote

suspend fun pagedSearchCall(
    repository: JobRepository,
    title: String,
    location: String,
    workType: String,
    employmentType: String,
    experienceMin: String,
    experienceMax: String,
    salaryMin: String,
    salaryMax: String
): JobPagedResponse =
    repository.apiService.searchJobs(
        title, location, workType, employmentType,
        experienceMin, experienceMax, salaryMin,
        "10", salaryMax
    )
