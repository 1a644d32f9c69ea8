/*
 * Holds a counselling repository and offers two helpers over it. One is a flow of the counselling
 * detail for a slug, handed off to CounsellingDetailCollector. The other pulls image URLs out of
 * attribute lists: the instance version drops a null list and null entries, then passes the rest
 * to the companion version.
 */
package app.enrollment

import app.content.remote.CounsellingRepository
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.CounsellingDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.ImageURL

class CounsellingImages(private val counsellingRepository: CounsellingRepository) {
    /** ProviderFactory passes the merged class's kind as well; it carries no data. */
    constructor(counsellingRepository: CounsellingRepository, kind: Int) : this(counsellingRepository)

    val repository: CounsellingRepository get() = counsellingRepository

    fun extractImageUrls(data: List<Attributes<*>?>?): ArrayList<String> = Companion.extractImageUrls(data.orEmpty().filterNotNull())

    /** Loading, then the counselling page of the slug as a CounsellingDetailModel (or the failure). */
    fun getCounsellingDetails(slug: String): Flow<ApiResult<CounsellingDetailModel>> = flow { CounsellingDetailCollector(this@CounsellingImages, slug).collect(this) }

    companion object {
        /**
         * Casts each entry's attributes to ImageURL, so any other payload throws
         * ClassCastException. Null urls are skipped and the rest keep their order; for example,
         * urls a, null, b give [a, b].
         */
        fun extractImageUrls(data: List<Attributes<*>>): ArrayList<String> {
            val imageUrls = arrayListOf<String>()
            data.forEach {
                (it.attributes as ImageURL).url.let { url ->
                    if (url != null)
                        imageUrls.add(url)
                }
            }
            return imageUrls
        }
    }
}
