/*
 * Asks userApi to generate a signed URL for the given request model and returns the response
 * untyped.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.GenerateSignedUrlModel

class SignedUrlLambda(
    private val repository: CourseRepository,
    private val VIDEO_LESSON_TYPE: GenerateSignedUrlModel
) {
    suspend operator fun invoke(): Any {
        return repository.userApi.generateSignedUrl(VIDEO_LESSON_TYPE)
    }
}
