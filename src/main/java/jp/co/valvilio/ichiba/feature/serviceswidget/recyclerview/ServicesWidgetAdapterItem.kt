/*
 * Wraps one ServicesWidgetItem as a Parcelable, Indexable row; the ViewModel builds one for each
 * non-null item.
 */
package jp.co.valvilio.ichiba.feature.serviceswidget.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo.ServicesWidgetItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServicesWidgetAdapterItem(
    val data: ServicesWidgetItem,
) : Parcelable, Indexable
