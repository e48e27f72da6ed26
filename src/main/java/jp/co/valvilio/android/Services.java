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
     * The graph is built the first time it is asked for, from the app's module on the running
     * App, unless createGraph has already set one.
     */
    public static synchronized ObjectGraph getGraph() {
        if (graph == null) {
            createGraph(new AppModule(App.getInstance()));
        }
        return graph;
    }

    /**
     * Every getter goes through getGraph, so the first of them builds the graph.
     */
    @Deprecated
    public static ConfigManager getConfigManager() {
        return getGraph().get(ConfigManager.class);
    }

    @Deprecated
    public static LoginService getLoginService() {
        return getGraph().get(LoginService.class);
    }

    /**
     * @return The request queue from the object graph
     */
    public static RequestQueue getRequestQueue() {
        return getGraph().get(RequestQueue.class);
    }

    /**
     * @return The image loader from the object graph
     */
    public static ImageLoader getImageLoader() {
        return getGraph().get(ImageLoader.class);
    }

    public static StateLog getStateLog() {
        return getGraph().get(StateLog.class);
    }

    public static SpeedLog getSpeedLog() {
        return getGraph().get(SpeedLog.class);
    }

    @Deprecated
    public static Context getContext() {
        return getGraph().get(Context.class);
    }
}
