// Stand-in for the AWS SDK's HttpStatusCode.Category (R8 name x5.v_2): the code ranges.
package x5

enum class v_2(val range: IntRange) {
    INFORMATION(100..199),
    SUCCESS(200..299),
    REDIRECT(300..399),
    CLIENT_ERROR(400..499),
    SERVER_ERROR(500..599);

    operator fun contains(value: Int): Boolean = value in range
}
