/*
 * Declares the navigation contract for search screens: implementations hand out Intents for the
 * refine, result, history and detail-search screens, and Fragments for those areas plus a shop
 * item list. Only the refine and result Intent factories receive a SearchNavigatorParam; the
 * others need just a Context or nothing. EntryPoint tags how a search was started. Each tag is a
 * singleton that survives a Parcel round trip by writing one int and reading it back, and parse
 * turns a stored string back into a tag.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Implementations supply the concrete screens. Only the refine and result factories get search
 * parameters; the history and detail-search Intent factories receive nothing but a Context.
 */
interface SearchNavigator : Navigator {
    fun createRefineIntent(context: Context, param: SearchNavigatorParam): Intent

    fun createResultIntent(context: Context, param: SearchNavigatorParam): Intent

    fun createHistoryIntent(context: Context): Intent

    fun createDetailSearchIntent(context: Context):Intent

    /**
     * The Fragment factories here take no arguments, so whatever data these Fragments need cannot
     * come from this call.
     */
    fun createDetailFragment(): Fragment

    fun createRefineFragment(): Fragment

    fun createHistoryFragment(): Fragment

    fun createResultFragment(): Fragment

    fun createResultMainFragment(): Fragment

    /**
     * Unlike the other Fragment factories, this one receives arguments. The Bundle may be null, so
     * implementations have to accept a missing Bundle.
     */
    fun createShopItemList(bundle: Bundle?): Fragment

    /**
     * Every subtype is a Kotlin object, so identity comparisons keep working after unparcelling
     * only because createFromParcel returns that same object. value is the string matched by
     * parse, and it is not always the lower-cased type name; for example, SearchDetail uses
     * "searchdetails".
     */
    sealed class EntryPoint(val value: String) : Parcelable {

        /**
         * No file descriptors are written, so the content flags are zero.
         */
        override fun describeContents() = 0

        /**
         * The int carries no data. It gives every subtype the same one-int payload, so each
         * CREATOR knows exactly how much to consume.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * Every object below repeats this pattern: a CREATOR that consumes the int and returns the
         * singleton. A new entry point needs its own CREATOR, because Android looks one up on the
         * concrete class being unparcelled.
         */
        object ActionMenu : EntryPoint("actionmenu"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActionMenu> {

                override fun createFromParcel(source: Parcel): ActionMenu {
                    // The marker is read and discarded. Without this read, the Parcel position
                    // would stay one int behind, shifting every value read after this entry point.
                    source.readInt()
                    return ActionMenu
                }

                // The array starts filled with nulls, and the Parcel reader fills the slots.
                override fun newArray(size: Int): Array<ActionMenu?> = arrayOfNulls(size)
            }
        }

        object DeepLink : EntryPoint("deeplink"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeepLink> {

                override fun createFromParcel(source: Parcel): DeepLink {
                    source.readInt()
                    return DeepLink
                }

                override fun newArray(size: Int): Array<DeepLink?> = arrayOfNulls(size)
            }
        }

        /**
         * parse has no branch for Keyboard, yet it is what parse returns for null and for any
         * unmatched string; for example, parse("keyboard") and parse("abc") both yield Keyboard.
         */
        object Keyboard : EntryPoint("keyboard"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Keyboard> {

                override fun createFromParcel(source: Parcel): Keyboard {
                    source.readInt()
                    return Keyboard
                }

                override fun newArray(size: Int): Array<Keyboard?> = arrayOfNulls(size)
            }
        }

        object AppLink : EntryPoint("applink"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppLink> {

                override fun createFromParcel(source: Parcel): AppLink {
                    source.readInt()
                    return AppLink
                }

                override fun newArray(size: Int): Array<AppLink?> = arrayOfNulls(size)
            }
        }

        object Voice : EntryPoint("voice"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Voice> {

                override fun createFromParcel(source: Parcel): Voice {
                    source.readInt()
                    return Voice
                }

                override fun newArray(size: Int): Array<Voice?> = arrayOfNulls(size)
            }
        }

        object GenreSearch : EntryPoint("genresearch"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreSearch> {

                override fun createFromParcel(source: Parcel): GenreSearch {
                    source.readInt()
                    return GenreSearch
                }

                override fun newArray(size: Int): Array<GenreSearch?> = arrayOfNulls(size)
            }
        }

        /**
         * The value ends in "s", so parse("searchdetail") matches nothing and falls through to
         * Keyboard.
         */
        object SearchDetail : EntryPoint("searchdetails"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SearchDetail> {

                override fun createFromParcel(source: Parcel): SearchDetail {
                    source.readInt()
                    return SearchDetail
                }

                override fun newArray(size: Int): Array<SearchDetail?> = arrayOfNulls(size)
            }
        }

        object ImageSearch : EntryPoint("image_search"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ImageSearch> {

                override fun createFromParcel(source: Parcel): ImageSearch {
                    source.readInt()
                    return ImageSearch
                }

                override fun newArray(size: Int): Array<ImageSearch?> = arrayOfNulls(size)
            }
        }

        object InShopSearch : EntryPoint("in_shop"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InShopSearch> {

                override fun createFromParcel(source: Parcel): InShopSearch {
                    source.readInt()
                    return InShopSearch
                }

                override fun newArray(size: Int): Array<InShopSearch?> = arrayOfNulls(size)
            }
        }

        object InShopItems : EntryPoint("in_shop_items"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InShopItems> {

                override fun createFromParcel(source: Parcel): InShopItems {
                    source.readInt()
                    return InShopItems
                }

                override fun newArray(size: Int): Array<InShopItems?> = arrayOfNulls(size)
            }
        }

        /**
         * parse has no branch for this value, so parse("in_shop_items_fallback") returns Keyboard.
         * This object is only obtained by naming it directly or by reading it from a Parcel.
         */
        object InShopItemsFallback : EntryPoint("in_shop_items_fallback"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InShopItemsFallback> {

                override fun createFromParcel(source: Parcel): InShopItemsFallback {
                    source.readInt()
                    return InShopItemsFallback
                }

                override fun newArray(size: Int): Array<InShopItemsFallback?> = arrayOfNulls(size)
            }
        }

        object InShopSearchPreviewPreOpen :
            EntryPoint("in_shop_preview_preopen"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InShopSearchPreviewPreOpen> {

                override fun createFromParcel(source: Parcel): InShopSearchPreviewPreOpen {
                    source.readInt()
                    return InShopSearchPreviewPreOpen
                }

                override fun newArray(size: Int): Array<InShopSearchPreviewPreOpen?> =
                    arrayOfNulls(size)
            }
        }

        object RelatedKeywords : EntryPoint("related_keyword"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RelatedKeywords> {

                override fun createFromParcel(source: Parcel): RelatedKeywords {
                    source.readInt()
                    return RelatedKeywords
                }

                override fun newArray(size: Int): Array<RelatedKeywords?> = arrayOfNulls(size)
            }
        }

        object Suggest : EntryPoint("suggest"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Suggest> {

                override fun createFromParcel(source: Parcel): Suggest {
                    source.readInt()
                    return Suggest
                }

                override fun newArray(size: Int): Array<Suggest?> = arrayOfNulls(size)
            }
        }

        object History : EntryPoint("history"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<History> {

                override fun createFromParcel(source: Parcel): History {
                    source.readInt()
                    return History
                }

                override fun newArray(size: Int): Array<History?> = arrayOfNulls(size)
            }
        }

        /**
         * parse("product_filter") likewise yields Keyboard, while "product_filter_apply" maps to
         * ProductFilterApply because when compares whole strings.
         */
        object ProductFilter : EntryPoint("product_filter"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductFilter> {

                override fun createFromParcel(source: Parcel): ProductFilter {
                    source.readInt()
                    return ProductFilter
                }

                override fun newArray(size: Int): Array<ProductFilter?> = arrayOfNulls(size)
            }
        }

        object ProductFilterApply : EntryPoint("product_filter_apply"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductFilterApply> {

                override fun createFromParcel(source: Parcel): ProductFilterApply {
                    source.readInt()
                    return ProductFilterApply
                }

                override fun newArray(size: Int): Array<ProductFilterApply?> = arrayOfNulls(size)
            }
        }

        object SimilarityImageFilter : EntryPoint("similarity_image_filter"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SimilarityImageFilter> {

                override fun createFromParcel(source: Parcel): SimilarityImageFilter {
                    source.readInt()
                    return SimilarityImageFilter
                }

                override fun newArray(size: Int): Array<SimilarityImageFilter?> = arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Unknown values fall back to [Keyboard].
             */
            fun parse(value: String?): EntryPoint {
                // The branches are tested top to bottom with equals on the full string, and
                // fifteen values are mapped. A null value matches none of them, since every value
                // is non-null, so it lands in else.
                return when (value) {
                    Suggest.value -> Suggest
                    History.value -> History
                    Voice.value -> Voice
                    GenreSearch.value -> GenreSearch
                    InShopSearch.value -> InShopSearch
                    InShopSearchPreviewPreOpen.value -> InShopSearchPreviewPreOpen
                    InShopItems.value -> InShopItems
                    DeepLink.value -> DeepLink
                    SearchDetail.value -> SearchDetail
                    ProductFilterApply.value -> ProductFilterApply
                    SimilarityImageFilter.value -> SimilarityImageFilter
                    ImageSearch.value -> ImageSearch
                    ActionMenu.value -> ActionMenu
                    AppLink.value -> AppLink
                    RelatedKeywords.value -> RelatedKeywords
                    else -> Keyboard
                }
            }
        }
    }

    /**
     * These are compile-time constants, so their values are copied into calling code, and changing
     * them means recompiling the callers.
     */
    companion object {
        const val HOME_AID = 1
        const val SEARCH_AID = 4
    }
}
