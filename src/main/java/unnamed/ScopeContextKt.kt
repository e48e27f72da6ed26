/*
 * Turns an OpenTelemetry Context into a coroutine context element through asContextElement.
 */
package unnamed

import io.opentelemetry.context.Context
import io.opentelemetry.extension.kotlin.asContextElement
import kotlin.coroutines.CoroutineContext

internal fun Context.toCoroutineContext(): CoroutineContext = asContextElement()
