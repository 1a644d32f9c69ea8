package app.pdfconvert

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The name is the date down to the minute plus epoch millis. "hh" is a 12-hour clock with no AM/PM
 * marker, and the millis keep names distinct.
 */
fun createPdfFileName(): String {
    val calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("dd_MM_yyyy_hh_mm", Locale.getDefault())
    val formattedDate = dateFormat.format(Date(calendar.timeInMillis))

    val timestamp = Calendar.getInstance().timeInMillis

    return "${formattedDate}_$timestamp.pdf"
}

/**
 * Reads the whole file into memory, decodes it and writes the bytes to a new ".txt" temp file that
 * the caller owns. Malformed Base64 throws IllegalArgumentException. The input stream is
 * closed here.
 */
fun decodeBase64ToTempFile(encodedFile: File): File {

    val tempFile = File.createTempFile("temp", ".txt")
    val inputStream = FileInputStream(encodedFile)

    val baos = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    var length: Int
    inputStream.use {
        while (inputStream.read(buffer).also { length = it } != -1) {
            baos.write(buffer, 0, length)
        }
    }
    val encodedBytes = baos.toByteArray()

    // Decode Base64 to bytes
    val decodedBytes = Base64.decode(encodedBytes, Base64.DEFAULT)

    FileOutputStream(tempFile, false).use { fos ->
        fos.write(decodedBytes)
    }

    return tempFile
}

/**
 * extension is appended verbatim, so it needs its dot, as in ".jpg". The whole stream is buffered
 * in memory. The caller closes inputStream.
 */
fun copyStreamToTempFile(extension: String, inputStream: InputStream): File {
    val tempFile = File.createTempFile("temp", extension)

    val byteArrayOutputStream = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    var length: Int
    while (inputStream.read(buffer).also { length = it } != -1) {
        byteArrayOutputStream.write(buffer, 0, length)
    }
    val fileBytes = byteArrayOutputStream.toByteArray()

    FileOutputStream(tempFile).use { fos ->
        fos.write(fileBytes)
    }

    return tempFile
}

/** The three helpers above under the object name the import coroutines call them by (`FileUtils.createPdfFileName()` ...). */
object FileUtils {
    fun createPdfFileName(): String = app.pdfconvert.createPdfFileName()
    fun decodeBase64ToTempFile(encodedFile: File): File = app.pdfconvert.decodeBase64ToTempFile(encodedFile)
    fun copyStreamToTempFile(extension: String, inputStream: InputStream): File =
        app.pdfconvert.copyStreamToTempFile(extension, inputStream)
}
