// Adapter for okio.Sink under its R8 name dd.L_2: R8 renamed write to y and timeout to r; classes
// written against the short names implement this interface, which hands okio's members on to them.
package dd

interface L_2 : okio.Sink {
    fun y(source: okio.Buffer, byteCount: Long)
    fun r(): okio.Timeout
    override fun write(source: okio.Buffer, byteCount: Long) = y(source, byteCount)
    override fun timeout(): okio.Timeout = r()
}
