/*
 * Row model for the genre top list, in which each subclass fixes its view type. buildItems
 * flattens the response's genre groups into header rows, each followed by that group's genre rows.
 */
package jp.co.valvilio.ichiba.genre.top.recyclerview

import com.valvilio.ecma.openapi.ichiba.models.GenreTopInfoDataNavigationPartsGenreList
import com.valvilio.ecma.openapi.ichiba.models.GenreTopInfoDataNavigationPartsServices

sealed class GenreTopAdapterItem(private val viewType: GenreTopViewType  ){
    companion object {
        fun buildItems(genreList: List<GenreTopInfoDataNavigationPartsGenreList>?) :ArrayList<GenreTopAdapterItem> {
            val items = arrayListOf<GenreTopAdapterItem>()
            // For example, a group named "A" with two services gives [GroupName("A"), Genre,
            // Genre]; a null groupName adds the services without a header, null services add the
            // header alone, and a null list gives an empty list.
            genreList?.forEach { item ->
                item.groupName?.let { items.add(GroupName(it)) }
                item.services?.let { list ->
                    list.forEach { service ->
                        items.add(Genre(service))
                    }
                }
            }
            return items
        }
    }
    fun getViewType(): GenreTopViewType {
        return viewType
    }
    data class GroupName(val name: String) : GenreTopAdapterItem(GenreTopViewType.GROUP_NAME)
    data class Genre(val genre: GenreTopInfoDataNavigationPartsServices): GenreTopAdapterItem(GenreTopViewType.GENRE)


}
