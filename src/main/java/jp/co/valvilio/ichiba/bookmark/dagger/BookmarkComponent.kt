/*
 * Declares the activity-scoped Dagger subcomponent for the bookmark screens. It installs the
 * bookmark view-model bindings and the popup menu module, inherits AppComponent's members, and
 * offers one inject method for each bookmark fragment. Bindings marked @ActivityScope are created
 * once per instance of this component, so fragments injected through the same instance share them.
 */
package jp.co.valvilio.ichiba.bookmark.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragment
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemMoveFragment
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragment
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragment
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragment
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@ActivityScope
@Subcomponent(modules = [
    BookmarkViewModelModule::class,
    PopupMenuModule::class
])
interface BookmarkComponent : AppComponent {

    fun injectListItemMoveFragment(fragment: BookmarkListItemMoveFragment)

    fun injectShopFragment(fragment: BookmarkShopFragment)

    fun injectMainFragment(fragment: BookmarkMainFragment)

    fun injectMemoItemFragment(fragment: BookmarkMemoItemFragment)

    fun injectListItemSelectFragment(fragment: BookmarkListItemSelectFragment)

    fun injectItemFragment(fragment: BookmarkItemFragment)
}
