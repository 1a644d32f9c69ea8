package app.main

import android.net.Uri
import com.dorreren.presentation.MainActivity

/** The start's main view model, as the start's steps name it. */
typealias MainViewModel = AuthViewModel

/** MainActivity's view model, under the getter name the start's steps call. */
fun MainActivity.getMainViewModel(): MainViewModel = mainViewModel

/** MainActivity's deep-link entry, under the name the Branch callbacks call. */
fun MainActivity.handleDeepLink(uri: Uri?) = handleDeeplink(uri)

/**
 * What MainContent calls when the start finds no stored token: the user is sent to sign in
 * (MainActivity.trackLoginScreen).
 */
fun MainActivity.Companion.onTokenMissing(activity: MainActivity) = MainActivity.trackLoginScreen(activity)

/** MainActivity's view model under its R8 getter name (ContentRenderer kind 0, the update sheet). */
fun MainActivity.k(): MainViewModel = mainViewModel

/** The view model's app-version state under its R8 name (the update sheet's messages). */
val AuthViewModel.m get() = appVersion
