/*
 * Session event types, each exposing a fixed integer through NumberProvider.
 */
package unnamed

enum class SessionEventType(private val number: Int) : NumberProvider {

    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    override fun getNumber(): Int {
        return number
    }
}
