package app.document

import android.net.Uri

/**
 * A document at a file Uri, or a new one when [uri] is null (ParcelCreatorRest's kind 8 reads the
 * Uri). UriImportCoroutine imports it. Written because missing: no file held it.
 */
class LoadEvent(val uri: Uri?)
