/*
 * Declares a socket with text, binary and close callbacks, cancellation, and a factory.
 */
package unnamed

interface WebSocket {

    fun onMessage(text:String): Boolean

    fun onBinary(bytes:Base64Config): Boolean

    fun onClose(code:Int,reason:String): Boolean

    fun cancel()

    interface Factory {
        fun newWebSocket(request: HttpRequest2, listener: WebSocketListener): WebSocket
    }
}
