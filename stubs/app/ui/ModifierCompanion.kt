// Adapter: app.ui.ModifierCompanion is Compose UI's Modifier companion (R8's l0.n_2 adapter), as the list labels
// (app.jobapply.ItemLabelLambda) read it.
package app.ui

typealias ModifierCompanion = l0.n_2
