/*
 * Keeps one reference-counted session per thread. startSession installs a new session with depth
 * 1, and acquireOrStart reuses the thread's session by raising its depth or starts one if none
 * exists. Each endSession lowers the depth and drops the session from the thread once it reaches
 * zero. Calls must pair: two acquires followed by two endSession calls leave the thread with no
 * session.
 */
package unnamed;

import org.simpleframework.xml.core.PersistenceException;

public class ThreadLocalSessionManager {
    public ThreadLocal<Session2> sessions;

    public static class Session2 {
        public SessionContext context;
        public int depth;

        public Session2(boolean writable) {
            this.context = new SessionContext(writable);
        }

        public SessionContext retain() {
            // The depth is raised only while it is non-negative.
            if (this.depth >= 0) {
                this.depth++;
            }
            return this.context;
        }

        public int decrementDepth() {
            int i = this.depth - 1;
            this.depth = i;
            return i;
        }
    }

    public ThreadLocalSessionManager() {
        this.sessions = new ThreadLocal<>();
    }

    public void endSession() throws Exception {
        Session2 session = this.sessions.get();
        if (session == null) {
            throw new PersistenceException("Session does not exist", new Object[0]);
        } else if (session.decrementDepth() == 0) {
            this.sessions.remove();
        }
    }

    public final SessionContext startSession(boolean writable) throws Exception {
        // Replaces any session already on this thread, discarding its depth.
        Session2 session = new Session2(writable);
        this.sessions.set(session);
        return session.retain();
    }

    public SessionContext acquire() throws Exception {
        return acquireOrStart(true);
    }

    public SessionContext acquireOrStart(boolean writable) throws Exception {
        Session2 session = this.sessions.get();
        if (session != null) {
            return session.retain();
        }
        return startSession(writable);
    }
}
