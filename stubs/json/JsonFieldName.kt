// Adapter for Gson's SerializedName under the name json.JsonFieldName.
package json

typealias JsonFieldName = com.google.gson.annotations.SerializedName
