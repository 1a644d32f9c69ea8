package app.jobs

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

// Names the jobs view models use for state members and starting states held here under other names.

/** The functional-area picker's starting state: nothing loaded, nothing selected. */
fun AllFunctionalAreasUiState(): AllFunctionalAreasUIState =
    AllFunctionalAreasUIState(null, "", "", false, emptyList(), false, false)

/** The states-and-cities picker's starting state: nothing loaded, nothing selected. */
fun JobLocationUIState(): JobLocationUIState =
    JobLocationUIState(null, false, false, null, null, emptyList(), emptyList(), emptyList(), false, false)

/** A functional area's id as the comma-separated selection holds it. */
fun FunctionalAreaResponse.Item.getId(): String = id.toString()

fun FunctionalAreaResponse.Item.getName(): String? = name

/** A successful result's data, as the pickers read it. */
val <T> ApiResult.Success<T>.response: T get() = data
