package app.content.remote

import api.PaymentsApi
import base.BaseRepository

/**
 * The learner's payments and installments (v1/finance).
 */
class PaymentsRepository(val paymentsApi: PaymentsApi) : BaseRepository()
