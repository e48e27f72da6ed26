/*
 * Declares a per-activity Dagger subcomponent whose only injection target is
 * MyShopBookmarkListFragment. The fragment's fields are filled from BookmarkModule bindings.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.myshop.MyShopBookmarkListFragment;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule;

/**
 * 自分のお店内
 * お気に入り一覧のSubcomponent.
 */
@Subcomponent(modules = BookmarkModule.class)
@ActivityScope
@Deprecated
public interface BookmarkComponent {
    void inject(MyShopBookmarkListFragment fragment);
}
