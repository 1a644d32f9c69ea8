package app.document

/**
 * A document to fetch from the network: its address, the request headers and the format of the
 * body (ParcelCreatorRest's kind 11 reads them in this order). ImageDownloadTask downloads it.
 * Written because missing: no file held it.
 */
class BookNowEvent(val url: String?, val headers: Map<String?, String?>, val type: DocumentFormat)
