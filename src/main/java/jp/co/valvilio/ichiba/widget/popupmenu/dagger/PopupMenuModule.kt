/*
 * A Dagger module with no bindings of its own, so installing it brings in the point-rate and
 * bookmark modules together.
 */
package jp.co.valvilio.ichiba.widget.popupmenu.dagger

import dagger.Module
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule

@Module(
    includes = [
        PointRateModule::class,
        BookmarkModule::class,
    ]
)
interface PopupMenuModule
