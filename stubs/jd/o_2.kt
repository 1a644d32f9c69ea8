// Adapter for retrofit2.HttpException under its short name jd.o_2 (its field d = code(): see app/network/result/RetrofitFields.kt).
package jd

typealias o_2 = retrofit2.HttpException
