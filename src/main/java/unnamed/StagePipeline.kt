/*
 * Builds a state machine over PipelineState and ContentNode with five phases in order: Receive,
 * Parse, Transform, State and After. The last two are private to this class, and the constructor
 * flag sets development mode.
 */
package unnamed

class StagePipeline constructor(
    private val developmentMode: Boolean
) : StateMachine<PipelineState, ContentNode>(
    stageForReceive,
    stageForParse,
    stageForTransform,
    stageForState,
    stageForAfter
) {
    companion object {
        val stageForReceive: Phase = Phase("Receive")

        val stageForParse: Phase = Phase("Parse")

        val stageForTransform: Phase = Phase("Transform")

        private val stageForState: Phase = Phase("State")

        private val stageForAfter: Phase = Phase("After")
    }

    override fun isDevelopmentMode(): Boolean = developmentMode
}
