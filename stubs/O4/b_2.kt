// Stand-in for the AWS SDK's endpoint PartitionConfig (R8 name O4.b_2): a = name, b = dnsSuffix,
// c = dualStackDnsSuffix, d = supportsFIPS, e = supportsDualStack, f = implicitGlobalRegion.
package O4

class b_2(
    @JvmField val a: String?,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: Boolean?,
    @JvmField val e: Boolean?,
    @JvmField val f: String?,
)
