package app.webinar.ui

/** The registration's reply as the form's callback names it: v1/user/registerWebinar's response model. */
typealias WebinarRegistrationResponse = com.dorreren.usermanagement.data.model.response.WebinarRegisterResponseModel
