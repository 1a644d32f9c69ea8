package app.enrollment

/** The home view model's user-profile source (observeUser) under the name SyncBackend. */
typealias SyncBackend = UserFlowProvider2
