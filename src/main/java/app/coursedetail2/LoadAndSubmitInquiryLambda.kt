/*
 * Loads a value from the view model's user repository, then runs SubmitInquiryLambda with it on
 * Dispatchers.IO.
 */
package app.coursedetail2

import app.content.remote.WishlistAuthRepository
import app.counselling.ui.WindowUtils as InquiryFormState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAndSubmitInquiryLambda(
    private val viewModel: CourseDetailViewModel,
    private val formState: InquiryFormState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // userRepository must be a WishlistAuthRepository, or the cast throws ClassCastException.
        val shortlistedProgram = (viewModel.userRepository as WishlistAuthRepository).loadPrograms()

        // The loaded value becomes courseType. withContext suspends until the submission block
        // finishes on the IO dispatcher.
        withContext(
            Dispatchers.IO,
            SubmitInquiryLambda(
                viewModel = viewModel,
                courseType = shortlistedProgram,
                formState = formState
            )
        )
    }
}
