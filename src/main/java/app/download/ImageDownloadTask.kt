/*
 * Downloads one URL with an HTTP GET carrying the request's headers, then handles the body
 * according to request.type, calling onProgress with a percentage of Content-Length after each
 * read of up to 1024 bytes. PDF bodies stream straight into destination. IMAGE bodies go to a temp
 * file, and its path and destination's path are then passed to SdkUtils.launchSuspendRequest.
 * BASE64 bodies are buffered whole, decoded and written to destination. Success calls onComplete
 * after both streams close; failures go to onError, and the finally block closes the streams and
 * disconnects on every path.
 */
package app.download

import android.util.Base64
import app.document.BookNowEvent
import app.document.ClickHandlerLambda
import app.document.DocumentFormat as DownloadedImageContentType
import app.events.SdkUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

/**
 * Downloads a single image from the network, and saves it to a file
 *
 * @param request Image request itself
 * @param destination File location to save the requested image
 * @param onProgress Request progress handler
 * @param onComplete Request complete handler
 */
internal class ImageDownloadTask(
    private val request: BookNowEvent,
    private val destination: File,
    private val onProgress: (Int) -> Unit,
    private val onComplete: () -> Unit
) {
    /**
     * Receives each exception caught in run; it is always the ClickHandlerLambda object and is not
     * a constructor argument.
     */
    private val onError: ClickHandlerLambda = ClickHandlerLambda

    suspend fun run() {
        var connection: HttpURLConnection? = null
        var input: BufferedInputStream? = null
        var output: FileOutputStream? = null
        try {
            val requestURL = URL(request.url)
            val urlConnection =
                FirebasePerfUrlConnection.instrument(requestURL.openConnection()) as HttpURLConnection
            connection = urlConnection

            urlConnection.requestMethod = "GET"

            request.headers.forEach { entry ->
                urlConnection.setRequestProperty(entry.key, entry.value)
            }

            // Getting the input stream sends the request; a 404 response surfaces here as
            // FileNotFoundException, which is handled below.
            val inputStream = BufferedInputStream(urlConnection.inputStream)
            input = inputStream
            // Opened before the header check, so destination is created or truncated even if the
            // download then fails.
            val outputStream = FileOutputStream(destination.absolutePath)
            output = outputStream
            val byteArrayOutputStream = ByteArrayOutputStream()

            val lenghtOfFile: Long
            val contentType: String?

            if (urlConnection.getHeaderField(CONTENT_LENGTH_HEADER_KEY) != null) {
                // A non-numeric Content-Length makes toLong throw, which reaches the generic
                // catch.
                lenghtOfFile = urlConnection.getHeaderField(CONTENT_LENGTH_HEADER_KEY).toLong()
                contentType = urlConnection.getHeaderField(CONTENT_TYPE_HEADER_KEY)
            } else {
                throw Exception("File not found on server")
            }

            var bytesDownloaded: Int

            val data = ByteArray(1024)

            when (request.type) {
                DownloadedImageContentType.PDF -> {
                    bytesDownloaded = 0

                    var count: Int

                    while (inputStream.read(data).also { count = it } != -1) {
                        outputStream.write(data, 0, count)
                        bytesDownloaded += count

                        // For example, 512 of 2048 bytes gives (512 / 2048) * 100 = 25; toInt
                        // truncates any fraction.
                        onProgress(((bytesDownloaded.toDouble() / lenghtOfFile) * 100).toInt())
                    }
                }
                DownloadedImageContentType.IMAGE -> {
                    // The Content-Type subtype becomes the temp file suffix: "image/jpeg"
                    // gives "jpeg".
                    val fileName = contentType!!.split("/")

                    // The suffix has no leading dot; a null Content-Type, or one without "/",
                    // throws before this point and reaches the generic catch.
                    val file = File.createTempFile("imageTemp", fileName[1])

                    try {
                        FileOutputStream(file).use { fileOutputStream ->
                            bytesDownloaded = 0

                            var count: Int
                            while (inputStream.read(data).also { count = it } != -1) {
                                fileOutputStream.write(data, 0, count)
                                bytesDownloaded += count
                                onProgress(((bytesDownloaded.toDouble() / lenghtOfFile) * 100).toInt())
                            }
                        }

                        // Runs only after use has closed the temp file, so its bytes are flushed
                        // before both paths are passed on.
                        SdkUtils.launchSuspendRequest(file.absolutePath, destination.absolutePath)
                    } finally {
                        // The temp file is removed whether or not the call above succeeds.
                        file.delete()
                    }
                }
                DownloadedImageContentType.BASE64 -> {
                    bytesDownloaded = 0

                    var count: Int

                    while (inputStream.read(data).also { count = it } != -1) {
                        byteArrayOutputStream.write(data, 0, count)
                        bytesDownloaded += count

                        onProgress(((bytesDownloaded.toDouble() / lenghtOfFile) * 100).toInt())
                    }

                    // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
                    // which the generic catch reports.
                    outputStream.write(Base64.decode(byteArrayOutputStream.toByteArray(), 0))
                }
            }

            // Closed here so destination is fully written before onComplete runs; the finally
            // block repeats the close inside runCatching.
            outputStream.close()
            inputStream.close()

            onComplete()
        } catch (e: FileNotFoundException) {
            destination.delete()
            onError(Exception("File not found"))
        } catch (e: UnknownHostException) {
            destination.delete()
            onError(Exception("No internet connection"))
        } catch (e: Exception) {
            // Other failures, including a missing Content-Length, reach onError unchanged and do
            // not delete destination.
            onError(e)
        } finally {
            // runCatching discards close failures so that disconnect still runs.
            runCatching { output?.close() }
            runCatching { input?.close() }
            connection?.disconnect()
        }
    }

    private companion object {
        private const val CONTENT_LENGTH_HEADER_KEY = "Content-Length"
        private const val CONTENT_TYPE_HEADER_KEY = "Content-Type"
    }
}
