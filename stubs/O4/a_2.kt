// Stand-in for the AWS SDK's endpoint Partition (R8 name O4.a_2): a = id, b = regions by name,
// c = regionRegex (b = matches), d = baseConfig.
package O4

class a_2(@JvmField val a: String, @JvmField val b: Map<String, b_2>, @JvmField val c: RegionRegex, @JvmField val d: b_2) {
    class RegionRegex(pattern: String) {
        private val regex = Regex(pattern)

        fun b(region: String): Boolean = regex.matches(region)
    }
}
