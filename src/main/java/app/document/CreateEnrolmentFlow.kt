package app.document

/**
 * A document from the app's raw resources: the resource id and the format it is stored in
 * (ParcelCreatorRest's kind 7 reads them in this order). RawImportCoroutine imports it.
 * Written because missing: no file held it.
 */
class CreateEnrolmentFlow(val resId: Int, val format: DocumentFormat)
