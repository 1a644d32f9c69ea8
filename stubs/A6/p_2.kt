// Adapter: A6.p_2 is Lottie's LottieCompositionResult (stand-in in stubs/com/airbnb/lottie/compose).
package A6

typealias p_2 = com.airbnb.lottie.compose.LottieCompositionResult
