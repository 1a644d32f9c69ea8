@file:JvmName("StepItemCompiled")

package counselling

import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute

/**
 * The detail screen's step card (StepItem in CounsellingDetailScreenKt.kt) in the compiled form
 * the pager's page content calls it by (composer and changed flags passed in).
 */
fun StepItem(step: CounsellingDetailAttribute.StepModel, index: Int, size: Int, composer: Composer, changed: Int) {
    adapt.Jvm.call("counselling.CounsellingDetailScreenKtKt", "StepItem", step, index, size, composer, changed)
}
