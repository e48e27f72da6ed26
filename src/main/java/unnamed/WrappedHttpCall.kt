/*
 * Wraps a response around an in-memory body. Status, version, both date-time values and attributes
 * are read from origin once at construction, and the given bytes become the body. The coroutine
 * context keeps origin's elements but uses its own fresh Job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class WrappedHttpCall(
  private val call: InMemoryResponseBody,
  body: ByteArray,
  origin: I40,
) : I40() {
  private val job: CompletableJob = Job()

  private val status: S40 = origin.h()
  private val version: x40 = origin.i()
  private val firstDateTime: DateTimeInfo = origin.f()
  private val secondDateTime: DateTimeInfo = origin.g()
  private val attributes: HeaderProvider = origin.b()
  override val coroutineContext: CoroutineContext = origin.coroutineContext + job

  private val bodyChannel: oj = body.toByteString()

  override fun b(): HeaderProvider = attributes

  override fun e(): oj = bodyChannel

  override fun f(): DateTimeInfo = firstDateTime

  override fun g(): DateTimeInfo = secondDateTime

  override fun h(): S40 = status

  override fun i(): x40 = version

  override fun d(): InMemoryResponseBody = call
}
