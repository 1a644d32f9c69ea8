// Adapter for com.google.gson.annotations.SerializedName (R8 name M9.b_2).
package M9

typealias b_2 = com.google.gson.annotations.SerializedName
