/*
 * Per-activity Dagger subcomponent that serves two injection targets, a fragment and a content
 * provider, both drawing on FactoryModule, which pulls in MemberModule too. Each target gets its
 * fields only through its own inject overload.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.module.FactoryModule;
import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionFragment;
import jp.co.valvilio.android.search.suggestion.SuggestionContentProvider;

/**
 * 商品検索の検索履歴を表示・更新するために使用されるコンポーネント.
 */
@ActivityScope
@Subcomponent(modules = FactoryModule.class)
public interface SearchHistoryComponent {
    void inject(SearchSuggestionFragment fragment);

    void inject(SuggestionContentProvider provider);
}
