package com.valvilio.android.ads.core.concurrent

/**
 * Execute Task - main thread,worker thread started.
 *               - main thread ended.
 *               - worker thread ended.
 *
 * Post Task   - main thread only.
 * onPost Task - started,ended timing is same as Execute Task.
 */
class SingleTaskRunner<P, R>(val task: TimeOutAsyncTask<P, R>) : () -> Unit {

    /**
     * Exceptions from doInBackground are not caught here, so onPost is skipped when one is thrown.
     */
    override fun invoke() {
        var result: R? = null
        task.params?.let { result = task.doInBackground(it) }
        // A null result, or absent params, leads to one more call with null.
        result = result ?: task.doInBackground(null)
        // Post Result
        TimeOutAsyncTask.mainHandler.post { postResult(task, result) }
    }

    companion object {
        private fun <P, R> postResult(task: TimeOutAsyncTask<P, R>, result: R?) {
            task.onPost(result)
        }
    }
}
