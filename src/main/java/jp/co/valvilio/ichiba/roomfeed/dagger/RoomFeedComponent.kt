/*
 * Dagger subcomponent, scoped per activity, that combines the room feed bindings with the popup
 * menu bindings, exposes AppComponent's provisions and injects RoomFeedFragment.
 */
package jp.co.valvilio.ichiba.roomfeed.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.roomfeed.RoomFeedFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@ActivityScope
@Subcomponent(
    modules = [
        RoomFeedModule::class,
        PopupMenuModule::class
    ]
)
interface RoomFeedComponent : AppComponent {

    fun inject(fragment: RoomFeedFragment)
}
