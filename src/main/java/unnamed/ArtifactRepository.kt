package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Merges the latest change request into the current one.
object StateReducer : (ChangeRequest, ChangeRequest) -> ChangeRequest {

    override fun invoke(current: ChangeRequest, latest: ChangeRequest): ChangeRequest {
        // UpdateIfNeeded keeps the current request. A mediation request folds into a pending
        // MediationChange; otherwise the latest request wins.
        return when (latest) {
            ChangeRequest.UpdateIfNeeded -> current
            is ChangeRequest.MediationRequest -> when (current) {
                is ChangeRequest.MediationChange -> current.withMediation(latest.describe())
                else -> latest
            }
            is ChangeRequest.MediationChange -> latest
        }
    }
}

/**
 * Every collect wraps its own downstream collector, so each collection is filtered independently.
 */
class FilteredStateFlow(private val upstream: Flow<ArtifactState>) : Flow<ArtifactState> {
    override suspend fun collect(collector: FlowCollector<ArtifactState>) {
        return upstream.collect(FilteredStateCollector(collector))
    }
}

// Passes on only valid, error and mediation-required states.
class FilteredStateCollector(private val collector: FlowCollector<ArtifactState>) :
    FlowCollector<ArtifactState> {
    /**
     * Any other state is dropped, and downstream never sees it.
     */
    override suspend fun emit(value: ArtifactState) {
        when (value) {
            is ValidState,
            is ErrorState2,
            is RequireMediationState,
            -> collector.emit(value)
            else -> Unit
        }
    }
}

/**
 * Passes the same three state types as FilteredStateCollector.
 */
class ReadyStateFlow(private val upstream: Flow<ArtifactState>) : Flow<ArtifactState> {
    override suspend fun collect(collector: FlowCollector<ArtifactState>) = upstream.collect(ReadyStateCollector(collector))
}

class ReadyStateCollector(private val collector: FlowCollector<ArtifactState>) :
    FlowCollector<ArtifactState> {
    override suspend fun emit(value: ArtifactState) {
        when( value ) {
            is ValidState,
            is ErrorState2,
            is RequireMediationState,
            -> collector.emit(value)
            else -> Unit
        }
    }
}
/**
 * Passes the same three state types as FilteredStateCollector.
 */
class ActiveStateFlow(private val upstream: Flow<ArtifactState>) : Flow<ArtifactState> {
    override suspend fun collect(collector: FlowCollector<ArtifactState>) = upstream.collect( ActiveStateCollector( collector ) )
}

class ActiveStateCollector(private val collector: FlowCollector<ArtifactState>) :
    FlowCollector<ArtifactState> {
    override suspend fun emit(value: ArtifactState) {
        when( value ) {
            is ValidState,
            is ErrorState2,
            is RequireMediationState,
            -> collector.emit(value)
            else -> Unit
        }
    }
}
