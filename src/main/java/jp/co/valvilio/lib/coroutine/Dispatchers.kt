/*
 * Holds the IO, Main and Default coroutine dispatchers behind read-only properties that start as
 * the kotlinx.coroutines defaults, so a test can swap all three at once.
 */
package jp.co.valvilio.lib.coroutine

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Utility class to be able to easily initialize the Coroutine Dispatcher for testing
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
object Dispatchers {

    @Volatile
    private var _IO: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    @Volatile
    private var _Main: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    @Volatile
    private var _Default: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default

    val IO: CoroutineDispatcher
        get() = _IO

    val Main: CoroutineDispatcher
        get() = _Main

    val Default: CoroutineDispatcher
        get() = _Default

    @VisibleForTesting
    fun initForTest(dispatcher: CoroutineDispatcher) {
        _IO = dispatcher
        _Main = dispatcher
        _Default = dispatcher
    }
}
