// Stand-in for the sign-in service's sign-in options (Amplify Cognito, not served).
package com.amplifyframework.auth.cognito.options

enum class AuthFlowType { USER_SRP_AUTH, CUSTOM_AUTH, CUSTOM_AUTH_WITH_SRP, CUSTOM_AUTH_WITHOUT_SRP, USER_PASSWORD_AUTH }

class AWSCognitoAuthSignInOptions(val authFlowType: AuthFlowType?) {
    class Builder {
        private var flow: AuthFlowType? = null
        fun authFlowType(type: AuthFlowType) = apply { flow = type }
        fun build() = AWSCognitoAuthSignInOptions(flow)
    }
    companion object { @JvmStatic fun builder() = Builder() }
}
