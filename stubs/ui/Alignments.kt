// Adapter: ui.Alignments (named inline by the counselling avatar) is Alignment.Companion's adapter l0.b_2.
package ui

typealias Alignments = l0.b_2
