package app.placeholder

/** Base of the recommended-jobs tab's events (CareerProViewModel.onEvent, also named app.jobs.JobsEvent); one of the event bases R8 merged (AbstractDecoder). */
abstract class ImagePlaceholder : app.counselling.ui.AbstractDecoder() {
    companion object {
        /**
         * The linked-accounts text of the user-exists reply as a JSON object ("{}" when blank),
         * ready for Gson.
         */
        @JvmStatic
        fun formatJson(text: String): String =
            if (text.isBlank()) "{}" else org.json.JSONObject(text).toString()
    }
}
