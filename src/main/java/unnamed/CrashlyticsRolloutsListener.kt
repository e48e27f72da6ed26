/*
 * Listens for rollout state changes and converts each rollout assignment, field by field, into a
 * Crashlytics rollout assignment. It hands the whole resulting list to the user metadata, then
 * logs a debug message.
 */
package unnamed

class CrashlyticsRolloutsListener(
    val userMetadata: UserMetadata
) : RolloutsStateListener {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsStateBase) {
        userMetadata.updateRolloutsState(
            rolloutsState.rolloutAssignments
                .map {
                    CrashlyticsRolloutAssignment.create(
                        it.rolloutId,
                        it.parameterKey,
                        it.parameterValue,
                        it.variantId,
                        it.templateVersion
                    )
                }
        )
        CrashLogger.getLogger().debug("Updated Crashlytics Rollout State")
    }
}
