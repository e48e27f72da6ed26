/*
 * Runs a session mediation to produce a Result of A, and exposes its descriptor.
 */
package unnamed

interface ActionMediator<A> {
    suspend fun mediate(mediation: SessionMediation): Result<A>

    fun getDescriptor(): KeyValueSource<out A>
}
