/*
 * Groups three mutable UserName lists; each defaults to its own empty list.
 */
package com.dorreren.usermanagement.data.model.response

import java.util.ArrayList

data class DuplicateAccounts(
    var e: ArrayList<UserName> = arrayListOf(),
    var p: ArrayList<UserName> = arrayListOf(),
    var g: ArrayList<UserName> = arrayListOf()
)
