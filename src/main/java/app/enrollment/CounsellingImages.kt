package app.enrollment

import app.content.remote.CounsellingRepository
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.ImageURL

class CounsellingImages(private val counsellingRepository: CounsellingRepository) {

    companion object {
        /**
         * Every element's attributes must be an ImageURL or the cast throws; entries with a null
         * url are dropped, so the list can be shorter.
         */
        fun extractImageUrls(data: List<Attributes>): ArrayList<String> {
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
