package jp.co.valvilio.ichiba.bff.base.request.feature

/**
 * ExcludeContract provides the names of fields to be excluded.
 * No fields are excluded by default.
 */
interface ExcludeContract {

    /**
     * A new empty list is returned on every call, so callers may modify it.
     */
    val excludedFields: ArrayList<String>
        get() {
            return arrayListOf()
        }
}
