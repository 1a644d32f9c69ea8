package app.home

import Ab.MultiActionHandler
import androidx.compose.runtime.Composer
import app.resume.landing.render
import com.dorreren.usermanagement.data.model.QuestionModel

/**
 * The question row (app.jobapply.QuestionItem) in the form R8's LazyListItemContent calls it from
 * its plain invoke: the composer and the changed flags after the arguments.
 */
@Suppress("UNUSED_PARAMETER")
internal fun QuestionItem(index: Int, model: QuestionModel, onAction: MultiActionHandler?, composer: Composer, changed: Int) =
    render(composer) { app.jobapply.QuestionItem(index, model, onAction) }
