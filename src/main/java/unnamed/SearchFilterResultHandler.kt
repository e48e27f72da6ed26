/*
 * Turns activity results from search-filter selection screens into actions that go to the search
 * Store. The Parcelable stored under "EXTRA_RESULT" is matched by its concrete type. Each type is
 * either turned into a Selection action of its section, or passed to a helper that builds an
 * action. The tag-group helper builds its action directly. The two option helpers ask the store
 * state's sendToParam for an action and dispatch whatever it returns. A result that is not OK, has
 * no data or matches no type changes nothing.
 */
package unnamed

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreActions
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.TagGroupOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigatorResult
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier
import jp.co.valvilio.lib.extensions.getParcelableCompat
import jp.co.valvilio.lib.logger.Logger

internal class SearchFilterResultHandler {

    fun handleNavigatorResult(store: Store, result: ActivityResult) {
        // Any result code other than RESULT_OK, such as a cancelled screen, is ignored.
        if (result.resultCode != Activity.RESULT_OK) return
        // Missing data, a missing extra or a Parcelable of any other type matches no branch, so
        // nothing is dispatched.
        when (val option = result.data?.getParcelableCompat(
            "EXTRA_RESULT",
            Parcelable::class.java
        )) {
            is GenreSearchNavigatorResult -> {
                // Only the genre's id and name are carried into the GenreOption that is selected.
                val genre = option.option
                GenreOption(genre.id, genre.name)
                    .run { store.handle(GenreActions.Selection(this)) }
            }
            is TagSelectNavigatorResult.TagGroupResult -> {
                // Tag-group results from the tag-select screen and the option-select screen go
                // through the same helper.
                dispatchTagGroup(store, option.groupId, option.tags)
            }
            is TagSelectNavigatorResult.OptionResult -> {
                // Option results from the tag-select screen have only a filter id, which is used
                // as the key. Option-select results further down also carry a filter type.
                applyFilterById(store, option.filterId, option.options)
            }
            is PrefectureSelectionNavigator.PrefectureNavigatorResult -> {
                store.handle(PrefectureActions.Selection(option.prefecture))
            }
            is ShopBookmarkNavigatorResult -> {
                val shop = option.shop
                // The shop id and URL are paired into a ShopIdentifier, and the shop name goes
                // alongside it.
                ShopOption(ShopIdentifier(shop.shopId, shop.shopUrl), shop.shopName).run {
                    store.handle(ShopActions.Selection(this))
                }
            }
            is SortTypeNavigatorResult -> {
                store.handle(SortTypeActions.Selection(option.option))
            }
            is ReviewNavigatorResult -> {
                // The review and item-condition branches pass the option's value, not the option
                // object itself.
                store.handle(ReviewActions.Selection(option.option.value))
            }
            is ItemConditionNavigatorResult -> {
                store.handle(ItemConditionActions.Selection(option.option.value))
            }
            is DeliveryDateNavigatorResult -> {
                store.handle(DeliveryDateActions.Selection(option.selected))
            }
            is OptionSelectNavigatorResult.TagGroupResult -> {
                dispatchTagGroup(store, option.groupId, option.tags)
            }
            is OptionSelectNavigatorResult.OptionResult -> {
                applyFilterOption(store, option.filterType, option.filterId, option.options)
            }
        }
    }

    /**
     * Only the first option is used. A null or empty list passes a null option through. A null
     * type, or a null from sendToParam, dispatches nothing.
     */
    private fun applyFilterOption(
        store: Store,
        type: String?,
        id: String?,
        options: List<CommonFilterOption>?
    ) {
        val commonOption = options?.firstOrNull()
        // The action that the store state builds is handled by that same store.
        store.state.sendToParam(type ?: return, id, commonOption)?.run {
            store.handle(this)
        }
    }

    /**
     * Drops the result and logs a warning when the id is null. Otherwise, only the first option,
     * or null if the list is null or empty, goes with the id to sendToParam. A null from
     * sendToParam dispatches nothing.
     */
    private fun applyFilterById(
        store: Store,
        id: String?,
        options: List<CommonFilterOption>?
    ) {
        if (id == null) {
            Logger.w("ActivityResultHelper", "type or id is null")
            return
        }
        val commonOption = options?.firstOrNull()
        // the second parameter keeps its default value
        store.state.sendToParam(id, response = commonOption)?.run {
            store.handle(this)
        }
    }

    /**
     * A result without a group id is dropped. Null tags are passed on as an empty list.
     */
    private fun dispatchTagGroup(store: Store, groupId: String?, tags: List<SearchTag>?) {
        if (groupId == null) return
        // Every tag-group result is sent as MultiSelect, even when it holds a single tag.
        TagGroupOption(groupId, tags.orEmpty())
            .run { store.handle(SearchTagActions.MultiSelect(this)) }
    }
}
