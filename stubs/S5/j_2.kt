// Stand-in for the AWS SDK's SdkFieldDescriptor (R8 name S5.j_2), in R8's constructor order (kind, traits,
// index): a = kind, b = index, c = traits.
package S5

class j_2(@JvmField val a: Any?, @JvmField val c: Set<d_2>, @JvmField var b: Int)
