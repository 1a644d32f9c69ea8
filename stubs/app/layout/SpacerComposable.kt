// Adapter: app.layout.SpacerComposable is foundation.layout's SpacerKt (R8's D.e_2 adapter), as the list labels
// (app.jobapply.ItemLabelLambda) call it.
package app.layout

typealias SpacerComposable = D.e_2
