/*
 * Maps audienceName to KeywordLabel's label and baseUrl to its keyword.
 */
package unnamed

data class AudienceConfigurationModel(
    val audienceName: String,
    val baseUrl: String
) : KeywordLabel {
    override val label: String
        get() = audienceName

    override val keyword: String
        get() = baseUrl
}
