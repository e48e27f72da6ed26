/*
 * Supplies a SessionManager on demand. Every get call asks the wrapped AppComponent for one and
 * passes it through ZI0.c, and this class caches nothing.
 */
package unnamed;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements Provider3<SessionManager> {
    public final AppComponent provider;

    public SessionManagerFactory(AppComponent provider) {
        this.provider = provider;
    }

    public static SessionManagerFactory create(
            AppComponent provider) {
        return new SessionManagerFactory(provider);
    }

    public static SessionManager provideSessionManager(AppComponent provider) {
        return ZI0.c(provider.sessionManager());
    }

    @Override
    public SessionManager get() {
        return provideSessionManager(provider);
    }
}
