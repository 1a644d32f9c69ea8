// Stand-in for a plain lock object (R8's merged holder class; the number is its merge selector).
package app.sync

class Lock(private val kind: Int)
