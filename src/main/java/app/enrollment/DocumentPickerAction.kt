/*
 * Wraps one of three deferred actions in a single no-argument function object. Each constructor
 * sets `mode` and stores its arguments in the same untyped fields, whose meaning changes with the
 * mode. `invoke` then casts those fields back to the types that mode's constructor stored. Mode 0
 * returns a new course search paging source. Modes 1 and 2 run side effects and return Unit.
 */
package app.enrollment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.helpers2.ApiService
import app.paging.CourseSearchPagingSource
import app.ui.SessionNavigationHandler
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.DocumentModel
import counselling.CounsellingAction
import counselling.CounsellingSessionViewModel
import counselling.EntitledSessionHandler
import repository.CatalogRepository
import repository.PreferencesRepository
import androidx.compose.runtime.MutableState

/**
 * Holds the captured values of three callbacks; [mode] picks what [invoke] does:
 * 0 builds a paging source, 1 dispatches a counselling action,
 * 2 opens the document picker or asks for storage access.
 */
class DocumentPickerAction : () -> Any {
    /**
     * Only the constructors assign this, to 0, 1 or 2. The `else` branch of `invoke` therefore
     * handles mode 2.
     */
    val mode: Int
    /**
     * Holds the ApiService in mode 0, the CounsellingSessionViewModel in mode 1 and the
     * DocumentModel in mode 2.
     */
    val subject: Any?
    val source: Any?
    val flag: Boolean
    /**
     * `primary`, `secondary`, `fallback` and `callback` are reused per mode. Each must be read
     * back with the cast that matches the constructor that filled it.
     */
    val primary: Any?
    val secondary: Any?
    val fallback: Any?
    val callback: Any?

    constructor(
        model: DocumentModel,
        context: Context,
        allowImages: Boolean,
        documentLauncher: ActivityResultLauncher<Intent>,
        onDocumentPicked: (String?) -> Unit,
        permissionLauncher: ActivityResultLauncher<Array<String>>,
        onDocumentPresent: () -> Unit
    ) {
        // In picker mode, `source` is the Context used for permission checks, `primary` launches
        // the document intent and `fallback` launches the runtime permission request.
        mode = 2
        subject = model
        source = context
        flag = allowImages
        primary = documentLauncher
        secondary = onDocumentPicked
        fallback = permissionLauncher
        callback = onDocumentPresent
    }

    /**
     * The five strings go to CourseSearchPagingSource in the order source, primary, secondary,
     * fallback, callback. Swapping any two changes which paging argument each one fills.
     */
    constructor(
        dependencies: ApiService,
        source: String,
        primary: String,
        secondary: String,
        fallback: String,
        callback: String,
        flag: Boolean
    ) {
        mode = 0
        subject = dependencies
        this.source = source
        this.primary = primary
        this.secondary = secondary
        this.fallback = fallback
        this.callback = callback
        this.flag = flag
    }

    /**
     * Here the route is kept in `source` and the NavController in `fallback`. Mode 1 of `invoke`
     * reads them from those fields.
     */
    constructor(
        isEntitled: Boolean,
        viewModel: CounsellingSessionViewModel,
        entitlement: CounsellingEntitlementModel,
        state: MutableState<Boolean>,
        navController: NavController,
        route: String,
        onResult: (Any?) -> Unit
    ) {
        mode = 1
        flag = isEntitled
        subject = viewModel
        primary = entitlement
        secondary = state
        fallback = navController
        source = route
        callback = onResult
    }

    /**
     * Casts to generic types such as MutableState<Boolean> and function types cannot be checked at
     * runtime, so a wrong field type only fails when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val dependencies = subject as ApiService
                CourseSearchPagingSource(
                    dependencies.repository as CatalogRepository,
                    dependencies.preferences as PreferencesRepository,
                    source as String,
                    primary as String,
                    secondary as String,
                    fallback as String,
                    callback as String,
                    flag
                )
            }
            1 -> {
                val viewModel = subject as CounsellingSessionViewModel
                val model = primary as CounsellingEntitlementModel
                val state = secondary as MutableState<Boolean>
                val navController = fallback as NavController
                val route = source as String
                // An entitled user gets an EntitledSessionHandler, which also carries `onResult`.
                // Otherwise a SessionNavigationHandler is built from the NavController, model and
                // route only, and `callback` is ignored.
                if (flag) {
                    viewModel.handleEvent(
                        CounsellingAction(
                            model,
                            state,
                            EntitledSessionHandler(model, navController, route, callback as (Any?) -> Unit)
                        )
                    )
                } else {
                    viewModel.handleEvent(
                        CounsellingAction(model, state, SessionNavigationHandler(navController, model, route))
                    )
                }
                Unit
            }
            else -> {
                val model = subject as DocumentModel
                // The picker flow runs only while the model has no file. Once `fileUri` is set,
                // only `onDocumentPresent` is called.
                if (model.fileUri == null) {
                    val context = source as Context
                    val sdkInt = Build.VERSION.SDK_INT
                    // A result of 0 from checkSelfPermission means granted. API 30 and above
                    // counts as granted without a check. API 29 needs only read access. Below 29,
                    // both read and write must be granted. For example, on API 28 with read
                    // granted and write denied, the result is false, so both permissions are
                    // requested.
                    val hasPermission = if (sdkInt < 30) {
                        if (sdkInt >= 29) {
                            ContextCompat.checkSelfPermission(
                                context,
                                "android.permission.READ_EXTERNAL_STORAGE"
                            ) == 0
                        } else {
                            val canRead = ContextCompat.checkSelfPermission(
                                context,
                                "android.permission.READ_EXTERNAL_STORAGE"
                            ) == 0
                            val canWrite = ContextCompat.checkSelfPermission(
                                context,
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            ) == 0
                            canRead && canWrite
                        }
                    } else {
                        true
                    }
                    if (hasPermission) {
                        val mimeTypes = if (flag) {
                            arrayOf(
                                "application/pdf",
                                "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "image/*"
                            )
                        } else {
                            arrayOf(
                                "application/pdf",
                                "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            )
                        }
                        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                        // The intent type joins all accepted types with "|". EXTRA_MIME_TYPES
                        // passes the same array, and LOCAL_ONLY limits results to data on the
                        // device.
                        intent.type = mimeTypes.joinToString("|")
                        intent.putExtra("android.intent.extra.LOCAL_ONLY", true)
                        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                        (primary as ActivityResultLauncher<Intent>).launch(intent)
                        (secondary as (String?) -> Unit).invoke(model.docName)
                    } else if (sdkInt >= 30) {
                        val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                        intent.addCategory("android.intent.category.DEFAULT")
                        intent.data = Uri.parse(String.format("package:%s", context.packageName))
                        context.startActivity(intent)
                    } else {
                        // Below API 30, read and write storage access are requested together
                        // through the permission launcher.
                        val permissions = arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        (fallback as ActivityResultLauncher<Array<String>>).launch(permissions)
                    }
                } else {
                    (callback as () -> Unit).invoke()
                }
                Unit
            }
        }
    }
}
