// Adapter for Gson's SerializedName under the name serialization.JsonFieldName.
package serialization

typealias JsonFieldName = com.google.gson.annotations.SerializedName
