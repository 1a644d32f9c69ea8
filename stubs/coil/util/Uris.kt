// Stand-in for Coil's util isAssetUri (Android AAR, not served): a file URI under /android_asset/.
package coil.util

import android.net.Uri

fun isAssetUri(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
