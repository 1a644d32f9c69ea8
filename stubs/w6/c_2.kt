// Adapter: w6.c_2 is Lottie's LottieComposition (stand-in in stubs/com/airbnb/lottie/compose).
package w6

typealias c_2 = com.airbnb.lottie.compose.LottieComposition
