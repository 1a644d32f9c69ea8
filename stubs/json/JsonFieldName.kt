// Adapter for json.JsonFieldName: Gson's SerializedName annotation under an invented name.
package json

typealias JsonFieldName = com.google.gson.annotations.SerializedName
