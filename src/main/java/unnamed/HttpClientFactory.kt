/*
 * Builds an HttpClient from an engine factory. The config block runs first so that its engine
 * settings apply when the engine is created, and the engine is closed once the client's Job
 * completes.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import kotlinx.coroutines.Job

fun <T : HttpClientEngineConfig> createHttpClient(
    engineFactory: HttpClientEngineFactory<T>,
    block: (HttpClientConfig<T>.() -> Unit)
): HttpClient {
    val config = HttpClientConfig<T>()
    block(config)
    val engine = engineFactory.create(config.engineConfig)
    return HttpClient(engine, config, true).apply {
        coroutineContext[Job]!!.invokeOnCompletion { engine.close() }
    }
}
