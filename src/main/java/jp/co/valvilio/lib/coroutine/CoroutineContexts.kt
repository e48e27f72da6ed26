package jp.co.valvilio.lib.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the project's IO dispatcher and returns its result. The dispatcher comes from
 * [Dispatchers], so a test that calls Dispatchers.initForTest runs the block on its own one.
 */
suspend fun <T> inIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/** Runs [block] on the project's main dispatcher and returns its result. */
suspend fun <T> inMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

/** Runs [block] on the project's default dispatcher and returns its result. */
suspend fun <T> inDefault(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)
