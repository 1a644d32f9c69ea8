/*
 * A CounsellingComposables subtype holding one password string; equality compares that string.
 */
package app.auth

import app.counselling.ui.CounsellingComposables

data class PasswordChanged(val password: String) : CounsellingComposables()
