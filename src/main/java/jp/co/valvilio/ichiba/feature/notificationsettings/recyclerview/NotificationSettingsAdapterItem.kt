/*
 * Pairs a push config with a mutable filter type as a parcelable, indexable list row; isAccepted
 * is true only when that filter type is ACCEPT.
 */
package jp.co.valvilio.ichiba.feature.notificationsettings.recyclerview

import android.os.Parcelable
import com.valvilio.tech.mobile.push.model.FilterType
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushConfig
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

/**
 * Notification settings adapter item.
 */
@Parcelize
class NotificationSettingsAdapterItem(
    val item: PushConfig,
    var filterType: FilterType
) : Indexable, Parcelable {

    fun isAccepted(): Boolean {
        return filterType == FilterType.ACCEPT
    }
}
