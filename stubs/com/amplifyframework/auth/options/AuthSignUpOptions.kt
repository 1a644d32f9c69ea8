// Stand-in for the sign-in service's sign-up options (Amplify, not served).
package com.amplifyframework.auth.options

import com.amplifyframework.auth.AuthUserAttribute

class AuthSignUpOptions(val userAttributes: List<AuthUserAttribute>) {
    class Builder {
        private var attrs: List<AuthUserAttribute> = emptyList()
        fun userAttributes(list: List<AuthUserAttribute>) = apply { attrs = list }
        fun build() = AuthSignUpOptions(attrs)
    }
    companion object { @JvmStatic fun builder() = Builder() }
}
