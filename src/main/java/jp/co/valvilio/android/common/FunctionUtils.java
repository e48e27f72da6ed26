package jp.co.valvilio.android.common;

import android.os.Parcelable;

import java8.util.function.Function;

import jp.co.valvilio.android.common.bean.ItemInfo;
import jp.co.valvilio.android.common.bean.product.ProductItemInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaProductItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag;

/**
 * Conversions the legacy search tasks map their API results with.
 */
public final class FunctionUtils {

    private FunctionUtils() {
    }

    /**
     * A product of the product search API as the product list's row (ProductItemInfo, which the
     * list reads back from the result's Parcelable items). Counts and prices beyond an int's range
     * are capped.
     */
    public static final Function<IchibaProductItem, Parcelable> PRODUCT_TO_ITEM =
            new Function<IchibaProductItem, Parcelable>() {
                @Override
                public Parcelable apply(IchibaProductItem product) {
                    ProductItemInfo info = new ProductItemInfo();
                    info.setProductId(product.getProductId());
                    info.setProductName(product.getProductName());
                    info.setProductUrlPC(product.getProductUrlPC());
                    info.setAffiliateUrl(product.getAffiliateUrl());
                    info.setSmallImageUrl(product.getSmallImageUrl());
                    info.setMediumImageUrl(product.getMediumImageUrl());
                    info.setProductCaption(product.getProductCaption());
                    info.setReleaseDate(product.getReleaseDate());
                    info.setItemCount(toInt(product.getItemCount()));
                    info.setMakerCode(product.getMakerCode());
                    info.setMakerName(product.getMakerName());
                    info.setProductPrice(toInt(product.getAveragePrice()));
                    info.setMinPrice(toInt(product.getMinPrice()));
                    info.setReviewCount(toInt(product.getReviewCount()));
                    info.setReviewAverage(product.getReviewAverage());
                    info.setGenreId(product.getGenreId());
                    info.setGenreName(product.getGenreName());
                    return info;
                }
            };

    /**
     * An item of the item search API as the older item screens' ItemInfo (the shop review and
     * review writing pages read it from the intent): its ids, names, price, images, review
     * average and tax and postage flags (0 included, 1 excluded, as ItemInfo reads them).
     */
    public static final Function<IchibaSearchItem, Parcelable> toItemInfo =
            new Function<IchibaSearchItem, Parcelable>() {
                @Override
                public Parcelable apply(IchibaSearchItem item) {
                    ItemInfo info = new ItemInfo();
                    info.setItemId(toInt(item.getItemId()));
                    info.setShopId(String.valueOf(item.getShopId()));
                    info.setItemCode(item.getItemCode());
                    info.setItemName(item.getItemName());
                    info.setItemPrice(item.getItemPrice());
                    info.setItemCaption(item.getItemCaption());
                    info.setItemUrl(item.getItemUrl());
                    info.setCatchcopy(item.getCatchcopy());
                    String[] mediumImageUrls = item.getMediumImageUrls();
                    info.setMediumImageUrl(mediumImageUrls != null && mediumImageUrls.length > 0
                            ? mediumImageUrls[0] : item.getImageUrl());
                    info.setGenreId(item.getGenreId());
                    info.setShopCode(item.getShopCode());
                    info.setShopName(item.getShopName());
                    info.setShopUrl(item.getShopUrl());
                    info.setReviewCount(item.getReviewCount());
                    info.setReviewAverage((float) item.getReviewAverage());
                    info.setPointRate(item.getPointRate());
                    info.setTaxFlag(item.getTaxType() == TaxType.EXCLUDED ? 1 : 0);
                    info.setPostageFlag(item.getPostage() == PostageType.EXCLUDED ? 1 : 0);
                    return info;
                }
            };

    private static int toInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }

    /** A search tag's id as text (the search history's tag id column). */
    public static final Function<SearchParamTag, String> TAG_ID_MAPPER =
            new Function<SearchParamTag, String>() {
                @Override
                public String apply(SearchParamTag tag) {
                    return String.valueOf(tag.getTagId());
                }
            };

    /** A search tag's name (the search history's tag name column). */
    public static final Function<SearchParamTag, String> TAG_NAME_MAPPER =
            new Function<SearchParamTag, String>() {
                @Override
                public String apply(SearchParamTag tag) {
                    return tag.getTagName();
                }
            };

    /** A search tag's top group id as text (the search history's tag top group column). */
    public static final Function<SearchParamTag, String> TAG_TOP_GROUP_ID_MAPPER =
            new Function<SearchParamTag, String>() {
                @Override
                public String apply(SearchParamTag tag) {
                    return String.valueOf(tag.getTopTagGroupId());
                }
            };
}
