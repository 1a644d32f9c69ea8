package app.support

import accumulators.HashAccumulator

import app.home.ScreenActionLambda

import analytics.AnalyticsTracker

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.x_2

import animation.FloatAnimations

import base.ModifierCompanion

import builders.AuthResultCallback
import builders.SeriesBuilder

import caching.CacheHolder
import caching.DatabaseCache

import app.ui.ActionLambda
import app.ui.ComposeLambda
import app.ui.DispatchLambda
import app.ui.ScreenContentSlot
import app.ui.ScreenEffectLambda

import chains.ChainLinker

import charts.FloatSeries

import clicks.ClickHandlerLambda

import colors.ColorPalette

import composables.ComposableLambdaFactory

import datasets.DataSet
import datasets.Middleware

import errors.ErrorInfo

import extras.EmptyCreationExtras

import factories.MeasureHeightComponent

import filters.FilterCondition
import filters.FilterKind
import filters.SchemaOptions

import helpers.StringUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import json.BeginArrayToken
import json.BeginObjectToken
import json.BoolToken
import json.EndArrayToken
import json.EndDocumentToken
import json.EndObjectToken
import json.FilteredWebinarLoadContinuationImpl
import json.JsonDeserializer
import json.NullToken
import json.NumberToken
import json.PlatformFormUIStateHolder
import json.StringToken

import kotlin.coroutines.Continuation

import lifecycles.LifecycleLocals

import locals.LocalDensityProvider

import modifiers.ModifierUtils

import navbar.NavBarLambda

import navigation.NavController

import pairs.SeriesPair

import app.screens.ResumeEvent

import app.payment.PaymentViewModel
import app.payment.ProgramDetailScreen
import app.payment.SemanticsAction
import app.payment.StatusBarColorEffect
import app.payment.TabContents

import preferences.PreferenceStore

import programs.CourseDetailState

import readers.DataReadException

import results.HashCombiner

import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.CountState
import runtime.EffectHelper
import runtime.MutableState
import runtime.SnapshotPolicy

import app.counselling.ui.ActionButton

import scaling.CourseContext

import app.assessment.ScreenContentComposable

import semantics.ClickableHelper

import series.PointSeriesResult
import series.SeriesResult

import sources.DataSource

import storeowners.ViewModelOwners

import transactions.TransactionBlock

import app.util.AppUtils

import viewmodels.ViewModelResolver

import app.coursedetail.MaterialDefaults
import app.coursedetail.NavHostFactory
import widgets.NavigationBarContent

import app.xmlerror.XmlError

abstract class AppHelpers(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        @Throws(DataReadException::class)
        fun buildLinearSeries(media: DataSet, itemClickListener: ClickHandlerLambda): SeriesResult {
            return SeriesResult(
                SeriesBuilder.parse(media, itemClickListener, 1.0f, AuthResultCallback.LINEAR, false),
                2
            )
        }

        @JvmStatic
        @Throws(DataReadException::class)
        fun buildAreaSeries(media: Middleware, itemClickListener: ClickHandlerLambda): SeriesResult {
            return SeriesResult(
                SeriesBuilder.parse(media, itemClickListener, CourseContext.scale(), AuthResultCallback.AREA, true),
                3
            )
        }

        @JvmStatic
        fun parseRestXmlError(payload: ByteArray): ErrorInfo {
            val rootElement = ResumeEvent.openReader(payload)
            // Any exception while reading the XML, including an unexpected root tag, is captured
            // as a failure rather than thrown here.
            val parsed: Result<XmlError> = try {
                when (rootElement.tagName()) {
                    "ErrorResponse", "Error" -> {
                        val errorElement = if (rootElement.tagName() == "ErrorResponse") {
                            rootElement.nextTag() ?: error("expected more tags after <ErrorResponse>")
                        } else {
                            rootElement
                        }

                        var requestId: String? = null
                        var code: String? = null
                        var message: String? = null
                        // Reads Code, Message (either case) and RequestId from the children of
                        // <Error>; any other child is ignored.
                        if (errorElement.tagName() == "Error") {
                            var e = errorElement.nextTag()
                            while (e != null) {
                                when (e.tagName()) {
                                    "Code" -> code = ResumeEvent.readText(e)
                                    "Message", "message" -> message = ResumeEvent.readText(e)
                                    "RequestId" -> requestId = ResumeEvent.readText(e)
                                }
                                e.drop()
                                e = errorElement.nextTag()
                            }
                        }

                        // The request id may also sit directly under the root element
                        if (requestId == null) {
                            // When no RequestId was found inside <Error>, the remaining tags under
                            // the root are scanned for one.
                            var ee = rootElement.nextTag()
                            while (ee != null) {
                                when (ee.tagName()) {
                                    "RequestId" -> requestId = ResumeEvent.readText(ee)
                                }
                                ee = rootElement.nextTag()
                            }
                        }

                        Result.success(XmlError(requestId, code, message))
                    }
                    else -> error("expected restXml error response with root tag of <ErrorResponse> or <Error>")
                }
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // A failure is rewrapped through HashCombiner.deserializationFailure with a fixed
            // message and thrown by getOrThrow. A success is unwrapped to the XmlError.
            val xmlError = (parsed.exceptionOrNull()
                ?.let { HashCombiner.deserializationFailure("Unable to deserialize RestXml error", it) }
                ?: parsed).getOrThrow()

            return ErrorInfo(xmlError.code, xmlError.message, xmlError.requestId)
        }

        @JvmStatic
        fun splitKeyValue(value: String): Pair<String, String> {
            // limit = 2 splits only at the first '=', so "a=b=c" gives ("a", "b=c"). The input
            // must contain '=', or first[1] throws IndexOutOfBoundsException.
            val first = value.split('=', limit = 2)
            return Pair(first[0].trim(), first[1].trim())
        }

        @JvmStatic
        fun substringBefore(
            value: String,
            delimiter: String,
        ): String {
            // Returns the whole value when the delimiter is absent. For example, "a,b,c" with ","
            // gives "a".
            return value.split(delimiter, limit = 2)[0]
        }

        // Runs a disposable effect keyed on the lifecycle owner, defaulting to the composition's owner
        @JvmStatic
        fun ScopedContent(lifecycleOwner: x_2?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
            var owner = lifecycleOwner
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(576098997)
            val dirty = changed or 2
            // Bits 0x70 of changed track content. When the caller has not decided, the composer is
            // asked, giving 32 for changed and 16 for unchanged. The 0x5b mask equal to 18 means
            // nothing changed, so the body can be skipped.
            val state = if ((changed and 0x70) == 0) {
                dirty or (if (composerImpl.changed(content)) 32 else 16)
            } else {
                dirty
            }
            if ((state and 0x5b) == 18 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // When defaults are not re-evaluated, the owner passed in is kept. Otherwise it is
                // replaced by the one from LifecycleLocals.lifecycleOwner.
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    owner = composerImpl.consume(LifecycleLocals.lifecycleOwner) as x_2?
                }
                composerImpl.endDefaults()
                // The effect is keyed on owner, so it is disposed and run again whenever the owner
                // changes.
                EffectHelper.disposableEffect(owner, ActionLambda(10, owner, content), composerImpl)
            }
            // The restart block re-invokes this function with the same arguments when its scope is
            // invalidated.
            composerImpl.endRestartGroup()?.let {
                it.block = ScreenEffectLambda(owner, content, changed, 4)
            }
        }

        @JvmStatic
        fun NavigationScreen(
            navController: NavController,
            uiState: String?,
            userId: String?,
            token: String?,
            onBackClick: DispatchLambda?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-911136462)
            val view = composerImpl.consume(LocalView) as View?
            val analyticsTracker = composerImpl.consume(LocalDensityProvider.analyticsTracker) as AnalyticsTracker?

            // View model lookup through the current ViewModelStoreOwner
            composerImpl.startReplaceableGroup(1890788296)
            val storeOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = MeasureHeightComponent.createFactory(storeOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // Creation extras come from the owner when it supplies defaults, and are empty
            // otherwise.
            val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras.INSTANCE
            }
            val viewModel = ViewModelResolver.resolve(PaymentViewModel::class.java, storeOwner, factory, extras, composerImpl)
            composerImpl.end(false)
            composerImpl.end(false)
            val paymentViewModel = viewModel as PaymentViewModel
            val context = composerImpl.consume(LocalContext) as Context?

            val emptyValue = ComposerEmpty.EMPTY

            composerImpl.startReplaceGroup(-26355168)
            // Each initializer is created once and remembered, so rememberSaved receives the same
            // instance on every recomposition.
            var firstInitializer = composerImpl.rememberedValue()
            if (firstInitializer === emptyValue) {
                firstInitializer = ScreenActionLambda(23)
                composerImpl.updateRememberedValue(firstInitializer)
            }
            composerImpl.end(false)
            val firstState = ActionButton.rememberSaved(
                arrayOf<Any>(), null, firstInitializer as Function0<*>, composerImpl, 3080, 6
            ) as MutableState

            composerImpl.startReplaceGroup(-26352544)
            var secondInitializer = composerImpl.rememberedValue()
            if (secondInitializer === emptyValue) {
                secondInitializer = ScreenActionLambda(24)
                composerImpl.updateRememberedValue(secondInitializer)
            }
            composerImpl.end(false)
            val secondState = ActionButton.rememberSaved(
                arrayOf<Any>(), null, secondInitializer as Function0<*>, composerImpl, 3080, 6
            ) as MutableState

            composerImpl.startReplaceGroup(-26349987)
            var toggle = composerImpl.rememberedValue()
            if (toggle === emptyValue) {
                toggle = ComposerUtils.mutableStateOf(false, SnapshotPolicy.DEFAULT)
                composerImpl.updateRememberedValue(toggle)
            }
            val toggleState = toggle as MutableState

            var progress = HashCombiner.nextRememberedValue(composerImpl, false, -26348321)
            if (progress === emptyValue) {
                progress = ComposerUtils.mutableFloatStateOf(0.0f)
                composerImpl.updateRememberedValue(progress)
            }
            val countState = progress as CountState
            composerImpl.end(false)

            val animatedProgress = FloatAnimations.animateFloat(countState.floatValue(), null, "Animation", composerImpl, 3072, 22)
            // Keyed on Unit, this effect runs once when the screen enters composition. It is not
            // restarted when uiState, userId or token change.
            EffectHelper.launchedEffect(
                composerImpl,
                Unit,
                StatusBarColorEffect(view, context, paymentViewModel, uiState, userId, token, null)
            )
            val modifierCompanion = ModifierCompanion.INSTANCE

            composerImpl.startReplaceGroup(-26327494)
            var semanticsBlock = composerImpl.rememberedValue()
            if (semanticsBlock === emptyValue) {
                semanticsBlock = SemanticsAction(17)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            composerImpl.end(false)

            NavHostFactory.build(
                ClickableHelper.semantics(modifierCompanion, false, semanticsBlock as Function1<*, *>),
                ComposableLambdaFactory.create(2133670894, ComposeLambda(navController, 22), composerImpl),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaFactory.create(
                    1057571779,
                    ProgramDetailScreen(
                        paymentViewModel, userId, context, firstState, countState, animatedProgress,
                        secondState, toggleState, analyticsTracker, token, uiState, onBackClick, navController
                    ),
                    composerImpl
                ),
                composerImpl, 805306416, 508
            )
            composerImpl.endRestartGroup()?.let {
                it.block = ScreenContentComposable(navController, uiState, userId, token, onBackClick, changed, 5)
            }
        }

        @JvmStatic
        fun NavigationBar(navController: NavController, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(227175603)

            // Remembered visibility flag, initially true
            composerImpl.startReplaceGroup(-454478697)
            // The visibility flag starts as true and keeps its value across recompositions.
            var visible = composerImpl.rememberedValue()
            if (visible === ComposerEmpty.EMPTY) {
                visible = ComposerUtils.mutableStateOf(true, SnapshotPolicy.DEFAULT)
                composerImpl.updateRememberedValue(visible)
            }
            val visibleState = visible as MutableState
            composerImpl.end(false)

            val colors = MaterialDefaults.navBarColors(ColorPalette.background, 0L, ColorPalette.foreground, 0L, composerImpl, 26)
            val modifier: Modifier = ModifierUtils.decorate(
                androidx.compose.foundation.layout.c_2.s(ModifierCompanion.INSTANCE, null, 3), 4, null, false, 30
            )
            NavigationBarContent.render(
                TabContents.content,
                modifier,
                ComposableLambdaFactory.create(120237466, NavBarLambda(visibleState, navController, 3), composerImpl),
                null, 0.0f, null, colors, null, composerImpl, 438, 184
            )
            composerImpl.endRestartGroup()?.let {
                it.block = ScreenContentSlot(navController, changed, 18)
            }
        }

        @JvmStatic
        fun setUniqueSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            run {
                val spans = builder.getSpans(start, end, span.javaClass)

                for (existing in spans) {

                    // Only spans of the same class with exactly this range and
                    // SPAN_EXCLUSIVE_EXCLUSIVE flags are removed. This stops repeated calls from
                    // stacking duplicates, while overlapping spans or spans with other flags stay.
                    if (
                        builder.getSpanStart(existing) == start &&
                        builder.getSpanEnd(existing) == end &&
                        builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) {
                        builder.removeSpan(existing)
                    }
                }

                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }

        @JvmStatic
        fun compareDates(date1: String, date2: String): Boolean? {
            return try {
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val firstDate = format.parse(date1)
                val secondDate = format.parse(date2)

                when {
                    // Returns null for equal dates, true when date1 is after date2, and false when
                    // it is earlier or either string fails to parse. SimpleDateFormat is lenient
                    // by default, so a day such as 32 rolls into the next month instead of
                    // failing.
                    firstDate != null && firstDate == secondDate -> null  // Equal dates
                    else -> firstDate != null && !firstDate.before(secondDate)
                }
            } catch (e: ParseException) {
                false
            }
        }

        @JvmStatic
        fun appendLineNumberMessage(message: String, line: Int?): String =
            "$message on line $line. See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html " +
                    "for file format details."

        @JvmStatic
        fun reformatDateWithPattern(date: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean, isUTC: Boolean): String {
            return try {
                val inputFormat = SimpleDateFormat(sourcePattern, Locale.getDefault())
                val outputFormat = SimpleDateFormat(targetPattern, Locale.getDefault())

                // UTC applies only to parsing. outputFormat keeps the default zone, so the printed
                // day can differ from the one in the source string.
                if (isUTC) {
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                }

                val parsedDate = inputFormat.parse(date)
                if (parsedDate != null) {
                    if (isArabicSupport) {
                        val calendar = Calendar.getInstance()
                        calendar.time = parsedDate
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // Days 11 to 13 take "th" before the last-digit rule, so 11 gives "11th"
                        // while 21 gives "21st" and 22 gives "22nd".
                        val suffix = if (day in 11..13) "th"
                        else when (day % 10) {
                            1 -> "st"
                            2 -> "nd"
                            3 -> "rd"
                            else -> "th"
                        }

                        val dayWithSuffix = "$day$suffix"
                        val formatted = outputFormat.format(parsedDate)
                        formatted.replace(day.toString(), dayWithSuffix)  // Adds the ordinal suffix to the day number (e.g., "14" becomes "14th")
                    } else {
                        outputFormat.format(parsedDate)
                    }
                } else {
                    ""  // Return empty string if date parsing fails
                }
            } catch (e: ParseException) {
                // A ParseException, or an IllegalArgumentException from a bad pattern, returns the
                // input unchanged. The empty string is returned only when parse yields null.
                date  // Return original date string if parsing fails
            } catch (e: IllegalArgumentException) {
                date
            }
        }

        /** The date reformat under the name the installment timeline calls, parsing in the default zone. */
        @JvmStatic
        fun formatTimestamp(date: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean): String =
            reformatDateWithPattern(date, sourcePattern, targetPattern, isArabicSupport, false)

        @JvmStatic
        fun reformatDateDefault(flags: Int, sourceDate: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean) =
            reformatDateWithPattern(
                sourceDate,
                sourcePattern,
                targetPattern,
                isArabicSupport and ((flags and 8) == 0),
                false
            )

        // function : formatRelativeDays
        // Returns the days left until an ISO timestamp, "Today" or "Closed".
        @JvmStatic
        fun formatRelativeDays(inputString: String?): String {
            var daysRemaining = "-"
            try {
                // ISO-8601 timestamp format
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                // A null input is parsed as an empty string, which throws ParseException, so the
                // result stays "-".
                val date = formatter.parse(inputString ?: "")
                // The pattern treats the trailing Z as a literal, so the timestamp is read in the
                // device's default zone rather than as UTC.
                val diffInput = date.time - Date().time

                // toDays truncates toward zero, so 36 hours left gives "1 Days" and 20 hours left
                // gives 0 days. The minutes check then splits 0 days into "Today" when time
                // remains and "Closed" when it does not, including up to a day in the past.
                val dif = TimeUnit.MILLISECONDS.toDays(diffInput)
                val min = TimeUnit.MILLISECONDS.toMinutes(diffInput)
                daysRemaining = when {
                    dif > 0L -> "$dif Days"
                    dif == 0L && min > 0L -> "Today"
                    else -> "Closed"
                }
            } catch (e: ParseException) {
                // Invalid date format keeps "-"
            } catch (e: IllegalArgumentException) {
                // Keeps "-"
            }

            return daysRemaining
        }

        @JvmStatic
        fun buildEventFilter(deserializer: JsonDeserializer): CourseDetailState {
            val result = DataSource()

            // field schemas
            val attributeNameField = SchemaOptions(
                FilterKind.STRING,
                setOf<FilterCondition>(PlatformFormUIStateHolder("AttributeName")),
                0
            )
            val deliveryMediumField = SchemaOptions(
                FilterKind.ENUM,
                setOf<FilterCondition>(PlatformFormUIStateHolder("DeliveryMedium")),
                0
            )
            val destinationField = SchemaOptions(
                FilterKind.STRING,
                setOf<FilterCondition>(PlatformFormUIStateHolder("Destination")),
                0
            )

            val cursor = StringUtils.openStruct(ChainLinker(9).apply {
                add(attributeNameField)
                add(deliveryMediumField)
                add(destinationField)
            }, deserializer)

            while (true) {
                val field = cursor.nextFieldIndex()
                when {
                    // Fields are matched by their schema index. Unknown fields are skipped, and a
                    // null index ends the struct and returns the collected values.
                    field == attributeNameField.index -> result.attributeName = cursor.readString()
                    field == deliveryMediumField.index -> {
                        val deliveryMedium = cursor.readString()
                        // DeliveryMedium is read as a string and stored only after mapping through
                        // AppUtils.toChannel.
                        result.channel = AppUtils.toChannel(deliveryMedium)
                    }
                    field == destinationField.index -> result.destination = cursor.readString()
                    field != null -> cursor.skipValue()
                    else -> return CourseDetailState(result)
                }
            }
        }

        @JvmStatic
        suspend fun runInTransaction(
            operation: PreferenceStore,
            composeHandler: Function2<Any?, Continuation<Any?>, Any?>,
        ): Any? {
            return operation.update(
                TransactionBlock(
                    composeHandler, null
                )
            )
        }

        @JvmStatic
        fun intsEqual(int1: Int, int2: Int): Boolean {
            return int1 == int2
        }

        @JvmStatic
        fun getOrCreateDatabaseCache(refHolder: CacheHolder, sqLiteDatabase: SQLiteDatabase): DatabaseCache {
            return refHolder.cache?.let {
                // The cached instance is reused only for the same database. Otherwise a new cache
                // replaces the holder's entry.
                if(it.database == sqLiteDatabase) it
                else DatabaseCache(sqLiteDatabase).apply { refHolder.cache = this }
            } ?: DatabaseCache(sqLiteDatabase).apply { refHolder.cache = this }
        }

        @JvmStatic
        fun isDateRangeOverlapping(
            backendFromDate: String?,
            backendToDate: String?,
            userEntryStartDate: String?,
            userEntryEndDate: String?
        ): Boolean {
            // Null safety | Empty safety
            if (backendFromDate.isNullOrEmpty() || backendToDate.isNullOrEmpty() || userEntryStartDate.isNullOrEmpty() || userEntryEndDate.isNullOrEmpty()) {
                return false
            }

            // Define the formatter to parse the input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // Convert string dates to LocalDate objects
            val fromDate1 = LocalDate.parse(backendFromDate, formatter)
            val toDate1 = LocalDate.parse(backendToDate, formatter)
            val fromDate2 = LocalDate.parse(userEntryStartDate, formatter1)
            val toDate2 = LocalDate.parse(userEntryEndDate, formatter1)

            // True only when the backend range strictly contains the user range. A shared start or
            // end day gives false. Backend dates are dd/MM/yyyy and user dates are yyyy-MM-dd, and
            // a parse failure throws DateTimeParseException to the caller.
            return (fromDate1.isBefore(fromDate2) && toDate1.isAfter(toDate2))
        }

        @JvmStatic
        fun isDateInRange(
            userEntryStartDate: String?,
            backendFromDate: String?,
            backendToDate: String?
        ): Boolean {
            // Null safety | Empty safety
            if (userEntryStartDate.isNullOrEmpty() || backendFromDate.isNullOrEmpty() || backendToDate.isNullOrEmpty()) {
                return false
            }
            // Define the formatter to parse the input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // Convert string dates to LocalDate objects
            val checkDate = LocalDate.parse(userEntryStartDate, formatter)
            val fromDate = LocalDate.parse(backendFromDate, formatter1)
            val toDate = LocalDate.parse(backendToDate, formatter1)

            // The lower-bound clause holds for every date (before, equal or after fromDate), so
            // the result depends only on checkDate not being after toDate. Here the user date is
            // dd/MM/yyyy and the backend dates are yyyy-MM-dd, the reverse of
            // isDateRangeOverlapping.
            return (checkDate.isBefore(fromDate) || checkDate.isEqual(fromDate) || checkDate.isAfter(fromDate)) && (checkDate.isEqual(toDate) || checkDate.isBefore(toDate))

        }

        @JvmStatic
        fun isDateInRangeStrict(
            userEntryStartDate: String?,
            backendFromDate: String?,
            backendToDate: String?
        ): Boolean {
            // Null safety | Empty safety
            if (userEntryStartDate.isNullOrEmpty() || backendFromDate.isNullOrEmpty() || backendToDate.isNullOrEmpty()) {
                return false
            }
            // Define the formatter to parse the input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // Convert string dates to LocalDate objects
            val checkDate = LocalDate.parse(userEntryStartDate, formatter)
            val fromDate = LocalDate.parse(backendFromDate, formatter1)
            val toDate = LocalDate.parse(backendToDate, formatter1)

            return (checkDate.isEqual(fromDate) || checkDate.isAfter(fromDate)) && (checkDate.isEqual(toDate) || checkDate.isBefore(toDate))

        }

        @JvmStatic
        fun isSpanUnderHundredYears(fromDateStr: String, toDateStr: String): Boolean {
            // Empty safety check
            if (fromDateStr.isEmpty() || toDateStr.isEmpty()) return false

            // Define formatter for input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

            // Parse strings to LocalDate
            val fromDate = LocalDate.parse(fromDateStr, formatter)
            val toDate = LocalDate.parse(toDateStr, formatter)

            // Calculate total years between the two dates
            val totalYears = ChronoUnit.YEARS.between(fromDate, toDate)
            // True only when the span exceeds 100 whole years. Exactly 100 years, or a toDate
            // before fromDate, gives false.
            return totalYears > 100L
        }

        @JvmStatic
        fun isWithinThirtyDays(fromDateStr: String, toDateStr: String): Boolean {
            // Empty safety check
            if (fromDateStr.isEmpty() || toDateStr.isEmpty()) return false

            // Define formatter for input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

            // Parse strings to LocalDate
            val fromDate = LocalDate.parse(fromDateStr, formatter)
            val toDate = LocalDate.parse(toDateStr, formatter)

            // Calculate total months between the two dates
            val totalMonths = ChronoUnit.MONTHS.between(fromDate, toDate)

            // Calculate total days between the two dates
            val totalDays = ChronoUnit.DAYS.between(fromDate, toDate)

            // Check if days fall under a single month (i.e., no extra full month + less than 30 days)
            return (totalMonths == 0L && totalDays < 30L)
        }

        @JvmStatic
        fun isBlankString(value: String): Boolean {
            // An empty string gives true, since none holds when there are no characters.
            return value.none { kotlin.text.a_2.b(it) }
        }

        @JvmStatic
        fun isYearNotTooOld(dateStr: String): Boolean {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val currentYear = LocalDate.now().year
            val year = try {
                LocalDate.parse(dateStr, formatter).year
            } catch (e: DateTimeParseException) {
                // A date that cannot be parsed counts as not too old.
                return true // If parsing fails, return true
            }
            // Only the year is compared, so any date in year currentYear - 100 passes regardless
            // of month or day.
            return year >= (currentYear - 100)
        }

        @JvmStatic
        fun formatTimestamp(timestamp: Long, pattern: String?, isEnglish: Boolean, flags: Int): String {
            val timestampStr = timestamp.toString()
            return try {
                // Bit 4 of flags turns off the ordinal suffix. An IllegalArgumentException from
                // the pattern returns the timestamp's decimal digits.
                val localeSupportArabic = isEnglish and ((flags and 4) == 0)
                val format = SimpleDateFormat(
                    /* pattern = */ pattern,
                    /* locale = */ Locale.getDefault()
                )
                val date = Date(timestamp)

                if (localeSupportArabic) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val suffix = if (day in 11..13) "th"
                    else when (day % 10) {
                        1 -> "st"
                        2 -> "nd"
                        3 -> "rd"
                        else -> "th"
                    }

                    val dayWithSuffix = "$day$suffix"
                    val formatted = format.format(date)
                    formatted.replace(day.toString(), dayWithSuffix)  // Adds the ordinal suffix to the day number (e.g., "14" becomes "14th")
                } else {
                    format.format(date)
                }
            } catch (e: IllegalArgumentException) {
                timestampStr
            }
        }

        @JvmStatic
        fun formatMinutes(totalMinutes: Int): String {
            // Integer division truncates: 135 gives "2hrs 15mins", 120 gives "2hrs", 45 gives
            // "45mins" and 0 gives "0mins". A negative input, such as -30, gives "-30mins".
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60

            return when {
                hours > 0 && minutes > 0 -> "${hours}hrs ${minutes}mins"
                hours > 0 -> "${hours}hrs"
                else -> "${minutes}mins"
            }
        }

        @JvmStatic
        @Throws(DataReadException::class)
        fun buildLineSeries(media: Middleware, itemClickListener: ClickHandlerLambda): SeriesResult {
            return SeriesResult(
                SeriesBuilder.parse(media, itemClickListener, 1.0f, AuthResultCallback.LINE, false),
                0
            )
        }

        @JvmStatic
        @Throws(DataReadException::class)
        fun buildPointSeries(media: DataSet, itemClickListener: ClickHandlerLambda, negativeToZero: Boolean): PointSeriesResult {
            return PointSeriesResult(
                SeriesBuilder.parse(media, itemClickListener, if (negativeToZero) CourseContext.scale() else 1.0f, AuthResultCallback.POINT, false),
                0
            )
        }

        @JvmStatic
        @Throws(DataReadException::class)
        fun buildSplitSeries(media: Middleware, itemClickListener: ClickHandlerLambda, ColorT: Int): SeriesResult {
            val result = SeriesBuilder.parse(media, itemClickListener, 1.0f, HashAccumulator(2, false).apply { this.pointCount = ColorT }, false)
            var i = 0
            while (i < result.size) {
                var pair = result[i] as SeriesPair
                val first = pair.first as FloatSeries?
                val second = pair.second as FloatSeries?
                if (first != null && second != null) {
                    val timestamps1 = first.values
                    val timestamps2 = second.values
                    // Only series pairs whose value arrays differ in length are realigned. Both
                    // series are rebuilt on the sorted union of their values. For example, [1, 3]
                    // and [2, 3, 4] become [1, 2, 3, 4]. Equal-length pairs are kept as they are,
                    // even if their values differ.
                    if (timestamps1.size != timestamps2.size) {
                        val merged = FloatArray(timestamps1.size + timestamps2.size)
                        timestamps1.copyInto(merged, 0, startIndex = 0, endIndex = timestamps1.size)
                        timestamps2.copyInto(merged, destinationOffset = timestamps1.size)
                        merged.sort()

                        // Remove duplicates
                        var nextIndex = 0
                        // last starts as NaN, and NaN never equals anything, so the first element
                        // is always kept. Any NaN values, which sort to the end, are each kept
                        // too.
                        var last = Float.NaN
                        for (j in merged.indices) {
                            if (merged[j] != last) {
                                last = merged[j]
                                merged[nextIndex++] = last
                            }
                        }

                        val newTimestamps = Arrays.copyOfRange(merged, 0, nextIndex)
                        val x = first.withValues(newTimestamps)
                        val y = second.withValues(newTimestamps)
                        pair = SeriesPair(x, y)
                    }
                }
                // The pair is written back whether or not it was rebuilt.
                result[i] = pair
                i++
            }
            return SeriesResult(
                result,
                1
            )
        }

        @JvmStatic
        fun parseIntOrFailure(value: Result<String>): Result<Int> {
            // An existing failure passes through unchanged. A non-numeric string such as "12a"
            // becomes a failure holding the NumberFormatException.
            return value.mapCatching { Integer.parseInt(it) }
        }
    }

    override fun toString(): String {
        // Kind 8 renders JSON tokens by name. Any other token of that kind throws
        // NoWhenBranchMatchedException, and every other kind uses the default toString.
        return when (kind) {
            8 -> when {
                this == BeginArrayToken -> "BeginArray"
                this == EndArrayToken -> "EndArray"
                this == BeginObjectToken -> "BeginObject"
                this == EndObjectToken -> "EndObject"
                this is FilteredWebinarLoadContinuationImpl -> "Name(${this.value})"
                this is StringToken -> "String(${this.value})"
                this is NumberToken -> "Number(${this.value})"
                this is BoolToken -> "Bool(${this.value})"
                this == NullToken -> "Null"
                this == EndDocumentToken -> "EndDocument"
                else -> throw NoWhenBranchMatchedException()
            }
            else -> super.toString()
        }
    }
}
