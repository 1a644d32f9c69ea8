// Adapter for retrofit2.Retrofit under its short name jd.O_2: b(service) = create(service).
package jd

class O_2(val retrofit: retrofit2.Retrofit) {
    fun <T> b(service: Class<T>): T = retrofit.create(service)
}
