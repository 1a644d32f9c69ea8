// Stand-in for the sign-in service's entry point (Amplify's Kotlin facade, not served).
package com.amplifyframework.kotlin.core

import com.amplifyframework.kotlin.auth.KotlinAuthFacade

object Amplify {
    @JvmField val Auth: KotlinAuthFacade = KotlinAuthFacade()
}
