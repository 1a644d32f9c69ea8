// Adapter: kotlin's StringBuilder append-then-toString (as compiled data-class toString code does)
// under the name the job-application events call.
package strings

object StringBuilderUtils {
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()
}
