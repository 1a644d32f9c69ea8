/*
 * Serves as a one-argument action and as an OkHttp Callback. As an action, kind picks a branch
 * that casts target and payload to that branch's types, then sends an event, navigates or sets a
 * flag. As a callback, payload is a continuation that is resumed with the call's outcome. Each
 * kind must be built with matching target and payload types, or the casts throw
 * ClassCastException.
 */
package app.ui

import app.home.CategoriesViewModel
import app.home.CategorySelected2
import app.home.CategoryUnSelected2
import app.home.CategorySelectedEvent
import app.home.CategoryUnselectedEvent
import app.home.WishlistViewModel
import app.jobs.BuildProfileViewModel
import app.jobs.JobsViewModel
import app.jobs.OnFilterSelected
import app.navigation.screens.QueryParam
import app.navigation.screens.WebViewScreen
import com.dorreren.core.local.db.entities.CategoryEntity
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.JobsFilterItem
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.Result

// kind selects the captured action; as a Callback it resumes the waiting continuation with the call's outcome.
class ActionLambda2(val kind: Int, val target: Any?, val payload: Any?) : Function1<Any?, Unit>, Callback {
    override fun onResponse(call: Call, response: Response) {
        val c = payload as Continuation<Response>
        c.resumeWith(Result.success(response))
    }
    override fun invoke(p1: Any?) {
        when (kind) {
            // Any non-null argument removes the item; the argument's value is never read.
            0 -> { if (p1 != null) { val item = payload as CourseSearchModel; val sink = target as EventSink; sink.handleEvent(ItemRemoved(item)) } }
            // The filter's id must be non-null, or the !! throws before any event is sent.
            4 -> { val filterItem = payload as JobsFilterItem; val id = filterItem.id!!; val vmJobs = target as JobsViewModel; vmJobs.handleEvent(OnFilterSelected(id)) }
            // This branch only ever sets the flag to true, and only while the complete button is
            // enabled; otherwise it does nothing.
            5 -> { val vmBuild = target as BuildProfileViewModel; val st = vmBuild.state; val enabled = st.value.isCompleteButtonEnabled; if (enabled) { (payload as MutableState<Boolean>).value = true } }
            // p1 is a character offset. Both tags are looked up at that offset and checked
            // independently, so an offset carrying both tags would navigate twice, to the terms
            // page first.
            1 -> { val off = (p1 as Number).toInt(); val text = target as AnnotatedString; val nav = payload as NavController; val term = text.getStringAnnotations("TermAndCondition", off, off).firstOrNull(); if (term != null) { nav.navigate(WebViewScreen.createRoute(QueryParam("url", "https://portal.example/mobile-app/terms-and-conditions"), QueryParam("enableRedirection", false))) }; val priv = text.getStringAnnotations("PrivacyPolicy", off, off).firstOrNull(); if (priv != null) { nav.navigate(WebViewScreen.createRoute(QueryParam("url", "https://portal.example/mobile-app/privacy-policy"), QueryParam("enableRedirection", false))) }  }
            // The boolean argument picks select or unselect; kind 3 does the same for a wishlist
            // category name.
            2 -> { val bool = p1 as Boolean; val category = payload as CategoryEntity; val vm = target as CategoriesViewModel; if (bool) { vm.handleEvent(CategorySelected2(category)) } else { vm.handleEvent(CategoryUnSelected2(category)) } }
            3 -> { val bool2 = p1 as Boolean; val name = payload as String; val vm2 = target as WishlistViewModel; if (bool2) { vm2.onEvent(CategorySelectedEvent(name)) } else { vm2.onEvent(CategoryUnselectedEvent(name)) } }
            else -> { try { val call = target as Call; call.cancel() } catch (ignored: Throwable) { Unit } }
        }
    }
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call's failure, such as one stopped by the else branch of invoke, leaves the
        // continuation unresumed.
        if (!call.isCanceled()) { val cont = payload as Continuation<Response>; cont.resumeWith(Result.failure(e)) }
    }
}
