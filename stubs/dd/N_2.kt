// Adapter for okio.Source under its R8 name dd.N_2: R8 renamed read to l and timeout to r; classes
// written against the short names implement this interface, which hands okio's members on to them.
package dd

interface N_2 : okio.Source {
    fun l(sink: okio.Buffer, byteCount: Long): Long
    fun r(): okio.Timeout
    override fun read(sink: okio.Buffer, byteCount: Long): Long = l(sink, byteCount)
    override fun timeout(): okio.Timeout = r()
}
