// Adapter: flowutil.FlowUtils (app/payment/TokenFetcher.kt) is flows.FlowUtils (kotlinx's launchIn).
package flowutil

typealias FlowUtils = flows.FlowUtils
