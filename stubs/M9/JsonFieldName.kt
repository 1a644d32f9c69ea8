// Adapter for Gson's SerializedName under the name M9.JsonFieldName.
package M9

typealias JsonFieldName = com.google.gson.annotations.SerializedName
