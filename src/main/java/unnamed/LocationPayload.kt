package unnamed

import android.location.Location

/** The "loc" value of an analytics event: a location fix, and the action it was taken for. */
class LocationPayload(
    val lat: Double,
    val long: Double,
    val accu: Float,
    val tms: Long,
    var action: Boolean?,
    var actionParams: ActionParams?,
) {
    val isAction: Boolean?
        get() = action

    companion object {
        fun create(location: Location, isAction: Boolean?, actionParams: ActionParams?) = LocationPayload(
            location.latitude,
            location.longitude,
            location.accuracy,
            location.time,
            isAction,
            actionParams,
        )
    }
}
