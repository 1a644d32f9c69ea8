// Adapter for retrofit2.Converter under its short name jd.l_2: f(value) is convert(value).
package jd

interface l_2<F, T> : retrofit2.Converter<F, T> {
    fun f(value: F): T
    override fun convert(value: F): T = f(value)
}
