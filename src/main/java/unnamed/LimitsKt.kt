/*
 * Adds a LimitsConfig constraint to the list; step size and iterations default to 10.
 */
package unnamed

fun ConstraintList.applyLimits(
    maxFileSize: Long,
    stepSize: Int = 10,
    maxIteration: Int = 10
) {
    addConstraint(LimitsConfig(maxFileSize, stepSize, maxIteration))
}
