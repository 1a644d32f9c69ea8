// The progress indicator's sizes (two Dp values and a gap, with R8's default mask), as
// ProgressDefaults builds it.
package app.coursedetail

class InsetValues(@JvmField val first: Float, @JvmField val second: Float, @JvmField val gap: Float, mask: Int)
