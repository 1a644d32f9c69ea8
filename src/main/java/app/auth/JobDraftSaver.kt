package app.auth

import com.dorreren.usermanagement.data.model.response.UserName

/** The callback type ContinueEvent carries: the user-exist result handler (SignInResultHandler). */
typealias JobDraftSaver = Function5<Boolean?, String?, String?, java.util.ArrayList<UserName>?, String?, Unit>
