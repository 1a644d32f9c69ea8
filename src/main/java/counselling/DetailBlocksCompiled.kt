@file:JvmName("DetailBlocksCompiled")

package counselling

import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute
import com.dorreren.usermanagement.data.model.response.SuccessStories

/*
 * The detail screen's step card and story block (StepItem, TitleDescriptionBlock in
 * CounsellingDetailScreenKt.kt) in the compiled form the pagers' page contents call them by
 * (composer and changed flags passed in).
 */

fun StepItem(step: CounsellingDetailAttribute.StepModel, index: Int, size: Int, composer: Composer, changed: Int) {
    adapt.Jvm.call("counselling.CounsellingDetailScreenKtKt", "StepItem", step, index, size, composer, changed)
}

fun TitleDescriptionBlock(imageUrl: String?, title: String?, colorInfo: String?, descriptionInfo: String?, composer: Composer, changed: Int) {
    adapt.Jvm.call("counselling.CounsellingDetailScreenKtKt", "TitleDescriptionBlock", imageUrl, title, colorInfo, descriptionInfo, composer, changed)
}

fun TestimonialCard(testimonial: SuccessStories, nWords: String?, composer: Composer, changed: Int) {
    adapt.Jvm.call("counselling.CounsellingDetailScreenKtKt", "TestimonialCard", testimonial, nWords, composer, changed)
}

fun VideoPlayer(videoUrl: String, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
    adapt.Jvm.call("counselling.CounsellingDetailScreenKtKt", "VideoPlayer", videoUrl, modifier, composer, changed)
}
