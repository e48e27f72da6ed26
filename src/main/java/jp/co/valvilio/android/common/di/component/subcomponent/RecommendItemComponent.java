/*
 * Per-activity Dagger subcomponent that fills RecommendItemFragment from three modules:
 * RecommendModule for the recommendation service, SearchModule for search bindings and
 * PopupMenuModule for popup menus. Its scoped instances live as long as this component instance.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.module.RecommendModule;
import jp.co.valvilio.android.common.di.module.SearchModule;
import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.recommend.RecommendItemFragment;
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule;

/**
 * おすすめ一覧画面を構成する際に使用されるコンポーネント.
 */
@ActivityScope
@Subcomponent(modules = {RecommendModule.class, SearchModule.class, PopupMenuModule.class})
public interface RecommendItemComponent {
    void inject(RecommendItemFragment fragment);
}
