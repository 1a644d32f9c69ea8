package app.mainscreen

import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * The job graph's education-from-screen (6) and experience-from-screen (7) contents, as
 * DecoderBase.addJobApplicationGraph names them: NavRouteContent's cases 6 and 7 read those routes'
 * values. The graph's controller is the NavHost's, a NavHostController.
 */
fun FormRouteLambda(navController: NavController, caseIndex: Int) =
    NavRouteContent(navController as NavHostController, caseIndex)
