// Stand-in for the hellowork job-dispatch library (not served): a job marker and the handle a job
// offer hands back for its result.
package io.popbrain.hellowork

interface Job

class FrontDesk<T> {
    private val callbacks = mutableListOf<(T?) -> Unit>()
    var result: T? = null
        private set
    var isDone = false
        private set

    fun deliver(value: T?) {
        result = value
        isDone = true
        callbacks.forEach { it(value) }
    }

    fun onResult(callback: (T?) -> Unit) {
        if (isDone) callback(result) else callbacks.add(callback)
    }
}
