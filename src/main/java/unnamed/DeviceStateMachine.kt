/*
 * Builds a StateMachine over Any and RequestBuilder2 from five phases in a fixed order, with
 * development mode taken from the constructor flag.
 */
package unnamed

internal class DeviceStateMachine(private val developmentMode: Boolean) :
    StateMachine<Any, RequestBuilder2>(beforeStage, stateStage, monitoringStage, engineStage, receiveStage) {

    companion object {
        private val beforeStage = Phase("Before")
        private val stateStage = Phase("State")
        private val monitoringStage = Phase("Monitoring")
        /**
         * Unlike the first three phases, these two are reachable outside the class.
         */
        val engineStage = Phase("Engine")
        val receiveStage = Phase("Receive")
    }

    override fun isDevelopmentMode(): Boolean {
        return developmentMode
    }
}
