// Adapter for okhttp3.OkHttpClient under its short name Mc.N_2; N_2(builder) = builder.build().
package Mc

typealias N_2 = okhttp3.OkHttpClient

fun N_2(builder: M_2): okhttp3.OkHttpClient = builder.build()
