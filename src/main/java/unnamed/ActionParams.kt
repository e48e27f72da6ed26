package unnamed

/** The action parameters that a location event carries; empty parts are sent as null. */
data class ActionParams(
    var first: String? = null,
    var second: String? = null,
    var third: String? = null,
    var fourth: String? = null,
    var fifth: String? = null,
)
