/*
 * Holds an enrolment request body that Gson serializes. Every field defaults to null, and the
 * SerializedName annotations change six property names to the keys used in the JSON, for example
 * workExp becomes workEx and userName becomes username. The primary constructor is filled by named
 * arguments, while the secondary one takes the lead form's values and forwards them.
 */
package com.dorreren.usermanagement.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The secondary constructor never sets locationUser, so it stays null. It also routes ActivityName
 * into productNo, SubActivityName into slug and QuizId into userName.
 */
data class EnrollResumeBuilderRequest(
    var createUser: Boolean? = null,
    var guid: String? = null,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var countryCode: String? = null,
    var countryName: String? = null,
    var countryCodeIso: String? = null,
    @SerializedName("location_user")
    var locationUser: String? = null,
    @SerializedName("product_no")
    var productNo: String? = null,
    var slug: String? = null,
    var qualification: String? = null,
    @SerializedName("workEx")
    var workExp: String? = null,
    @SerializedName("ssc_perc")
    var sscPercent: String? = null,
    @SerializedName("hsc_perc")
    var hscPercent: String? = null,
    @SerializedName("username")
    var userName: String? = null
) {
    /** The lead form's named form (CounsellingViewModel): each argument lands in its field. */
    constructor(
        isEnableActivity: Boolean?,
        QuizGuid: String?,
        Name: String?,
        Email: String?,
        CountryCode: String?,
        MobileNumber: String?,
        Country: String?,
        CountryIso: String?,
        ActivityName: String?,
        SubActivityName: String? = null,
        QualificationSelected: String?,
        WorkExperience: String?,
        Tenth: String?,
        Twelfth: String?,
        QuizId: String?,
    ) : this(
        createUser = isEnableActivity, guid = QuizGuid, name = Name, email = Email, phone = MobileNumber,
        countryCode = CountryCode, countryName = Country, countryCodeIso = CountryIso, productNo = ActivityName,
        slug = SubActivityName, qualification = QualificationSelected, workExp = WorkExperience,
        sscPercent = Tenth, hscPercent = Twelfth, userName = QuizId,
    )
}
