/*
 * Maps a fixed variant to one of five navigation screens, each fed from the NavHostController and
 * the back-stack entry's arguments; no dispatch lambda is passed. Variants 0 and 1 read no
 * arguments. The two dialog-style variants read the same popBackValue and manualClose keys.
 */
package app.jobflow.ui

import androidx.savedstate.getBoolean
import androidx.savedstate.getString
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.counselling.ui.DialogScreen
import app.resume.landing.render
import app.screens.MainScreen
import app.screens.ScreenHelpers
import app.ui4.AuthHeaderScreen
import app.ui4.OtpComposeScreens
import kotlin.jvm.functions.Function4
import onboarding.PersonalDetailsScreen
import reports.CrashReportBuilder

/**
 * Any variant other than 0 to 3 ends up at the auth header screen.
 */
class ScreenComposable(
    @JvmField val args: NavHostController,
    @JvmField val variant: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * composer is forced with !! in variants 0, 2 and 3 but passed through as is in variant 1 and
     * the default branch. The scope and Int parameters are never read.
     */
    override fun invoke(
        composable: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        unused: Int
    ) {
        when (variant) {
            0 -> {
                ScreenHelpers.MainScreen(args, composer!!, 8)
            }

            1 -> {
                CrashReportBuilder.ReportScreen(args, composer, 8)
            }

            2 -> {
                // 인자가 없으면 "null" 문자열이 전달됩니다.
                val countryName = it.arguments?.getString("countryName").toString()
                val countryShortCode = it.arguments?.getString("countryShortCode").toString()
                val countryPhoneCode = it.arguments?.getString("countryPhoneCode").toString()
                val emailPhone = it.arguments?.getString("emailPhone").toString()
                render(composer!!) { PersonalDetailsScreen(
                    args,
                    countryName,
                    countryShortCode,
                    countryPhoneCode,
                    emailPhone
                ) }
            }

            3 -> {
                // These strings have no default, so a missing key or bundle reaches DialogScreen
                // as null rather than as empty or "null" text.
                val normalText = it.arguments?.getString("normalText")
                val subText = it.arguments?.getString("subText")
                val highlightedText = it.arguments?.getString("highlightedText")
                val popBackValue = it.arguments?.getString("popBackValue")
                // manualClose falls back to false when the bundle is null.
                val manualClose = it.arguments?.getBoolean("manualClose") ?: false
                render(composer!!) { DialogScreen(
                    args,
                    normalText,
                    subText,
                    highlightedText,
                    popBackValue,
                    manualClose
                ) }
            }

            else -> {

                val topText = it.arguments?.getString("topText")
                val highlightedText = it.arguments?.getString("highlightedText")
                val bottomText = it.arguments?.getString("bottomText")
                val note = it.arguments?.getString("note")
                // The local names differ from the keys: closeDialog holds popBackValue and
                // restartFlow holds manualClose, the same keys that variant 3 reads.
                val closeDialog = it.arguments?.getString("popBackValue")
                val restartFlow = it.arguments?.getBoolean("manualClose") ?: false
                // Like variant 3, the strings stay nullable, but this screen is called directly
                // with the composer and a fixed int instead of through render.
                OtpComposeScreens.AuthHeaderScreen(
                    args,
                    topText,
                    highlightedText,
                    bottomText,
                    note,
                    closeDialog,
                    restartFlow,
                    composer,
                    8
                )

            }
        }
    }

}
