// Adapter: A6.q_2 is Lottie's LottieCompositionSpec.RawRes (stand-in in stubs/com/airbnb/lottie/compose).
package A6

typealias q_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
