package app.filters

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.jobs.FilterSheetContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import app.jobs.ApplyBottomSheetContent
import app.jobs.JobsFilterViewModel
import app.jobs.experienceFilters
import app.ui.DispatchLambda

/**
 * The all-jobs filter sheets' contents as the restart lambdas (app.jobs.FilterScreenContent2 kind 2,
 * app.jobs.ScreenContent kind 1) re-run them: FilterContent is the duration sheet's content and
 * ScreenContent the functional-area sheet's (the first commit's ApplyBottomSheetContent), each over the screen's JobsFilterViewModel, as
 * FilterSheet and FunctionalAreaSheet (AllJobsScreen.kt) hand them on.
 */
object CrashReportBuilder {
    @JvmStatic
    @Composable
    fun FilterContent(dispatcher: DispatchLambda, sheetState: SheetState) {
        val vm: JobsFilterViewModel = hiltViewModel()
        FilterSheetContent(vm, vm.state.collectAsState().value.experienceFilters, LocalContext.current, rememberCoroutineScope(), dispatcher, sheetState)
    }

    @JvmStatic
    @Composable
    fun ScreenContent(navController: NavController, dispatcher: DispatchLambda, sheetState: SheetState) {
        val vm: JobsFilterViewModel = hiltViewModel()
        val (context, scope) = LocalContext.current to rememberCoroutineScope()
        Column { ApplyBottomSheetContent(vm, navController, vm.state.collectAsState().value.functionalAreaItems, context, scope, dispatcher, sheetState).invoke(this, currentComposer, 0) }
    }
}
