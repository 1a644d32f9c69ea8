// Adapter for M9.b_2: Gson's SerializedName annotation under its short name.
package M9

typealias b_2 = com.google.gson.annotations.SerializedName
