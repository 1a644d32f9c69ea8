// Adapter for retrofit2.Response under its short name jd.M_2 (its fields a, b: see app/network/result/RetrofitFields.kt).
package jd

typealias M_2<T> = retrofit2.Response<T>
