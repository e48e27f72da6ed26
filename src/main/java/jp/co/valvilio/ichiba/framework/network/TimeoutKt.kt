/*
 * Runs a suspending block under a coroutine time limit chosen per API group: RAE, BFF and web take
 * their limits from constants, and the generic variant uses 30 seconds. All four work the same
 * way: the block runs inside withTimeout and its return value is dropped, so each call returns
 * Unit. On TimeoutCancellationException the time-out is logged and the optional callback gets the
 * exception instead of it reaching the caller. Any other exception still propagates.
 */
@file:JvmName("TimeoutKt")

package jp.co.valvilio.ichiba.framework.network

import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.framework.api.bff.BffApiConst
import jp.co.valvilio.ichiba.framework.api.rae.RaeApiConst
import jp.co.valvilio.ichiba.framework.api.www.WebApiConst
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

/**
 * This wraps the given logic with TimeoutCancellationException for RAE apis
 */
@IgnoreTestReportGenerated
suspend fun <T> withRaeTimeout(
    block: suspend CoroutineScope.() -> T,
    onTimeout: ((TimeoutCancellationException) -> Unit)? = null
) {
    try {
        // withTimeout cancels the block once the limit passes and throws, and the catch below
        // turns that into a normal return.
        kotlinx.coroutines.withTimeout(RaeApiConst.SOCKET_TIMEOUT, block)
    } catch (e: TimeoutCancellationException) {
        Logger.d("OMG it is timeout")
        onTimeout?.invoke(e)
    }
}

/**
 * This wraps the given logic with TimeoutCancellationException for BFF apis
 */
@IgnoreTestReportGenerated
suspend fun <T> withBffTimeout(
    block: suspend CoroutineScope.() -> T,
    onTimeout: ((TimeoutCancellationException) -> Unit)? = null
) {
    try {
        kotlinx.coroutines.withTimeout(BffApiConst.SOCKET_TIMEOUT, block)
    } catch (e: TimeoutCancellationException) {
        Logger.d("OMG it is timeout")
        onTimeout?.invoke(e)
    }
}

/**
 * This wraps the given logic with TimeoutCancellationException for other apis
 *
 * Timeout = 30 secs
 */
@IgnoreTestReportGenerated
suspend fun <T> withNetworkTimeout(
    block: suspend CoroutineScope.() -> T,
    onTimeout: (suspend (TimeoutCancellationException) -> Unit)? = null
) {
    try {
        // 30 seconds converts to 30000, the millisecond Long that withTimeout expects.
        kotlinx.coroutines.withTimeout(TimeUnit.SECONDS.toMillis(30), block)
    } catch (e: TimeoutCancellationException) {
        Logger.d("OMG it is timeout")
        // Only this variant takes a suspend callback, so timeout handling here may call other
        // suspend functions.
        onTimeout?.invoke(e)
    }
}

/**
 * This wraps the given logic with TimeoutCancellationException for web apis
 */
@IgnoreTestReportGenerated
suspend fun <T> withWebTimeout(
    block: suspend CoroutineScope.() -> T,
    onTimeout: ((TimeoutCancellationException) -> Unit)? = null
) {
    try {
        kotlinx.coroutines.withTimeout(WebApiConst.SOCKET_TIMEOUT, block)
    } catch (e: TimeoutCancellationException) {
        Logger.d("OMG it is timeout")
        onTimeout?.invoke(e)
    }
}
