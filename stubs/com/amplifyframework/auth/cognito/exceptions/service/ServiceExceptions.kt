// Stand-in for the sign-in service's Cognito service exceptions (Amplify Cognito, not served).
package com.amplifyframework.auth.cognito.exceptions.service

import com.amplifyframework.auth.AuthException

/**
 * These exceptions set no recovery suggestion, while each of Amplify's service exceptions carries
 * one.
 */
class CodeMismatchException(message: String? = "Invalid verification code provided, please try again.") : AuthException(message)
class InvalidParameterException(message: String? = "Invalid parameter.") : AuthException(message)
class UsernameExistsException(message: String? = "User already exists") : AuthException(message)
class UserNotFoundException(message: String? = "User does not exist.") : AuthException(message)
class UserNotConfirmedException(message: String? = "User is not confirmed.") : AuthException(message)
