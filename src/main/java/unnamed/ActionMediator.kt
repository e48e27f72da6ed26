package unnamed

/**
 * mediate reports its outcome for the given request context as a Result<A>.
 */
internal interface ActionMediator<A> {
    suspend fun mediate(mediation: RequestContext2): Result<A>

    fun getDescriptor(): KeyValueSource<out A>
}
