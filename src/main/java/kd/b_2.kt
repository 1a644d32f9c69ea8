package kd

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import Oc.e_2
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class b_2<T>(@JvmField val d: Gson, @JvmField val e: TypeAdapter<T>) : Converter<T, e_2> {

    // Writes the value as UTF-8 JSON into a buffer and wraps its bytes as a request body
    override fun convert(value: T): e_2 {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = d.newJsonWriter(writer)
        e.write(jsonWriter, value)
        // Closing flushes the writer, so the buffer holds every byte before it is read.
        jsonWriter.close()
        return e_2(f, buffer.readByteString(buffer.size))
    }

    companion object {

        /**
         * Every instance shares this one JSON UTF-8 content type.
         */
        @JvmField
        val f: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
