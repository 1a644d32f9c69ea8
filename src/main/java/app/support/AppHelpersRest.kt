/*
 * Collects extensions on AppHelpers.Companion of three sorts: chart series builders, readers that
 * turn serialized input into objects, and composables written straight against ComposerImpl, plus
 * a cache lookup. Every series builder calls SeriesBuilder.parse with a scale, a series kind and a
 * flag, then wraps the parsed list in a SeriesResult or PointSeriesResult with a small tag number.
 * buildSplitSeries also gives both sides of each pair one shared set of x values.
 * parseRestXmlError and buildEventFilter walk a reader or cursor one field at a time, keeping only
 * the names they know. Both composables open a restart group, do their work, then set a block on
 * the returned scope so a restart calls them again.
 */
@file:JvmName("AppHelpersRest")

package app.support

import accumulators.HashAccumulator
import android.database.sqlite.SQLiteDatabase
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.x_2
import base.ModifierCompanion
import builders.AuthResultCallback
import builders.SeriesBuilder
import caching.CacheHolder
import caching.DatabaseCache
import app.ui.ActionLambda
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
import modifiers.ModifierUtils
import navbar.NavBarLambda
import androidx.navigation.NavController
import pairs.SeriesPair
import app.screens.ResumeEvent
import app.payment.TabContents
import androidx.datastore.core.DataStore
import programs.CourseDetailState
import readers.DataReadException
import results.HashCombiner
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.EffectHelper
import androidx.compose.runtime.MutableState
import runtime.SnapshotPolicy
import scaling.CourseContext
import series.PointSeriesResult
import series.SeriesResult
import sources.DataSource
import transactions.TransactionBlock
import app.util.AppUtils
import app.coursedetail.MaterialDefaults
import widgets.NavigationBarContent
import app.xmlerror.XmlError

// Pieces R8 merged into AppHelpers' companion that need other parts' screens (payments, course
// detail, counselling, assessment, app.ui) or unserved library internals; members of
// AppHelpers.Companion, so callers keep writing AppHelpers.X.

        @Throws(DataReadException::class)
        fun AppHelpers.Companion.buildLinearSeries(media: DataSet, itemClickListener: ClickHandlerLambda): SeriesResult {
            return SeriesResult(
                SeriesBuilder.parse(media, itemClickListener, 1.0f, AuthResultCallback.LINEAR, false),
                2
            )
        }

        /**
         * Unlike the linear builder, the scale comes from CourseContext.scale() at call time and
         * the last flag is true. A DataReadException from the parse reaches the caller unchanged.
         */
        @Throws(DataReadException::class)
        fun AppHelpers.Companion.buildAreaSeries(media: Middleware, itemClickListener: ClickHandlerLambda): SeriesResult {
            return SeriesResult(
                SeriesBuilder.parse(media, itemClickListener, CourseContext.scale(), AuthResultCallback.AREA, true),
                3
            )
        }

        /**
         * Reads a REST-XML error body into ErrorInfo. Two root shapes are accepted: an
         * <ErrorResponse> whose first child is the error element, or a bare <Error>. Opening the
         * reader happens outside the try, so an exception there reaches the caller as it is.
         * Everything after that, including an unknown root tag, is caught as a failure.
         */
        fun AppHelpers.Companion.parseRestXmlError(payload: ByteArray): ErrorInfo {
            val rootElement = ResumeEvent.openReader(payload)
            val parsed: Result<XmlError> = try {
                when (rootElement.tagName()) {
                    "ErrorResponse", "Error" -> {
                        // With the wrapper root, the first child tag is taken as the error
                        // element. An empty wrapper throws through error(), and the catch turns
                        // that into a failure.
                        val errorElement = if (rootElement.tagName() == "ErrorResponse") {
                            rootElement.nextTag() ?: error("expected more tags after <ErrorResponse>")
                        } else {
                            rootElement
                        }

                        // All three fields start null and stay null when their tag is absent, so
                        // ErrorInfo can carry nulls.
                        var requestId: String? = null
                        var code: String? = null
                        var message: String? = null
                        // Only an element named Error is scanned. If the wrapper's first child has
                        // another name, code and message stay null and only the request-id pass
                        // below runs.
                        if (errorElement.tagName() == "Error") {
                            var e = errorElement.nextTag()
                            while (e != null) {
                                // "Message" and "message" both fill message, and other tag names
                                // are ignored. A repeated tag overwrites the earlier value, so the
                                // last one wins.
                                when (e.tagName()) {
                                    "Code" -> code = ResumeEvent.readText(e)
                                    "Message", "message" -> message = ResumeEvent.readText(e)
                                    "RequestId" -> requestId = ResumeEvent.readText(e)
                                }
                                // Each child is dropped before the next nextTag call, whether or
                                // not its name matched.
                                e.drop()
                                e = errorElement.nextTag()
                            }
                        }

                        // The request id may also sit directly under the root element
                        if (requestId == null) {
                            // With a bare <Error> root, errorElement and rootElement are the same
                            // object, so this loop continues on the element the first loop already
                            // walked. Only RequestId is looked for here.
                            var ee = rootElement.nextTag()
                            while (ee != null) {
                                when (ee.tagName()) {
                                    "RequestId" -> requestId = ResumeEvent.readText(ee)
                                }
                                ee = rootElement.nextTag()
                            }
                        }

                        // Success is returned even when every field is null. For example, <Error/>
                        // with no children yields XmlError(null, null, null).
                        Result.success(XmlError(requestId, code, message))
                    }
                    else -> error("expected restXml error response with root tag of <ErrorResponse> or <Error>")
                }
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // On failure, the cause goes to HashCombiner.deserializationFailure with a fixed
            // message, and getOrThrow is applied to what that returns. On success, parsed itself
            // is unwrapped.
            val xmlError = (parsed.exceptionOrNull()
                ?.let { HashCombiner.deserializationFailure("Unable to deserialize RestXml error", it) }
                ?: parsed).getOrThrow()

            // The argument order changes here: XmlError holds (requestId, code, message), but
            // ErrorInfo takes (code, message, requestId).
            return ErrorInfo(xmlError.code, xmlError.message, xmlError.requestId)
        }

        // Runs a disposable effect keyed on the lifecycle owner, defaulting to the composition's owner
        fun AppHelpers.Companion.ScopedContent(lifecycleOwner: x_2?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
            // owner starts as the argument. It is replaced by the value consumed from
            // LifecycleLocals.lifecycleOwner unless bit 1 of changed is set and the defaults are
            // still valid. So the argument survives only when the defaults step is skipped.
            var owner = lifecycleOwner
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(576098997)
            // Bit 2 is always forced on. When bits 0x70 of changed are clear, 32 or 16 is added,
            // depending on whether content differs from the last composition.
            val dirty = changed or 2
            val state = if ((changed and 0x70) == 0) {
                dirty or (if (composerImpl.changed(content)) 32 else 16)
            } else {
                dirty
            }
            // The body is skipped only when the state masked with 0x5b equals 18 and the composer
            // allows skipping. When content is checked here, a changed content adds 32, which
            // leaves 16 unset, so the body always runs. An unchanged content adds 16 and can be
            // skipped.
            if ((state and 0x5b) == 18 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    owner = composerImpl.consume(LifecycleLocals.lifecycleOwner) as x_2?
                }
                composerImpl.endDefaults()
                // owner is passed as the key of EffectHelper.disposableEffect. ActionLambda kind
                // 10 carries both owner and content.
                EffectHelper.disposableEffect(owner, ActionLambda(10, owner, content), composerImpl)
            }
            // The restart block captures the resolved owner rather than the argument, together
            // with the original changed flags.
            composerImpl.endRestartGroup()?.let {
                it.block = ScreenEffectLambda(owner, content, changed, 4)
            }
        }

        /**
         * Draws the bottom bar from TabContents.content. Its content lambda is handed a visibility
         * flag that is remembered here, together with navController.
         */
        fun AppHelpers.Companion.NavigationBar(navController: NavController, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(227175603)

            // Remembered visibility flag, initially true
            composerImpl.startReplaceGroup(-454478697)
            // The flag is created once, as true, and then kept in the remembered slot across
            // recompositions. ComposerEmpty.EMPTY marks a slot that has never been filled.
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
            // NavBarLambda kind 3 receives visibleState and navController. This function itself
            // never reads the flag.
            NavigationBarContent.render(
                TabContents.content,
                modifier,
                ComposableLambdaFactory.create(120237466, NavBarLambda(visibleState, navController, 3), composerImpl),
                null, 0.0f, null, colors, null, composerImpl, 438, 184
            )
            // The restart block captures only navController and changed. The visibility flag
            // outlives restarts because it lives in the remembered slot, not in the block.
            composerImpl.endRestartGroup()?.let {
                it.block = ScreenContentSlot(navController, changed, 18)
            }
        }

        /**
         * Reads a JSON object into a DataSource, then wraps it in CourseDetailState. The
         * AttributeName, DeliveryMedium and Destination fields fill attributeName, channel and
         * destination. A field that is absent leaves its property as DataSource sets it.
         */
        fun AppHelpers.Companion.buildEventFilter(deserializer: JsonDeserializer): CourseDetailState {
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

            // The three schemas are added to ChainLinker(9) before the struct is opened, and the
            // branches below compare the cursor's field index against each schema's index.
            val cursor = StringUtils.openStruct(ChainLinker(9).apply {
                add(attributeNameField)
                add(deliveryMediumField)
                add(destinationField)
            }, deserializer)

            while (true) {
                val field = cursor.nextFieldIndex()
                // A null field index ends the object and returns the result. Any other unmatched
                // index is passed over with skipValue, so the next read starts at the following
                // field.
                when {
                    field == attributeNameField.index -> result.attributeName = cursor.readString()
                    field == deliveryMediumField.index -> {
                        val deliveryMedium = cursor.readString()
                        // The delivery medium string is mapped through AppUtils.toChannel and
                        // stored as channel. The raw string is not kept.
                        result.channel = AppUtils.toChannel(deliveryMedium)
                    }
                    field == destinationField.index -> result.destination = cursor.readString()
                    field != null -> cursor.skipValue()
                    else -> return CourseDetailState(result)
                }
            }
        }

        /**
         * The holder's cache is reused only when it was built for the same SQLiteDatabase,
         * compared with ==. Otherwise, or when the holder is empty, a new DatabaseCache is stored
         * in the holder and returned.
         */
        fun AppHelpers.Companion.getOrCreateDatabaseCache(refHolder: CacheHolder, sqLiteDatabase: SQLiteDatabase): DatabaseCache {
            return refHolder.cache?.let {
                if(it.database == sqLiteDatabase) it
                else DatabaseCache(sqLiteDatabase).apply { refHolder.cache = this }
            } ?: DatabaseCache(sqLiteDatabase).apply { refHolder.cache = this }
        }

        /**
         * Works like the linear builder, but with the LINE kind, Middleware input and tag 0.
         */
        @Throws(DataReadException::class)
        fun AppHelpers.Companion.buildLineSeries(media: Middleware, itemClickListener: ClickHandlerLambda): SeriesResult {
            return SeriesResult(
                SeriesBuilder.parse(media, itemClickListener, 1.0f, AuthResultCallback.LINE, false),
                0
            )
        }

        /**
         * The scale is CourseContext.scale() when negativeToZero is true and 1.0 otherwise. The
         * result is a PointSeriesResult tagged 0.
         */
        @Throws(DataReadException::class)
        fun AppHelpers.Companion.buildPointSeries(media: DataSet, itemClickListener: ClickHandlerLambda, negativeToZero: Boolean): PointSeriesResult {
            return PointSeriesResult(
                SeriesBuilder.parse(media, itemClickListener, if (negativeToZero) CourseContext.scale() else 1.0f, AuthResultCallback.POINT, false),
                0
            )
        }

        /**
         * Parses with a HashAccumulator whose pointCount is set from ColorT. Then, for each pair
         * whose two series have different value counts, it gives both series the same sorted,
         * duplicate-free union of their values.
         */
        @Throws(DataReadException::class)
        fun AppHelpers.Companion.buildSplitSeries(media: Middleware, itemClickListener: ClickHandlerLambda, ColorT: Int): SeriesResult {
            val result = SeriesBuilder.parse(media, itemClickListener, 1.0f, HashAccumulator(2, false).apply { this.pointCount = ColorT }, false)
            var i = 0
            while (i < result.size) {
                // Each element is cast to SeriesPair. A pair with a null side, or with two series
                // of equal size, is written back unchanged, even if their values differ.
                var pair = result[i] as SeriesPair
                val first = pair.first as FloatSeries?
                val second = pair.second as FloatSeries?
                if (first != null && second != null) {
                    val timestamps1 = first.values
                    val timestamps2 = second.values
                    if (timestamps1.size != timestamps2.size) {
                        // Example: first [1, 3] and second [2, 3, 5] copy in as [1, 3, 2, 3, 5].
                        // Sorting gives [1, 2, 3, 3, 5], and removing duplicates gives [1, 2, 3,
                        // 5].
                        val merged = FloatArray(timestamps1.size + timestamps2.size)
                        timestamps1.copyInto(merged, 0, startIndex = 0, endIndex = timestamps1.size)
                        timestamps2.copyInto(merged, destinationOffset = timestamps1.size)
                        merged.sort()

                        // Remove duplicates
                        var nextIndex = 0
                        // NaN never equals any float, so the first element is always kept. A NaN
                        // in the data is not equal to itself either, so every NaN in the data is
                        // kept.
                        var last = Float.NaN
                        for (j in merged.indices) {
                            if (merged[j] != last) {
                                last = merged[j]
                                merged[nextIndex++] = last
                            }
                        }

                        // Only the first nextIndex slots hold the deduplicated values. The slots
                        // after them still hold leftovers and are cut off here.
                        val newTimestamps = Arrays.copyOfRange(merged, 0, nextIndex)
                        // Both series are rebuilt over the same newTimestamps array.
                        val x = first.withValues(newTimestamps)
                        val y = second.withValues(newTimestamps)
                        pair = SeriesPair(x, y)
                    }
                }
                // The pair is stored back even when nothing changed, so those slots keep the
                // original pair.
                result[i] = pair
                i++
            }
            return SeriesResult(
                result,
                1
            )
        }

