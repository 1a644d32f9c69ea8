// Stand-in for Salesforce Marketing Cloud's NotificationMessage (not served): a push message's
// id and text.
package com.salesforce.marketingcloud.notifications

data class NotificationMessage(val id: String, val alert: String)
