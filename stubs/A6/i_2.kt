// Adapter: A6.i_2 is Lottie's LottieAnimationState (stand-in in stubs/com/airbnb/lottie/compose).
package A6

typealias i_2 = com.airbnb.lottie.compose.LottieAnimationState
