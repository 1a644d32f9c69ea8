// Adapter for okhttp3.MultipartBody.Part under its short name Mc.K_2 (used as a type only).
package Mc

typealias K_2 = okhttp3.MultipartBody.Part
