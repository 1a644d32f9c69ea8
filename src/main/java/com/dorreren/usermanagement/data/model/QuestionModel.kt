/*
 * Pairs a question text with a nullable answer and a mandatory flag.
 */
package com.dorreren.usermanagement.data.model

data class QuestionModel(val question: String, val answer: String?, val isMandatory: Boolean)
