// Stand-in for the AWS SDK's HttpStatusCode (R8 name x5.w_2): a = the numeric code.
package x5

class w_2(@JvmField val a: Int)
