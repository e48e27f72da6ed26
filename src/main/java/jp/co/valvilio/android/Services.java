package jp.co.valvilio.android;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.ObjectGraph;

import jp.co.valvilio.android.common.log.speed.SpeedLog;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Factory helper class for services used within the main application scope.
 */
public class Services {
    /*
     * The application's object graph.
     */
    private static ObjectGraph graph;

    /**
     * The private constructor allows only static access.
     */
    private Services() {
    }

    /**
     * Synchronized serializes creation. Each call replaces any earlier graph, and later getters
     * read whichever graph was stored last.
     */
    public static synchronized ObjectGraph createGraph(Object module) {
        graph = ObjectGraph.create(module);
        return graph;
    }

    /**
     * This returns null until createGraph has run.
     */
    public static ObjectGraph getGraph() {
        return graph;
    }

    /**
     * Every getter reads the static graph, so calling any of them before createGraph throws
     * NullPointerException.
     */
    @Deprecated
    public static ConfigManager getConfigManager() {
        return graph.get(ConfigManager.class);
    }

    @Deprecated
    public static LoginService getLoginService() {
        return graph.get(LoginService.class);
    }

    /**
     * @return The request queue from the object graph
     */
    public static RequestQueue getRequestQueue() {
        return graph.get(RequestQueue.class);
    }

    /**
     * @return The image loader from the object graph
     */
    public static ImageLoader getImageLoader() {
        return graph.get(ImageLoader.class);
    }

    public static StateLog getStateLog() {
        return graph.get(StateLog.class);
    }

    public static SpeedLog getSpeedLog() {
        return graph.get(SpeedLog.class);
    }

    @Deprecated
    public static Context getContext() {
        return graph.get(Context.class);
    }
}
