// Stand-in for the AWS SDK's Instant (R8 name f6.d_2): a wrapper of java.time.Instant (a).
package f6

class d_2(@JvmField val a: java.time.Instant)
