/*
 * Holds the state for a recommendation list fragment: a media type, an optional shop item, the
 * recommended items, a label, and three ids that are read and written through explicit getter and
 * setter pairs. The bookmark base class is typed on nullable IchibaAdapterItem. After construction
 * the list fields are null until initialize runs.
 */
package jp.co.valvilio.ichiba.viewmodels.recommend

import java8.util.Optional
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem
import jp.co.valvilio.ichiba.api.recommend.RecommendItem
import jp.co.valvilio.ichiba.api.recommend.RecommendItemMediaType
import jp.co.valvilio.ichiba.legacy.mvp.model.AbstractBookmarkViewModel

public class RecommendListFragmentViewModel : AbstractBookmarkViewModel<IchibaAdapterItem?>() {

    /**
     * Starts as null and becomes UNKNOWN once initialize or onReset runs, so readers that touch it
     * before initialize must handle null.
     */
    var mediaType: RecommendItemMediaType? = null
    /**
     * The shop item
     */
    var shopItem: Optional<IchibaItemWithShopId>? = null
    /**
     * The list of recommend items
     */
    var items: List<RecommendItem>? = null
    /**
     * The label
     */
    private var label: String? = null
    private var itemId: Long? = null

    private var sourceId: Long? = null

    private var shopId: Long? = null

    public fun getLabel(): String? {
        return label
    }

    public fun setLabel(label: String?) {
        this.label = label
    }

    public fun getItemId(): Long? {
        return itemId
    }

    public fun setItemId(itemId: Long?) {
        this.itemId = itemId
    }

    public fun getSourceId(): Long? {
        return sourceId
    }

    public fun setSourceId(sourceId: Long?) {
        this.sourceId = sourceId
    }

    public fun getShopId(): Long? {
        return shopId
    }

    public fun setShopId(shopId: Long?) {
        this.shopId = shopId
    }

    override fun initialize() {
        super.initialize()
        // Runs after the base setup, so a freshly initialized instance has the same field values
        // as one that was just reset.
        onReset()
    }

    /**
     * Restores an UNKNOWN media type, an empty Optional, an empty list and no label. itemId,
     * sourceId and shopId are kept across resets.
     */
    override fun onReset() {
        super.onReset()
        mediaType = RecommendItemMediaType.UNKNOWN
        shopItem = Optional.empty()
        items = ArrayList()
        label = null
    }
}
