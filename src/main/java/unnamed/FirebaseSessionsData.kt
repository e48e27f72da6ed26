/*
 * Holds an optional session id, and equality, hash and text form all depend on that id alone.
 */
package unnamed

/**
 * The information for a particular session.
 */
internal class FirebaseSessionsData(val sessionId: String?) {
    override fun equals(other: Any?): Boolean {
        if (other !is FirebaseSessionsData) {
            return false
        }

        return sessionId == other.sessionId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0.
        return sessionId.hashCode()
    }

    override fun toString(): String {
        return "FirebaseSessionsData(sessionId=$sessionId)"
    }
}
