// Stand-in for firebase-analytics-ktx's Firebase.analytics (not served): the shared in-memory
// FirebaseAnalytics stand-in.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
