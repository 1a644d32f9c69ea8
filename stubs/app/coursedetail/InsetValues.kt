// The app's own class, kept in stubs/ while left-out.txt lists its folder (app/coursedetail/) whole:
// the progress indicator's sizes (two Dp values and a gap, with R8's default mask), as
// ProgressDefaults builds it.
package app.coursedetail

class InsetValues(@JvmField val first: Float, @JvmField val second: Float, @JvmField val gap: Float, mask: Int)
