// Adapter for M9.JsonFieldName: Gson's SerializedName annotation under an invented name.
package M9

typealias JsonFieldName = com.google.gson.annotations.SerializedName
