/*
 * Sealed root whose subclasses must share this package and module.
 */
package com.dorreren.usermanagement.data.model

sealed class Qualification
