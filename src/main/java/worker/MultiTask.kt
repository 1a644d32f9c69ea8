/*
 * Runs one of several unrelated jobs, chosen by mode and fed by three untyped slots that the
 * constructors fill. Mode 0 calls a Callable and posts the result to a Handler. Mode 1 delivers a
 * network response to a request. Mode 2 records a report with a rate limiter and sleeps for a
 * backoff delay. Mode 3 parses a JSON file and passes it on. Mode 4 toggles four constraint
 * proxies from Intent extras. Any other mode starts work on a Processor. What each slot holds
 * depends on mode, so the constructor used and the casts in run must agree.
 */
package worker

import dispatch.Message2
import results.Result2
import network.NetworkResponse
import network.Request
import ratelimit.RateLimiter
import linking.BranchInstance
import linking.Logger2
import common.ClickableCard
import common.LogManager
import processing.Processor
import processing.WorkSpec
import androidx.work.impl.background.systemalarm.ConstraintProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import app.delegate.ComponentToggler
import app.helpers2.ConstraintLinker
import app.installation.CrashReport
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject

// Runnable whose work is selected by [mode]; the three slots hold that work's inputs.
class MultiTask : Runnable {

    /**
     * Sets mode 0 with all slots null. run throws at the Handler cast unless tertiary is set
     * before it runs.
     */
    constructor() {
        mode = 0
    }

    /**
     * Mode 5 reaches the else branch, which calls processor.startWork with the spec and the
     * linker.
     */
    constructor(processor: Processor, workSpec: WorkSpec?, workManagerImpl: ConstraintLinker?) {
        mode = 5
        primary = processor
        secondary = workSpec
        tertiary = workManagerImpl
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, mode: Int) {
        this.mode = mode
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * The limiter goes into tertiary, not primary. The report is stored in primary and the
     * completion source in secondary.
     */
    constructor(attack: RateLimiter?, task: CrashReport?, source: TaskCompletionSource<*>?) {
        mode = 2
        tertiary = attack
        primary = task
        secondary = source
    }

    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    val mode: Int

    override fun run() {
        when (mode) {
            0 -> {
                // Any Exception thrown by the Callable becomes a null result, so the Handler is
                // still posted to.
                val call = try {
                    (primary as Callable<*>).call()
                } catch (e: Exception) {
                    null
                }
                (tertiary as Handler).post(Message2(2, secondary as Result2?, call))
            }

            1 -> {
                // A canceled request is finished without delivering anything, and the follow-up
                // Runnable is skipped.
                val msg = primary as Request<Any?>?
                if (msg!!.isCanceled) {
                    msg.finish("canceled-at-delivery")
                } else {
                    val result = secondary as NetworkResponse<Any?>
                    // A response that carries an error goes to deliverError, and otherwise its
                    // result goes to deliverResponse.
                    if (result.error == null) msg.deliverResponse(result.result) else msg.deliverError(
                        result.error
                    )
                    // An intermediate response only adds a marker and leaves the request open,
                    // while any other response finishes it.
                    if (result.intermediate) msg.addMarker("intermediate-response") else msg.finish(
                        "done"
                    )
                    val runnable = tertiary as Runnable?
                    runnable?.run()
                }
            }

            2 -> {
                val limiter = tertiary as RateLimiter
                val crashtLye = primary as CrashReport?
                limiter.record(crashtLye, secondary as TaskCompletionSource<*>?)
                (limiter.state.count as AtomicInteger).set(0)
                // The delay is base raised to exponent, times the per-request interval, capped at
                // one hour. For example, limit 10, base 2 and exponent 3 give 6000 ms × 8 = 48000
                // ms, which is logged as 48.00 s. A limit of 0 makes the interval infinite, so the
                // cap applies.
                val millPerRequest = 60000.0 / limiter.limit
                val queueCounter = limiter.exponent
                val minimum = Math.min(
                    3.6E6,
                    limiter.base.toDouble().pow(queueCounter.toDouble()) * millPerRequest
                )
                // The report must be non-null here. By this point, record has already been called
                // and the counter reset.
                val log =
                    "Delay for: " + String.format(Locale.US, "%.2f", minimum / 1000.0) + " s for report: " + crashtLye!!.reportId
                // Level 3 is Log.DEBUG, so the message is written only when that tag allows debug
                // output.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", log, null)
                }
                // The sleep blocks this thread for the whole delay. An interrupt ends it early and
                // is not rethrown.
                try {
                    Thread.sleep(minimum.toLong())
                } catch (ignored: InterruptedException) {
                }
            }

            3 -> {
                // readLine drops line terminators, so the lines are joined with no separator
                // between them.
                try {
                    val builder = StringBuilder()
                    val file = File(primary as String)
                    val bufferedReader = BufferedReader(FileReader(file))
                    // use closes the reader even when reading throws.
                    bufferedReader.use {
                        while (true) {
                            val readLine = bufferedReader.readLine()
                            if (readLine == null) break
                            builder.append(readLine)
                        }
                    }
                    // Characters at or below a space are trimmed from both ends before parsing.
                    val `object` = JSONObject(builder.toString().trim { it <= ' ' })
                    if (TextUtils.isEmpty(`object`.toString())) {
                        throw FileNotFoundException()
                    }
                    ClickableCard.handleJson(
                        `object`,
                        secondary as BranchInstance?,
                        tertiary as Context?
                    )

                } catch (e: FileNotFoundException) {
                    // A missing file, a read failure and malformed JSON are each logged by
                    // message, and the run then ends normally.
                    Logger2.error(e.message)
                } catch (e: IOException) {
                    Logger2.error(e.message)
                } catch (e: JSONException) {
                    Logger2.error(e.message)
                }
            }

            4 -> {
                // The finally block finishes the pending result even if reading extras or toggling
                // throws. A null result makes that finish throw.
                val pendingResult = tertiary as BroadcastReceiver.PendingResult?
                try {
                    // An absent extra reads as false, so its proxy is disabled.
                    val batteryNotLowProxyEnabled =
                        (primary as Intent).getBooleanExtra(
                            "KEY_BATTERY_NOT_LOW_PROXY_ENABLED",
                            false
                        )
                    val batteryChargingProxyEnabled =
                        (primary as Intent).getBooleanExtra(
                            "KEY_BATTERY_CHARGING_PROXY_ENABLED",
                            false
                        )
                    val storageNotLowProxyEnabled =
                        (primary as Intent).getBooleanExtra(
                            "KEY_STORAGE_NOT_LOW_PROXY_ENABLED",
                            false
                        )
                    val networkStateProxyEnabled =
                        (primary as Intent).getBooleanExtra(
                            "KEY_NETWORK_STATE_PROXY_ENABLED",
                            false
                        )
                    val sb = "Updating proxies: (BatteryNotLowProxy ($batteryNotLowProxyEnabled), BatteryChargingProxy ($batteryChargingProxyEnabled), StorageNotLowProxy ($storageNotLowProxyEnabled), NetworkStateProxy ($networkStateProxyEnabled), "
                    LogManager.get().log(ConstraintProxyUpdateReceiver.a, sb)
                    // All four proxies are set through the same Context, in a fixed order.
                    ComponentToggler.setEnabled(
                        secondary as Context?,
                        ConstraintProxy.BatteryNotLowProxy::class.java,
                        batteryNotLowProxyEnabled
                    )
                    ComponentToggler.setEnabled(
                        secondary as Context?,
                        ConstraintProxy.BatteryChargingProxy::class.java,
                        batteryChargingProxyEnabled
                    )
                    ComponentToggler.setEnabled(
                        secondary as Context?,
                        ConstraintProxy.StorageNotLowProxy::class.java,
                        storageNotLowProxyEnabled
                    )
                    ComponentToggler.setEnabled(
                        secondary as Context?,
                        ConstraintProxy.NetworkStateProxy::class.java,
                        networkStateProxyEnabled
                    )
                } finally {
                    pendingResult!!.finish()
                }
            }

            else -> {
                (primary as Processor).startWork(
                    secondary as WorkSpec?,
                    tertiary as ConstraintLinker?
                )
            }
        }
    }
}
