package app.ui4

import android.net.Uri
import java.io.File

/** The extension form UriImportCoroutine calls [OtpComposeScreens.uriToFile] by (a file: Uri's File). */
fun Uri.toFileA(): File = OtpComposeScreens.uriToFile(this)
