/*
 * Defines a shared client-failure close reason. The extension checks treat a WebSocket close code
 * as abnormal when CloseCode cannot map it or when it maps to CLOSED_ABNORMALLY.
 */
package unnamed

val clientFailure = WebSocketCloseReason(WebSocketCloseReason.CloseCode.INTERNAL_ERROR, "Client failure")

fun WebSocketCloseReason.isAbnormalClose(): Boolean {
    return isAbnormalCloseCode()
}

fun WebSocketCloseReason.isAbnormalCloseCode(): Boolean {
    val closeCodeValue = WebSocketCloseReason.CloseCode.fromCode(this.closeCode)
    if (closeCodeValue == null || closeCodeValue == WebSocketCloseReason.CloseCode.CLOSED_ABNORMALLY) {
        return true
    }
    return false
}
