// Adapter for okhttp3.Cache under its short name Mc.h_2; h_2(dir) = Cache(dir, 10 MiB) (R8 dropped the constant size).
package Mc

typealias h_2 = okhttp3.Cache

fun h_2(directory: java.io.File): okhttp3.Cache = okhttp3.Cache(directory, 10L * 1024 * 1024)
