/*
 * Defers a fetchAllPayments call as a suspend function; the request goes in whole and is also
 * unpacked into its page number, count, sort column and sort order.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.request.MyPaymentsRequest

class MyPaymentsLambda(
    private val owner: PaymentsRepository,
    private val request: MyPaymentsRequest
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.paymentsApi.fetchAllPayments(
        request,
        request.pageNo,
        request.count,
        request.sortColumn,
        request.sortOrder
    )
}
