// Adapter for serialization.JsonFieldName: Gson's SerializedName annotation under an invented name.
package serialization

typealias JsonFieldName = com.google.gson.annotations.SerializedName
