/*
 * Root Dagger module for the application graph. Its includes pull the feature modules' bindings
 * into one graph, and it provides Context, Resources and VersioningPreferences itself. The Context
 * handed to the constructor is kept, but consumers only receive its application context. Resources
 * and VersioningPreferences take a Context parameter, which Dagger fills from
 * provideApplicationContext rather than from the stored field, so all three bindings trace back to
 * the same application context.
 */
package jp.co.valvilio.android;

import android.content.Context;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import jp.co.valvilio.android.account.auth.AuthModule;
import jp.co.valvilio.android.account.easyid.EasyIdModule;
import jp.co.valvilio.android.account.member.MemberInfoModule;
import jp.co.valvilio.android.adjust.AdjustModule;
import jp.co.valvilio.android.advertising.AdvertisingInfoModule;
import jp.co.valvilio.android.appboy.AppboyModule;
import jp.co.valvilio.android.bookmark.BookmarkModule;
import jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule;
import jp.co.valvilio.android.cartbadge.CartBadgeModule;
import jp.co.valvilio.android.common.cookie.CookieModule;
import jp.co.valvilio.android.common.image.ImageModule;
import jp.co.valvilio.android.common.log.LogModule;
import jp.co.valvilio.android.common.preferences.CommunalModule;
import jp.co.valvilio.android.common.startup.StartupModule;
import jp.co.valvilio.android.common.versioning.VersioningModule;
import jp.co.valvilio.android.common.versioning.VersioningPreferences;
import jp.co.valvilio.android.common.volley.VolleyModule;
import jp.co.valvilio.android.config.ConfigModule;
import jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule;
import jp.co.valvilio.android.event.EventModule;
import jp.co.valvilio.android.genre.GenreModule;
import jp.co.valvilio.android.home.HomeModule;
import jp.co.valvilio.android.home.banner.BannerModule;
import jp.co.valvilio.android.imagerecognition.ImageRecognitionModule;
import jp.co.valvilio.android.item.ItemDetailModule;
import jp.co.valvilio.android.mock.MockModule;
import jp.co.valvilio.android.myshop.MyShopModule;
import jp.co.valvilio.android.notification.NotificationModule;
import jp.co.valvilio.android.ping.PingModule;
import jp.co.valvilio.android.prefecture.PrefectureModule;
import jp.co.valvilio.android.preferences.SharedPreferenceModule;
import jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule;
import jp.co.valvilio.android.ranking.RankingModule;
import jp.co.valvilio.android.rat.RatModule;
import jp.co.valvilio.android.recommend.RecommendModule;
import jp.co.valvilio.android.rpointcard.RPointCardModule;
import jp.co.valvilio.android.search.SearchModule;
import jp.co.valvilio.android.searchhistory.SearchHistoryModule;
import jp.co.valvilio.android.superpoint.PointRateModule;
import jp.co.valvilio.android.webview.WebModule;

/**
 * No complete or library attribute is set, so the defaults apply: complete and non-library, as the
 * generated adapter's flags show. Listing App and Context in injects lets the graph inject their
 * fields.
 */
@Module(
        includes = {
                AuthModule.class,
                AdvertisingInfoModule.class,
                AdjustModule.class,
                BannerModule.class,
                BrowsingHistoryModule.class,
                CartBadgeModule.class,
                CommunalModule.class,
                ConfigModule.class,
                GenreModule.class,
                HomeModule.class,
                ImageRecognitionModule.class,
                ImageModule.class,
                LogModule.class,
                MemberInfoModule.class,
                EasyIdModule.class,
                EmergencyInfoModule.class,
                MockModule.class,
                MyShopModule.class,
                NotificationModule.class,
                PingModule.class,
                PrefectureModule.class,
                SharedPreferenceModule.class,
                PurchaseHistoryModule.class,
                BookmarkModule.class,
                RankingModule.class,
                RecommendModule.class,
                SearchModule.class,
                SearchHistoryModule.class,
                StartupModule.class,
                UIModule.class,
                VersioningModule.class,
                VolleyModule.class,
                EventModule.class,
                RPointCardModule.class,
                RatModule.class,
                ItemDetailModule.class,
                PointRateModule.class,
                WebModule.class,
                CookieModule.class,
                AppboyModule.class
        },
        injects = {App.class, Context.class}
)
public class AppModule {

    // Read on every Context request, since the provide binding is not a singleton.
    private final Context context;

    // Any Context works here, an activity included, because only its application context is handed
    // out.
    public AppModule(final Context context) {
        this.context = context;
    }

    /** Used by the generated module adapter; leaves the context unset. */
    AppModule() {
        context = null;
    }

    @Provides
    Context provideApplicationContext() {
        // For example, passing an activity to the constructor yields that activity's application
        // context here, not the activity.
        return context.getApplicationContext();
    }

    @Provides
    Resources provideResources(final Context context) {
        // The parameter shadows the field. Dagger passes the Context binding's result, so for new
        // AppModule(activity) this reads the application context's resources.
        return context.getResources();
    }

    // The versioning manager's preferences (a plain class on the app's context).
    @Provides
    VersioningPreferences provideVersioningPreferences(final Context context) {
        // Built anew for each request, since the generated binding is not a singleton.
        return new VersioningPreferences(context);
    }
}
