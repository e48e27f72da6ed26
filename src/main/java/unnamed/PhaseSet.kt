/*
 * Defines an ordered set of phases (Before, State, Transform, Render, Send) for a state machine
 * over request builders. Development mode is fixed when the set is constructed.
 */
package unnamed

class PhaseSet(private val developmentMode: Boolean) : StateMachine<Any, RequestBuilder2>(
    beforePhase, statePhase, transformPhase, renderPhase, sendPhase
) {
    override fun isDevelopmentMode(): Boolean = developmentMode

    companion object {
        val beforePhase = Phase("Before")
        /**
         * Private, unlike the other phases, so only this class can refer to it.
         */
        private val statePhase = Phase("State")
        val transformPhase = Phase("Transform")
        val renderPhase = Phase("Render")
        val sendPhase = Phase("Send")
    }
}
