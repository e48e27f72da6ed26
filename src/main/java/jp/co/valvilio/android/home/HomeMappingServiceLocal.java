/*
 * Serves home helper types, navigation drawer items and tabs straight from the inherited local
 * lists. The logged-in flag picks which list is used, and the consumer gets it synchronously,
 * before each fetch call returns.
 */
package jp.co.valvilio.android.home;

import android.support.annotation.NonNull;

import java.util.List;

import java8.util.function.Consumer;

import javax.inject.Inject;

/**
 * {@link HomeMappingService} implementation that only fetches types from local defaults
 */
public class HomeMappingServiceLocal extends HomeMappingService {

    @Inject
    HomeMappingServiceLocal() {

    }

    @Override
    public void fetchHelperTypes(boolean logged, @NonNull Consumer<List<HomeHelperType>> consumer) {
        consumer.accept(logged ? getLoggedInHelperTypes() : getDefaultHelperTypes());
    }

    @Override
    public void fetchNaviDrawerItems(boolean logged, @NonNull Consumer<List<NaviDrawerItemType>> consumer) {
        consumer.accept(logged ? getLoggedInNaviDrawerItems() : getDefaultNaviDrawerItems());
    }

    @Override
    public void fetchTabs(boolean logged, @NonNull Consumer<List<HomeTabType>> consumer) {
        consumer.accept((logged ? getLoggedInTabs() : getDefaultTabs()));
    }
}
