// Stand-in for androidx.compose.ui.window.DialogWindowProvider (Android-only compose-ui, not in the desktop build): the
// view a dialog's content sits in gives the dialog's window. Only the member called.
package androidx.compose.ui.window

interface DialogWindowProvider {
    val window: android.view.Window
}
