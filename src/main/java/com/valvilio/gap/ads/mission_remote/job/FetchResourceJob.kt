/*
 * Runs a background job that downloads a JSON map of strings from a URL, unless that file name was
 * fetched less than 60 minutes ago. buildJobInfo packs the URL and force flag into the job extras.
 * onStartJob reads them back, derives a file name, checks the last fetch time and fetches on an IO
 * coroutine. A parsed map is saved to key-value storage, and the fetch time is recorded. Each path
 * calls jobFinished without rescheduling, and onStopJob cancels the shared coroutine job.
 */
package com.valvilio.gap.ads.mission_remote.job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_remote.storage.FetchTimeStorage
import com.valvilio.gap.ads.mission_remote.storage.KeyValueStorage
import com.valvilio.gap.ads.mission_remote.util.FileNameUtils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Logger2
import unnamed.RemoteServiceLocator

internal class FetchResourceJob : JobService() {

    companion object {

        fun buildJobInfo(context: Context, url: String, forceFetch: Boolean): JobInfo {
            val extras = PersistableBundle().apply {
                putString("resource-url", url)
                putBoolean("force-fetch", forceFetch)
            }
            val componentName = ComponentName(context, FetchResourceJob::class.java)
            // The fixed ID 1001 means scheduling again replaces a pending job with that ID rather
            // than adding a second one.
            return JobInfo.Builder(1001, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
        }
    }

    private val job: Job by lazy { Job() }
    private val scope by lazy { CoroutineScope(Dispatchers.IO + job) }

    private fun isFetchDue(filename: String): Boolean {
        val lastFetched = FetchTimeStorage.instance.get(filename)

        // A stored value of 0 is treated as never fetched, so the fetch runs.
        if (lastFetched == 0L) return true

        val currentTime = Calendar.getInstance()
        // Example: a last fetch at 10:00 gives 11:00, and the fetch is due only once now is after
        // 11:00, so at exactly 11:00 it is still skipped.
        val storedTime = Calendar.getInstance().apply {
            timeInMillis = lastFetched
            add(Calendar.MINUTE, 60)
        }
        return storedTime.before(currentTime)
    }

    private fun saveResources(filename: String, resources: HashMap<String, String>) {
        val storage = KeyValueStorage.instance
        storage.save(filename, resources)
        storage.flush(filename, resources)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val forceFetch = params?.extras?.getBoolean("force-fetch") ?: false
        // The return inside let exits onStartJob with false after ending the job, so no work
        // continues when the URL is missing.
        val remoteUrl = params?.extras?.getString("resource-url") ?: params.let {
            jobFinished(params, false) // Finish job when URL is missing
            return false
        }

        val filename = FileNameUtils.getFileName(remoteUrl) ?: params.let {
            jobFinished(params, false)
            return false
        }

        Logger2.log("FetchResourceJob", "Checking should run fetch job")
        if (isFetchDue(filename)) {
            scope.launch {
                RemoteServiceLocator.Instance.fetchResource(remoteUrl, forceFetch, onSuccess = { data ->
                    val remoteResources = try {
                        if (data.isNullOrBlank()) null
                        else Gson().fromJson<HashMap<String, String>>(
                            data, object : TypeToken<HashMap<String, String>>() {}.type
                        )
                    } catch (err: Exception) {
                        Logger2.error("RemoteResource", "Convert JSON [$data] to object failed", err)
                        null
                    }
                    Logger2.log("FetchResourceJob", "Fetch resource successfully")
                    remoteResources?.let {
                        saveResources(filename, remoteResources)
                    }
                    FetchTimeStorage.instance.set(filename, Calendar.getInstance().timeInMillis)
                    jobFinished(params, false)
                }, onFail = { ex ->
                    Logger2.error("FetchResourceJob", "Fetch resource failed", ex)
                    jobFinished(params, false)
                })
            }
            // True tells the system that work goes on in the coroutine, whose callbacks call
            // jobFinished.
            return true
        } else {
            Logger2.log("FetchResourceJob", "Job was run less than 60 minutes ago. Skip fetch resource")
            jobFinished(params, false)
            return false
        }
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Cancelling the parent job stops the running fetch, and false asks the system not to
        // reschedule the stopped job.
        job.cancel()
        return false
    }
}
