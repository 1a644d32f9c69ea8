package screens

import app.navigation.screens.QueryParam
import app.navigation.screens.Screen

/**
 * The route objects under the name a recording's tap imports (app.ui.ActionLambda3 kind 8):
 * [youtube] is the video route NavHostLambda registers ("youtube_screen?videoId=...").
 */
object AppScreens {
    object youtube : Screen("youtube_screen") {
        /** The route with these arguments (Screen.createRoute). */
        fun route(vararg params: QueryParam): String = createRoute(*params)
    }
}
