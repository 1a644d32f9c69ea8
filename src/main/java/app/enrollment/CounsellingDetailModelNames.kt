package app.enrollment

import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute
import com.dorreren.usermanagement.data.model.CounsellingDetailModel
import com.dorreren.usermanagement.data.model.response.SuccessStories

/** CounsellingDetailModel's constructor under the parameter names CounsellingDetailCollector gives them. */
fun CounsellingDetailModel(
    bannerImg: String?, title: String?, bannerTag: String?, sfAttributes: String?, slug: String?, originalFee: Int?,
    discountedFee: Int?, bannerPointers: String?, overviewHeading: String?, overviewSubHeading: String?,
    whatWeOffer: List<CounsellingDetailAttribute.CommonContentModel>, whyChooseUsHeading: String?,
    whyChooseUsDetail: List<CounsellingDetailAttribute.CommonContentModel>, houPartnersHeading: String?,
    skillsSteps: List<CounsellingDetailAttribute.StepModel>, partnerVideoURL: String?, bookNowHeading: String?,
    bookNowPartnerLogo: List<String>, partnerLogoHeadingData: String?, houPartnerLogo: List<String>,
    testimonialsHeading: String?, studentDetails: List<SuccessStories>, testimonialUserImages: List<String>,
) = CounsellingDetailModel(
    bannerImg, title, bannerTag, sfAttributes, slug, originalFee, discountedFee, bannerPointers, overviewHeading,
    overviewSubHeading, whatWeOffer, whyChooseUsHeading, whyChooseUsDetail, houPartnersHeading, skillsSteps,
    partnerVideoURL, bookNowHeading, bookNowPartnerLogo, partnerLogoHeadingData, houPartnerLogo, testimonialsHeading,
    studentDetails, testimonialUserImages,
)
