/*
 * Holds one experiment's pattern, campaign, ratio and date fields; its toString labels them
 * "Experiment" instead of using the class name.
 */
package unnamed

data class ExperimentInfo(
    val patternId: String,
    val patternName: String,
    val campaignName: String,
    val ratio: Double,
    val experimentId: Int,
    val experimentStartDate: String,
    val experimentEndDate: String,
) {
    override fun toString(): String =
        "Experiment(patternId=$patternId, patternName=$patternName, campaignName=$campaignName, ratio=$ratio" +
            ", experimentId=$experimentId, experimentStartDate=$experimentStartDate" +
            ", experimentEndDate=$experimentEndDate)"
}
