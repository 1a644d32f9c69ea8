// Stand-in for an AWS SDK builder (R8 name P5.k, in the SDK's package range between O4's endpoint
// partitions and S5's serde descriptors; the SDK is not served): app.home.HomeScreenLambda's case 27
// (an SDK lambda R8 merged into that class) reads its p(). Only that member.
package P5

interface k {
    fun p(): Any?
}
