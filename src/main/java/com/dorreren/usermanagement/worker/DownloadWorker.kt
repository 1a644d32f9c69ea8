package com.dorreren.usermanagement.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.net.URL

/**
 * The brochure download (written from its caller DownloadLambda and its observer, ActionLambda
 * kind 19): fetches "url" into the folder "storagePath" under the URL's last path segment and
 * hands out the file's URI as "filepath".
 */
class DownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val url = inputData.getString("url") ?: return Result.failure()
        val folder = File(inputData.getString("storagePath") ?: applicationContext.filesDir.absolutePath)
        return try {
            folder.mkdirs()
            val file = File(folder, url.substringAfterLast('/').substringBefore('?'))
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            Result.success(Data.Builder().putString("filepath", file.toURI().toString()).build())
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
