// Adapter: the Branch SDK's BranchError under its own package (the deep-link result forwarder,
// app/ui/SuccessCallbackForwarder.kt, imports it so), handed on to the stand-in app.branch.BranchError.
package io.branch.referral

typealias BranchError = app.branch.BranchError
