/*
 * Sends the UI state's secondary detail as the user's new email under the session user id. Each
 * emitted result then goes to ResultEventHandler with the view model and onResult.
 */
package app.coursedetail2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.coursedetail2.VerificationResultCallback as VerificationResultHandler
import app.flow.adapt.CollectingFlow
import com.dorreren.usermanagement.data.model.UpdateUserEmail
import com.dorreren.usermanagement.data.model.UpdateUserEmailBody
import kotlinx.coroutines.flow.launchIn
import user.session.SessionKeys

class UpdateEmailLambda(
   private val context: Context,
   private val viewModel: CourseDetailViewModel,
   private val state: SPCCourseDetailUIState,
   private val onResult: VerificationResultHandler
) {
   
   suspend fun invoke() {
      // A null stored id is replaced by the empty default rather than stopping the request.
      val userId = (SessionKeys.sessionCodec.getString(SessionKeys.userIdKey, context, "") as String?) ?: ""
      // invoke returns once collection is launched in viewModelScope, before the update finishes.
      CollectingFlow(
         viewModel.profileRepository.updateUserEmail(
            UpdateUserEmail(
               userId,
               UpdateUserEmailBody(
                  state.secondaryDetail
               )
            )
         ),
         { result -> ResultEventHandler(result, viewModel, onResult) },
         4
      ).launchIn(viewModel.viewModelScope)
   }
}
