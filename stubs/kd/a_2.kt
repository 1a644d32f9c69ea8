// Adapter for retrofit2.converter.gson.GsonConverterFactory.create(gson) under its short name kd.a_2.
@file:JvmName("A_2Kt")
package kd

fun a_2(gson: com.google.gson.Gson): retrofit2.converter.gson.GsonConverterFactory =
    retrofit2.converter.gson.GsonConverterFactory.create(gson)
