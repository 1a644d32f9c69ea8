// Stand-in for Guava's Strings.lenientFormat (Guava is not a dependency) under the name app.events.MessageFormatter.
package app.events

object MessageFormatter {
    /** Each %s takes the next argument; arguments left over are appended in square brackets. */
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val out = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            out.append(text, start, at).append(args[i++].toString())
            start = at + 2
        }
        out.append(text, start, text.length)
        if (i < args.size) {
            out.append(" [").append(args[i++].toString())
            while (i < args.size) out.append(", ").append(args[i++].toString())
            out.append(']')
        }
        return out.toString()
    }
}
