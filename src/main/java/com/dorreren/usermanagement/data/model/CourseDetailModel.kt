/*
 * Sealed root type; its subclasses must share this module and package.
 */
package com.dorreren.usermanagement.data.model

sealed class CourseDetailModel
