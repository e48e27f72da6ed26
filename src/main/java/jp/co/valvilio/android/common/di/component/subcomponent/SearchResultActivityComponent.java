/*
 * Per-activity Dagger subcomponent that builds the search result screen for SearchResultActivity
 * and SearchResultFragment. It combines nine modules, covering search, shared, event, genre, popup
 * menu, ads, common config, A/B test and dynamic search bindings. Activity-scoped bindings are
 * created once per component instance. The activity and fragment share them only if both inject
 * from the same instance.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.module.ABTestModule;
import jp.co.valvilio.android.common.di.module.CommunalModule;
import jp.co.valvilio.android.common.di.module.SearchModule;
import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.android.search.SearchResultFragment;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule;
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule;
import jp.co.valvilio.ichiba.event.dagger.EventModule;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule;
import jp.co.valvilio.ichiba.search.dagger.DynamicSearchModule;
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule;

/**
 * 商品検索結果画面を構成するのに使用するコンポーネント.
 */
@ActivityScope
@Subcomponent(modules = {
        SearchModule.class,
        CommunalModule.class,
        EventModule.class,
        GenreModule.class,
        PopupMenuModule.class,
        AdsModule.class,
        CommonConfigModule.class,
        ABTestModule.class,
        DynamicSearchModule.class
})
public interface SearchResultActivityComponent {
    // Dagger injects members for the declared parameter type, so a subclass with extra @Inject
    // fields would need its own overload.
    void inject(SearchResultActivity searchResultActivity);

    void inject(SearchResultFragment searchResultFragment);
}
