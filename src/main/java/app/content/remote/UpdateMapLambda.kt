/*
 * Applies for a job by passing the id, name, form fields and certificate parts to the API
 * unchanged.
 */
package app.content.remote

import okhttp3.MultipartBody

internal suspend fun JobRepository.updateMap(
    jobId: String,
    name: String,
    payload: Map<String, okhttp3.RequestBody>,
    certificates: List<MultipartBody.Part>
) = apiService.applyForJob(jobId, name, payload, certificates)
