/*
 * Declares getters for an Android Context and four collaborators; the getter names differ from the
 * types they return.
 */
package unnamed;

import android.content.Context;

public interface ServiceLocator2 {
    EventDispatcher2 getCache();

    ComponentLogger getRepository();

    ComponentStorage getConfig();

    Context getContext();

    AnalyticsLogger getScheduler();
}
