/*
 * A Retrofit request-body converter that writes a value as JSON through the given Gson and
 * TypeAdapter. Every body it produces is sent with the media type held in f.
 */
package kd

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class b_2<T>(@JvmField val d: Gson, @JvmField val e: TypeAdapter<T>) : Converter<T, RequestBody> {

    // Writes the value as UTF-8 JSON into a buffer and wraps its bytes as a request body
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = d.newJsonWriter(writer)
        e.write(jsonWriter, value)
        // Closing the JsonWriter flushes the buffered characters into the buffer; reading before
        // that could miss bytes.
        jsonWriter.close()
        return buffer.readByteString(buffer.size).toRequestBody(f)
    }

    companion object {

        /**
         * JSON with a UTF-8 charset, matching the encoding the writer uses.
         */
        @JvmField
        val f: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
