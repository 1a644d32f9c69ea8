// Adapter for constraintlayout-compose's Measurer as app.ui.ListenerLambda names it (the layout's design-info provider).
package list

typealias ItemPresenter = androidx.constraintlayout.compose.Measurer
