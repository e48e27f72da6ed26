/*
 * Collects shop-top launch options through chained setters and turns them into an explicit Intent
 * for ShopTopActivity. Each setter stores one value in a mutable field and returns the same
 * builder, so calls can come in any order and a repeated setter overwrites the earlier value.
 * build copies every field into a fresh Bundle under the private key strings in the companion
 * object, so the reading side must use the same strings. build does not reset the fields, so
 * calling it twice gives two intents with the same extras.
 */
package jp.co.valvilio.ichiba.shop.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.shop.ShopTopActivity

/**
 * Builder for ShopTopActivity Intent
 */
@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter")
class ShopTopBuilder {
    private var shopId: Long? = null
    private var shopCode: String? = null
    private var shopName: String? = null
    private var shopUrl: String? = null
    private var categoryId: String? = null
    private var categorySetId: String? = null
    private var trackerParam: TransitionTrackerParam? = null
    /**
     * Stays false unless setMigrated is given true; because setMigrated maps null to false, a
     * later null call clears an earlier true.
     */
    private var isMigrated: Boolean = false
    /**
     * Used as-is when setEntryPoint is never called.
     */
    private var entryPoint: Node = ShopTop.top

    /**
     * Default to [FallbackType.WebView]
     */
    private var fallbackType: FallbackType = FallbackType.WebView

    /**
     * Defaults to `true`
     */
    private var requiresMigrationCheck: Boolean = true

    /**
     * Configure the entry point node.
     */
    fun setEntryPoint(entryPoint: Node): ShopTopBuilder {
        this.entryPoint = entryPoint
        return this
    }

    /**
     * Configure the shop code.
     */
    fun setShopCode(shopCode: String?): ShopTopBuilder {
        this.shopCode = shopCode
        return this
    }

    /**
     * Configure the shop name.
     */
    fun setShopName(shopName: String?): ShopTopBuilder {
        this.shopName = shopName
        return this
    }

    /**
     * Configure the Shop URL.
     */
    fun setShopUrl(shopUrl: String?): ShopTopBuilder {
        this.shopUrl = shopUrl
        return this
    }

    /**
     * Configure the shop ID. It is only put into the bundle when not null.
     */
    fun setShopId(shopId: Long?): ShopTopBuilder {
        this.shopId = shopId
        return this
    }

    /**
     * Configure the category ID.
     */
    fun setCategoryId(categoryId: String?): ShopTopBuilder {
        this.categoryId = categoryId
        return this
    }

    /**
     * Configure the category set ID.
     */
    fun setCategorySetId(categorySetId: String?): ShopTopBuilder {
        this.categorySetId = categorySetId
        return this
    }

    /**
     * Configure the fallback type.
     */
    fun setFallbackType(fallbackType: FallbackType): ShopTopBuilder {
        this.fallbackType = fallbackType
        return this
    }

    /**
     * Configure whether the shop is migrated. `null` is treated as `false`.
     */
    fun setMigrated(isMigrated: Boolean?): ShopTopBuilder {
        this.isMigrated = isMigrated ?: false
        return this
    }

    /**
     * Configure whether the migration check is required.
     */
    fun setRequiresMigrationCheck(isRequired: Boolean): ShopTopBuilder {
        this.requiresMigrationCheck = isRequired
        return this
    }

    /**
     * Configure the transition tracker param.
     */
    fun setTrackerParam(param: TransitionTrackerParam?): ShopTopBuilder {
        this.trackerParam = param
        return this
    }

    /**
     * @return a new instance of [ShopTopActivity] intent.
     */
    fun build(context: Context): Intent {
        val bundle: Bundle = Bundle().apply {
            // putLong only takes a primitive, so a null id leaves the key absent; a reader using
            // Bundle.getLong then gets 0 unless it passes another default.
            shopId?.let { putLong(ARG_SHOP_ID, it) }
            // Unlike the id, null strings are still written, so containsKey is true for these keys
            // even when the value is null.
            putString(ARG_SHOP_CODE, shopCode)
            putString(ARG_SHOP_NAME, shopName)
            putString(ARG_SHOP_URL, shopUrl)
            putString(ARG_CATEGORY_ID, categoryId)
            putString(ARG_CATEGORY_SET_ID, categorySetId)
            // A null tracker param is stored as a null value under its key rather than omitted.
            putParcelable(PARAM_TRANSITION_TRACKER, trackerParam)
            // putSerializable compiles here only because Node is Serializable; the value defaults
            // to ShopTop.top.
            putSerializable(PARAM_ENTRY_POINT, entryPoint)
            putBoolean(ARG_REQUIRES_MIGRATION_CHECK, requiresMigrationCheck)
            putBoolean(ARG_MIGRATED, isMigrated)
            // Never null: the field starts as WebView and its setter takes a non-null
            // FallbackType.
            putParcelable(ARG_FALLBACK_TYPE, fallbackType)
        }

        // The explicit component means only ShopTopActivity receives these extras.
        return Intent(context, ShopTopActivity::class.java).apply {
            putExtras(bundle)
        }
    }

    companion object {
        private const val ARG_SHOP_ID = "shop_id"
        private const val ARG_SHOP_CODE = "shop_code"
        private const val ARG_SHOP_NAME = "shop_name"
        private const val ARG_SHOP_URL = "shop_url"
        private const val ARG_CATEGORY_ID = "shop_top_category_id"
        private const val ARG_CATEGORY_SET_ID = "shop_top_category_set_id"
        private const val PARAM_TRANSITION_TRACKER = "rat_transition_param"
        private const val PARAM_ENTRY_POINT = "shop_top_entry_point"
        private const val ARG_REQUIRES_MIGRATION_CHECK = "requires_shop_top_migration_check"
        private const val ARG_MIGRATED = "is_migrated"
        private const val ARG_FALLBACK_TYPE = "shop_top_fallback_type"
    }
}
