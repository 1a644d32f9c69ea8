package app.state

/** The holder DisposableEffectFactory hides on dispose: the software keyboard's controller. */
typealias ComposeStateHolder = androidx.compose.ui.platform.SoftwareKeyboardController
