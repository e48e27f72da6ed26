/*
 * Per-activity Dagger subcomponent shared by the refine-search activity and its detailed-search
 * and search-history fragments. Six modules feed it, covering search, genre, member, factory,
 * event and dynamic search bindings. FactoryModule already includes MemberModule, and Dagger
 * installs a repeated module only once. The activity and both fragments see the same
 * activity-scoped instances only when they inject from the same component instance.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.module.FactoryModule;
import jp.co.valvilio.android.common.di.module.SearchModule;
import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.search.SearchRefineActivity;
import jp.co.valvilio.android.search.detailed.DetailedSearchFragment;
import jp.co.valvilio.android.searchhistory.SearchHistoryFragment;
import jp.co.valvilio.ichiba.event.dagger.EventModule;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule;
import jp.co.valvilio.ichiba.member.dagger.MemberModule;
import jp.co.valvilio.ichiba.search.dagger.DynamicSearchModule;

/**
 * 商品絞り込み検索画面を構成するのに使用するコンポーネント.
 */
@ActivityScope
@Subcomponent(modules = {
        SearchModule.class,
        GenreModule.class,
        MemberModule.class,
        FactoryModule.class,
        EventModule.class,
        DynamicSearchModule.class
})
public interface SearchRefineActivityComponent {
    // Fills only the members visible on SearchRefineActivity itself; the fragments need their own
    // overloads below.
    void inject(SearchRefineActivity searchRefineActivity);

    void inject(DetailedSearchFragment detailedSearchFragment);

    void inject(SearchHistoryFragment searchHistoryFragment);
}
