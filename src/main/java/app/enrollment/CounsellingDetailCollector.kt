/*
 * Builds the counselling page model for one slug as a flow of results. collect emits Loading,
 * fetches the page through owner.repository, then emits either the mapped CounsellingDetailModel
 * or the Failure unchanged. Image lists are turned into URLs by owner.extractImageUrls, so the
 * collector depends on both of those members of its CounsellingImages owner.
 */
package app.enrollment

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.CounsellingDetailModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The slug is fixed at construction, and each collect call fetches the page again.
 */
class CounsellingDetailCollector(
    private val owner: CounsellingImages,
    private val slug: String,
) {

    /**
     * Loading is always emitted first; after it, only a Success or a Failure result emits anything
     * more.
     */
    suspend fun collect(collector: FlowCollector<ApiResult<CounsellingDetailModel>>) {
        collector.emit(ApiResult.Loading)
        var data: CounsellingDetailModel? = null
        owner.repository.fetchPageBySlug(slug).let {
            when (it) {
                is ApiResult.Success -> {
                    val counsellingData = it.data
                    // Optional parts resolve to null when absent: a missing banner or partner
                    // video gives a null URL. Both fees come from the first counselling session
                    // only and are null when there is none.
                    data = CounsellingDetailModel(
                        bannerImg = counsellingData.attributes.bannerImage?.data?.attributes?.url,
                        title = counsellingData.attributes.title,
                        bannerTag = counsellingData.attributes.bannerTag,
                        sfAttributes = counsellingData.attributes.sfTitle,
                        slug = counsellingData.attributes.slug,
                        originalFee = counsellingData.attributes.counsellingSessions?.data?.firstOrNull()?.attributes?.price,
                        discountedFee = counsellingData.attributes.counsellingSessions?.data?.firstOrNull()?.attributes?.discountedPrice,
                        bannerPointers = counsellingData.attributes.bannerPointers,
                        overviewHeading = counsellingData.attributes.heading,
                        overviewSubHeading = counsellingData.attributes.subheading,
                        whatWeOffer = counsellingData.attributes.whatWeOffer,
                        whyChooseUsHeading = counsellingData.attributes.whyChooseUs,
                        whyChooseUsDetail = counsellingData.attributes.whyChooseUsContent,
                        houPartnersHeading = counsellingData.attributes.partnerHeading,
                        skillsSteps = counsellingData.attributes.steps,
                        partnerVideoURL = counsellingData.attributes.partnerVideo?.data?.attributes?.url,
                        bookNowHeading = counsellingData.attributes.bookNowText,
                        bookNowPartnerLogo = owner.extractImageUrls(counsellingData.attributes.bookNowImages.data),
                        partnerLogoHeadingData = counsellingData.attributes.partnerFirmTitle,
                        houPartnerLogo = owner.extractImageUrls(counsellingData.attributes.partnerLogo.data),
                        testimonialsHeading = counsellingData.attributes.testimonialHeading,
                        studentDetails = counsellingData.attributes.successStories.data.map {
                            // Each success story contributes only its attributes, in order.
                            it.attributes
                        },
                        testimonialUserImages = owner.extractImageUrls(counsellingData.attributes.testimonialImage.data),
                    )
                    collector.emit(ApiResult.Success(data = data))
                }

                is ApiResult.Failure -> {
                    // The failure is passed on unchanged; any other result kind falls to the empty
                    // branch and leaves Loading as the last emission.
                    collector.emit(it)
                }

                else -> {

                }
            }
        }
    }

}
