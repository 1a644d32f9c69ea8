/*
 * Converts inputs for coil image requests. Byte arrays, file URIs, HttpUrls, resource ids, named
 * resource URIs and strings each take their own branch, and null means the input does not fit that
 * branch's form.
 */
package app.uriloader

import android.content.res.Resources
import android.net.Uri
import coil.request.Options
import coil.util.isAssetUri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

// Each instance maps one kind of input, chosen by [type].
class UriMapper(val type: Int) {

    fun map(obj: Any, options: Options): Any? {
        when (type) {
            // Wraps the array without copying it, so later changes to the array show through the
            // buffer.
            0 -> return ByteBuffer.wrap(obj as ByteArray)
            1 -> {
                val uri = obj as Uri
                if (isAssetUri(uri)) {
                    return null
                }
                val scheme = uri.scheme
                if (scheme == null || scheme == "file") {
                    val path = uri.path
                    if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                        if (uri.scheme == "file") {
                            val path2 = uri.path
                            if (path2 != null) {
                                return File(path2)
                            }
                            return null
                        }
                        return File(uri.toString())
                    }
                    return null
                }
                return null
            }
            2 -> return (obj as HttpUrl).toString()
            3 -> {
                val context = options.context
                val intValue = (obj as Number).toInt()
                try {
                    if (context.resources.getResourceEntryName(intValue) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + '/' + intValue)
            }
            4 -> {
                val uri2 = obj as Uri
                if (uri2.scheme != "android.resource") {
                    return null
                }
                val authority = uri2.authority
                var uri3: Uri? = null
                if (authority != null && !authority.isBlank() && uri2.pathSegments.size == 2) {
                    var authority2 = uri2.authority
                    if (authority2 == null) {
                        authority2 = ""
                    }
                    val identifier = options.context.packageManager.getResourcesForApplication(authority2).getIdentifier(uri2.pathSegments[1], uri2.pathSegments[0], authority2)
                    if (identifier == 0) {
                        throw IllegalStateException("Invalid android.resource URI: $uri2")
                    }
                    uri3 = Uri.parse("android.resource://" + authority2 + '/' + identifier)
                }
                return uri3
            }
            else -> return Uri.parse(obj as String)
        }
    }
}
