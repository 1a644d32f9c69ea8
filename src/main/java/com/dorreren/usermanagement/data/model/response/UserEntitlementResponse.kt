/*
 * Wraps the counselling entitlement list that Gson reads from the counsellingEntitlements key.
 */
package com.dorreren.usermanagement.data.model.response

import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel

data class UserEntitlementResponse(
    val counsellingEntitlements: List<CounsellingEntitlementModel>
)
