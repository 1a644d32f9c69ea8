// Stand-in for WorkManager (androidx.work: its AAR draws Room's Android runtime, androidx.core and
// lifecycle's Android AARs, which clash with the served Room JVM runtime and the stand-ins here),
// with only the members the code calls. Data and Constraints extend, and NetworkType and WorkInfo.State
// are, the DAO code's stand-ins of the same types (workdata). enqueue runs the request's worker at once on a
// background thread (no constraint is waited for) and posts its WorkInfo: RUNNING, then SUCCEEDED
// with the worker's output data, or FAILED.
package androidx.work

import android.content.Context
import androidx.lifecycle.LiveData
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import workdata.RecordState

typealias NetworkType = workdata.BaseRowData

/** Work data: the values a request carries in and a worker hands out. */
class Data(val values: Map<String, Any?>) : workdata.JobApplyViewModel3(null) {
    fun getString(key: String): String? = values[key] as? String

    class Builder {
        private val values = LinkedHashMap<String, Any?>()
        fun putString(key: String, value: String?) = apply { values[key] = value }
        fun build() = Data(LinkedHashMap(values))
    }

    companion object { @JvmField val EMPTY = Data(emptyMap()) }
}

/** Constraints: only the network type is set by the code. */
class Constraints(requiredNetworkType: NetworkType) :
    workdata.WebinarSettings(requiredNetworkType, false, false, false, false, -1L, -1L, emptySet()) {
    class Builder {
        private var networkType = NetworkType.NOT_REQUIRED
        fun setRequiredNetworkType(type: NetworkType) = apply { networkType = type }
        fun build() = Constraints(networkType)
    }
}

class WorkerParameters(val id: UUID, val inputData: Data)

abstract class ListenableWorker(val applicationContext: Context, private val params: WorkerParameters) {
    val inputData: Data get() = params.inputData
    val id: UUID get() = params.id

    sealed class Result(val outputData: Data) {
        class Success(outputData: Data) : Result(outputData)
        class Failure(outputData: Data) : Result(outputData)
        class Retry : Result(Data.EMPTY)
        companion object {
            @JvmStatic fun success(): Result = Success(Data.EMPTY)
            @JvmStatic fun success(outputData: Data): Result = Success(outputData)
            @JvmStatic fun failure(): Result = Failure(Data.EMPTY)
            @JvmStatic fun failure(outputData: Data): Result = Failure(outputData)
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class Worker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract fun doWork(): Result
}

class WorkInfo(val id: UUID, val state: RecordState, val outputData: Data)

open class WorkRequest(val id: UUID, val workerClass: Class<out ListenableWorker>, val inputData: Data, val constraints: Constraints)

class OneTimeWorkRequest(id: UUID, workerClass: Class<out ListenableWorker>, inputData: Data, constraints: Constraints) :
    WorkRequest(id, workerClass, inputData, constraints) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var inputData = Data.EMPTY
        private var constraints = Constraints.Builder().build()
        fun setInputData(inputData: Data) = apply { this.inputData = inputData }
        fun setConstraints(constraints: Constraints) = apply { this.constraints = constraints }
        fun build() = OneTimeWorkRequest(UUID.randomUUID(), workerClass, inputData, constraints)
    }
}

class WorkManager private constructor(private val context: Context) {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "WorkManager").apply { isDaemon = true } }
    private val infos = ConcurrentHashMap<UUID, WorkInfoLiveData>()

    private class WorkInfoLiveData : LiveData<WorkInfo?>() {
        public override fun postValue(value: WorkInfo?) = super.postValue(value)
    }

    private fun infoOf(id: UUID) = infos.getOrPut(id) { WorkInfoLiveData() }

    fun enqueue(request: WorkRequest) {
        val info = infoOf(request.id)
        info.postValue(WorkInfo(request.id, RecordState.ENQUEUED, Data.EMPTY))
        executor.execute {
            info.postValue(WorkInfo(request.id, RecordState.RUNNING, Data.EMPTY))
            val result = try {
                val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, WorkerParameters(request.id, request.inputData))
                (worker as Worker).doWork()
            } catch (e: Exception) {
                ListenableWorker.Result.failure()
            }
            val state = if (result is ListenableWorker.Result.Success) RecordState.SUCCEEDED else RecordState.FAILED
            info.postValue(WorkInfo(request.id, state, result.outputData))
        }
    }

    fun getWorkInfoByIdLiveData(id: UUID): LiveData<WorkInfo?> = infoOf(id)

    companion object {
        @Volatile private var instance: WorkManager? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManager =
            instance?.takeIf { it.context === context.applicationContext }
                ?: synchronized(this) { WorkManager(context.applicationContext).also { instance = it } }
    }
}
