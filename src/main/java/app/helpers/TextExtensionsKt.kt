/*
 * String helpers for course links, number formatting, object-to-map conversion through JSON,
 * masking of emails, phone and account numbers, and building initials.
 */
package app.helpers

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat

fun buildCourseUrl(id:String?):String{
    return Uri.parse("https://courses.example/my-learning/course-details").buildUpon()
        .appendQueryParameter("courseId", id)
        .build().toString()
}
fun String.formatNumber(): String {
    var formattedNumber: String = ""
    if(this.isNotEmpty() && this != "null"){
        val number: Double = this.toDouble()
        // Fraction digits are optional, so "5.0" prints as "5" and at most two decimals remain.
        val numberFormat = DecimalFormat("##,##,##,###.##")
        formattedNumber = numberFormat.format(number)
    }else{
        formattedNumber = this
    }

    return formattedNumber
}
fun Any?.toMap(): Map<*, *> {
    // Round-trips the value through JSON, so numbers come back as Double and nested objects as
    // maps.
    val gson = Gson()
    val json = gson.toJson(this)
    val type = object : TypeToken<Map<String, Any>>() {}.type
    return gson.fromJson(json, type)
}
fun String.maskEmail(): String {
    // Text without '@' is masked whole, as a name with no extension.
    val indexOfAtSign = this.indexOf('@').let { if (it < 0) this.length else it }
    val name = this.substring(0, indexOfAtSign)
    val mask = if (name.length > 3) {
        val lastChar = name.takeLast(1)
        val firstChar = name.take(2)
        val obscureSize = name.length - 3
        "$firstChar${"*".repeat(obscureSize)}$lastChar"
    } else {
        // Names of up to three characters keep only their first character, so "abc" becomes "a**".
        val firstChar = name.take(1)
        val obscureSize = (name.length - 1).coerceAtLeast(0)
        "$firstChar${"*".repeat(obscureSize)}"
    }

    val extension = this.substring(indexOfAtSign)

    return "$mask$extension"
}
fun String.maskPhoneNumber(): String{
    val start = this.take(2)
    val end = this.takeLast(3);
    // Input shorter than 5 characters gets no mask characters. Example:
    // "9876543210" becomes "98*****210".
    val obscureSize = (this.length - 5).coerceAtLeast(0);
    val mask = "*".repeat(obscureSize);
    return "$start$mask$end";
}
fun String.maskAccountNumber(): String{
    // Example: "123456789012" keeps "12345", then four stars, then "012".
    val start = this.take(5)
    val end = this.takeLast(3);
    // Input shorter than 8 characters gets no mask characters.
    val obscureSize = (this.length - 8).coerceAtLeast(0);
    val mask = "*".repeat(obscureSize);
    return "$start$mask$end";
}

fun getInitials(name:String?):String{
    var initials = ""
    if(!name.isNullOrEmpty()){
        // The name is split on single spaces only, so a one-word name serves as both first and
        // last word, and "Ana" gives "AA".
        val splittedName = name.trim().split(" ")
        val firstName = splittedName.firstOrNull()
        val lastname = splittedName.lastOrNull()

        if(!firstName.isNullOrEmpty()){
            // A word with no letter adds no initial.
            initials = firstName.firstOrNull { it.isLetter() }?.toString() ?: ""
        }

        if(!lastname.isNullOrEmpty()){
            initials += lastname.firstOrNull { it.isLetter() }?.toString() ?: ""
        }

    }
    return initials.uppercase()
}
