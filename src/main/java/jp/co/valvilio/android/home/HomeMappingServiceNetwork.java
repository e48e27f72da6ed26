/*
 * Delivers home helper types, navigation drawer items and tabs through Async tasks, so the
 * consumer is called from a task listener rather than directly. Each public fetch picks a task
 * method by the logged-in flag, and that task returns the inherited logged-in or default list. On
 * error, a fallback method hands the consumer the matching local list instead. Marked @Singleton
 * so the injector keeps one shared instance.
 */
package jp.co.valvilio.android.home;

import android.support.annotation.NonNull;

import java.util.List;

import java8.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.async.Async;

/**
 * An implementation of {@link HomeMappingService} that loads types in a background task,
 * falling back on local defaults on error
 */
@Singleton
public class HomeMappingServiceNetwork extends HomeMappingService {

    @Inject
    HomeMappingServiceNetwork() {

    }

    @Override
    public void fetchHelperTypes(boolean loggedIn, @NonNull Consumer<List<HomeHelperType>> consumer) {
        // The method reference chosen by loggedIn becomes the task body. On success its list goes
        // straight to the consumer; on failure the exception is routed to fallbackHomeHelpers with
        // the same flag, so the consumer receives a list either way.
        Async.task(loggedIn ? this::fetchAlternateHomeHelpers : this::fetchDefaultHomeHelpers)
            .listener(consumer::accept)
            .errorListener(e -> fallbackHomeHelpers(consumer, loggedIn, e))
            .start();
    }

    /**
     * Fallback on local defaults
     */
    void fallbackHomeHelpers(Consumer<List<HomeHelperType>> consumer, boolean loggedIn, Exception e) {
        // The exception is not passed on: true gives getLoggedInHelperTypes() and false gives
        // getDefaultHelperTypes(), the same lists the task methods return.
        consumer.accept(loggedIn ? getLoggedInHelperTypes() : getDefaultHelperTypes());
    }

    @Override
    public void fetchNaviDrawerItems(boolean loggedIn, @NonNull Consumer<List<NaviDrawerItemType>> consumer) {
        // Same flow as fetchHelperTypes: the task result, or on error fallbackNaviDrawerItems.
        Async.task(loggedIn ? this::fetchAlternateNaviDrawerItems : this::fetchDefaultNaviDrawerItems)
            .listener(consumer::accept)
            .errorListener(e -> fallbackNaviDrawerItems(consumer, loggedIn, e))
            .start();
    }

    /**
     * Fallback on local defaults
     */
    void fallbackNaviDrawerItems(Consumer<List<NaviDrawerItemType>> consumer, boolean loggedIn, Exception e) {
        consumer.accept(loggedIn ? getLoggedInNaviDrawerItems() : getDefaultNaviDrawerItems());
    }

    @Override
    public void fetchTabs(boolean logged, @NonNull Consumer<List<HomeTabType>> consumer) {
        // Same flow again, with fallbackHomeTabs as the error path.
        Async.task(logged ? this::fetchAlternateHomeTabs : this::fetchDefaultHomeTabs)
            .listener(consumer::accept)
            .errorListener(e -> fallbackHomeTabs(consumer, logged, e))
            .start();
    }

    /**
     * Fallback on local defaults
     */
    void fallbackHomeTabs(Consumer<List<HomeTabType>> consumer, boolean logged, Exception e) {
        consumer.accept(logged ? getLoggedInTabs() : getDefaultTabs());
    }

    /**
     * Task body for the logged-out case; the thread assertion means it should be called only
     * through Async.task, never from the main thread.
     */
    List<HomeHelperType> fetchDefaultHomeHelpers() throws Exception {
        Async.assertNotOnMainThread();
        return getDefaultHelperTypes();
    }

    List<HomeHelperType> fetchAlternateHomeHelpers() throws Exception {
        Async.assertNotOnMainThread();
        return getLoggedInHelperTypes();
    }

    List<NaviDrawerItemType> fetchDefaultNaviDrawerItems() throws Exception {
        Async.assertNotOnMainThread();
        return getDefaultNaviDrawerItems();
    }

    List<NaviDrawerItemType> fetchAlternateNaviDrawerItems() throws Exception {
        Async.assertNotOnMainThread();
        return getLoggedInNaviDrawerItems();
    }

    List<HomeTabType> fetchAlternateHomeTabs() throws Exception {
        Async.assertNotOnMainThread();
        return getLoggedInTabs();
    }

    List<HomeTabType> fetchDefaultHomeTabs() throws Exception {
        Async.assertNotOnMainThread();
        return getDefaultTabs();
    }
}
