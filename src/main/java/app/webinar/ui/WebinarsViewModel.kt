package app.webinar.ui

import app.enrollment.WebinarUseCase
import app.network.result.ApiResult

/** The recorded-webinars view model (ProfileViewModel) under the name its business-vertical action uses. */
typealias WebinarsViewModel = ProfileViewModel

val ProfileViewModel.webinarUseCase: WebinarUseCase get() = repository

/** The archive request under the name FetchVerticalLambda calls it by. */
fun WebinarUseCase.getArchiveWebinars(businessVertical: String?) = archiveWebinars(businessVertical)

/** Applies one result of the archive request to the state. */
fun ProfileViewModel.handleArchiveWebinars(result: Any?) = WebinarEventHandler(result as ApiResult<*>, this).handle()
