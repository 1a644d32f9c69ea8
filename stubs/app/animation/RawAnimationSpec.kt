// Adapter: app.animation.RawAnimationSpec is Lottie's LottieCompositionSpec.RawRes (stand-in in
// stubs/com/airbnb/lottie/compose).
package app.animation

typealias RawAnimationSpec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
