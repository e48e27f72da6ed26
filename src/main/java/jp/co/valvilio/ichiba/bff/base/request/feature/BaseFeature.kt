package jp.co.valvilio.ichiba.bff.base.request.feature

/**
 * BaseFeature is the base for request features identified by a feature name.
 */
abstract class BaseFeature(val featureName: String) : ExcludeContract {

    /**
     * Keeps the inherited default: a new, empty list.
     */
    override val excludedFields: ArrayList<String>
        get() {
            return super.excludedFields
        }
}
