// Adapter: ui.ModifierMaterializer (named inline by the counselling avatar) is ComposedModifierKt's adapter l0.a_2.
package ui

typealias ModifierMaterializer = l0.a_2
