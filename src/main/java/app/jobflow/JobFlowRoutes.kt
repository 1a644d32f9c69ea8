package app.jobflow

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.DispatchLambda
import g5.addJobApplicationGraph

/** The job graph (job details, upload resume, the application steps) that the navigation graph
 * adds to its outer builder: the first commit has it as g5.DecoderBase.addJobApplicationGraph. */
object JobFlowRoutes {
    @JvmStatic
    fun jobFlowGraph(builder: NavGraphBuilder, navController: NavController, dispatcher: DispatchLambda?) =
        g5.DecoderBase.addJobApplicationGraph(builder, navController, dispatcher)
}
