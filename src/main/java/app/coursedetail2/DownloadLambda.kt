/*
 * Handles a Boolean callback in one of two ways, chosen by the switch index. Index 0 starts a
 * brochure download: on true, and only when the InState UI state holds a brochure URL, it sets the
 * downloading flags. It then enqueues a DownloadWorker request through WorkManager and observes
 * that request's progress through the lifecycle owner. Any other index selects or unselects a
 * category on a CourseSearchViewModel. On select it also reports a popular-category click.
 */
package app.coursedetail2

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.home.CategorySelected
import app.home.CategoryUnSelected
import app.home.CourseSearchViewModel
import app.home.PopularCategoriesClicked
import app.ui.ActionLambda
import com.dorreren.core.local.db.entities.CategoryEntity
import com.dorreren.usermanagement.worker.DownloadWorker

/**
 * The three untyped fields are cast differently per index. For index 0 they are a LifecycleOwner
 * and a Context. For other indexes they are a CategoryEntity and a String source. A mismatch
 * throws ClassCastException.
 */
class DownloadLambda(
    private val viewModel: ViewModel,
    private val lifecycleOwner: Any?,
    private val context: Any?,
    private val switchIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (switchIndex) {
            0 -> {
                if (p1 as Boolean) {
                    val courseDetailViewModel2 = viewModel as CourseDetailViewModel2
                    val brochureDownloadUrl = (courseDetailViewModel2.uiStateFlow.value as InState).brochureDownloadUrl
                    if (brochureDownloadUrl != null) {
                        // Both flags are set before the work is enqueued, so the UI shows a
                        // download in progress even while the network constraint holds the work
                        // back.
                        courseDetailViewModel2.isDownloadStarted.value = true
                        val owner = lifecycleOwner as LifecycleOwner
                        val mContext = context as Context
                        courseDetailViewModel2.isDownloading.value = true
                        // The safe call makes storagePath nullable, and it goes into the input
                        // data as is.
                        val storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                        // The brochure is only downloaded on a connected network
                        val constraints = Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                        // The worker receives the URL and target directory under these two keys.
                        val inputData = Data.Builder()
                            .putString("url", brochureDownloadUrl)
                            .putString("storagePath", storagePath)
                            .build()
                        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                            .setInputData(inputData)
                            .setConstraints(constraints)
                            .build()
                        // enqueue and the observer both look the work up by request.id, so the
                        // observer tracks exactly this request. LiveData stops delivering once the
                        // owner is destroyed.
                        WorkManager.getInstance(mContext).enqueue(request)
                        WorkManager.getInstance(mContext)
                            .getWorkInfoByIdLiveData(request.id)
                            .observe(owner, ObserverLambda(0, ActionLambda(19, courseDetailViewModel2, mContext)))
                    }
                }
            }
            else -> {
                val booleanValue2 = p1 as Boolean
                val categoryEntity = lifecycleOwner as CategoryEntity
                val courseSearchViewModel = viewModel as CourseSearchViewModel
                // A true value selects the category and then sends a click event with its title. A
                // false value only unselects it.
                if (booleanValue2) {
                    courseSearchViewModel.handleEvent(CategorySelected(categoryEntity))
                    val title = categoryEntity.title
                    val source = context as String
                    // The same source string is passed as both the first and the third argument.
                    courseSearchViewModel.handleEvent(PopularCategoriesClicked(source, title, source))
                } else {
                    courseSearchViewModel.handleEvent(CategoryUnSelected(categoryEntity))
                }
            }
        }
    }
}
