/*
 * The two row kinds of the genre top list, a group name string and a service, made Parcelable by
 * Parcelize and Indexable for the base adapter.
 */
package jp.co.valvilio.ichiba.feature.genretop.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopService
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

sealed class GenreTopAdapterItem : Indexable, Parcelable {

    @Parcelize
    data class GroupName(val data: String) : GenreTopAdapterItem()

    @Parcelize
    data class Service(val data: GenreTopService) : GenreTopAdapterItem()
}
