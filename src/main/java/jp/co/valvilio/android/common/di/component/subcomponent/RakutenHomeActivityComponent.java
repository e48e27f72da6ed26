/*
 * Activity-scoped Dagger subcomponent that gathers ten modules (PointRate, Ranking, Communal, Ads,
 * Event, FingerPrint, LinkInterceptor, BrowsingHistory, Bookmark and Genre) on top of its parent's
 * bindings. It declares no inject or accessor methods of its own. Because it extends AppComponent,
 * the provision methods of that interface are its entry points.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.di.module.CommunalModule;
import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule;
import jp.co.valvilio.ichiba.event.dagger.EventModule;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule;
import jp.co.valvilio.ichiba.webview.dagger.FingerPrintModule;
import jp.co.valvilio.ichiba.webview.dagger.LinkInterceptorModule;

/**
 * FingerPrintModule here is the one from the webview.dagger package, not the common.di.module
 * class that AppConfigActivityComponent uses.
 */
@Subcomponent(modules = {
        PointRateModule.class,
        RankingModule.class,
        CommunalModule.class,
        AdsModule.class,
        EventModule.class,
        FingerPrintModule.class,
        LinkInterceptorModule.class,
        BrowsingHistoryModule.class,
        BookmarkModule.class,
        GenreModule.class
})
@ActivityScope
public interface RakutenHomeActivityComponent extends AppComponent {
}
