/*
 * Binds the prefecture interfaces to concrete implementations taken from the graph, and supplies a
 * fresh XML pull parser for each injection.
 */
package jp.co.valvilio.android.prefecture;

import android.util.Xml;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProviderFileImpl;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManagerDb;

import org.xmlpull.v1.XmlPullParser;

@Module(
        injects = {
                PrefectureSelectActivity.class,
                PrefectureSelectFragment.class
        },
        complete = false,
        library = true
)
public class PrefectureModule {

    @Provides @Singleton
    PrefectureProvider providesPrefectureProvider(final PrefectureProviderFileImpl fileImpl) {
        // The injected implementation is returned unchanged; the singleton scope applies to the
        // interface binding.
        return fileImpl;
    }

    @Provides @Singleton
    RecentPrefectureManager providesRecentPrefectureManager(final RecentPrefectureManagerDb recentManagerDb) {
        return recentManagerDb;
    }

    @Provides
    XmlPullParser provideXmlPullParser() {
        // This provider is unscoped, so every injection receives its own parser from
        // android.util.Xml.
        return Xml.newPullParser();
    }
}
