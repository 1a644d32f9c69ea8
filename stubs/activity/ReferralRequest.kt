// Stand-in for androidx.activity's SystemBarStyle (the auto style: one scrim for light mode, one
// for dark mode).
package activity

class ReferralRequest(@JvmField val lightScrim: Int, @JvmField val darkScrim: Int) {
    fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}
