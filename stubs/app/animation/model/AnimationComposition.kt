// Adapter: app.animation.model.AnimationComposition is Lottie's LottieComposition (stand-in).
package app.animation.model

typealias AnimationComposition = com.airbnb.lottie.compose.LottieComposition
