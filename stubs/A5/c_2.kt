// Stand-in for the AWS SDK's merged lambda holder A5.c_2 (R8 name; the SDK is not served): the object
// app.home.HomeScreenLambda's case 27 builds from a P5.k builder's p() and its merge selector (10).
// Only that constructor.
package A5

class c_2(@JvmField val a: Any?, @JvmField val b: Int)
