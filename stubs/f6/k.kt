// Stand-in for the AWS SDK's parsed date-time fields (R8 name f6.k): a = year, b = month, c = day,
// d_4 = hour (the decompiled code's name for d), e = minute, f = second, g = nanosecond, h = offset seconds.
package f6

class k(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d_4: Int,
    @JvmField val e: Int,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val h: Int,
)
