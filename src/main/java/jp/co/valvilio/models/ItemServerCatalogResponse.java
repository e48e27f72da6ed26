/*
 * Holds one catalog entry that Gson decodes from the keys in each @SerializedName, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor handle the fifteen fields in one shared order, and CREATOR hands Parcel data to that
 * constructor. equals and hashCode compare and hash those same fields, and toString prints them
 * with nested objects indented by toIndentedString. All fields start null, so a key absent from
 * the JSON leaves its field null.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * カタログ情報
 */
public class ItemServerCatalogResponse implements Parcelable {
    /**
     * カタログID
     */
    @SerializedName("catalogId")
    public Integer catalogId = null;

    /**
     * 商品番号
     */
    @SerializedName("itemNumber")
    public String itemNumber = null;

    /**
     * 商品名
     */
    @SerializedName("itemName")
    public String itemName = null;

    /**
     * 通常価格
     */
    @SerializedName("regularPrice")
    public Integer regularPrice = null;

    /**
     * ジャンルID
     */
    @SerializedName("genreId")
    public Integer genreId = null;

    /**
     * カタログコード
     */
    @SerializedName("rCatalogId")
    public String rCatalogId = null;

    /**
     * ディレクトリID
     */
    @SerializedName("directoryId")
    public Integer directoryId = null;

    /**
     * カタログ画像
     */
    @SerializedName("catalogImages")
    public CatalogImagesResponse catalogImages = null;

    /**
     * 商品説明
     */
    @SerializedName("itemCaption")
    public String itemCaption = null;

    /**
     * 商品説明(モバイル)
     */
    @SerializedName("mobileItemCaption")
    public String mobileItemCaption = null;

    /**
     * 動画URL
     */
    @SerializedName("movieUrl")
    public String movieUrl = null;

    /**
     * 商品説明(スマートフォン)
     */
    @SerializedName("smartItemCaption")
    public String smartItemCaption = null;

    /**
     * 選択肢
     */
    @SerializedName("choices")
    public ChoicesResponse choices = null;

    /**
     * タグID
     */
    @SerializedName("tagIds")
    public TagIdItemResponse tagIds = null;

    /**
     * アダルトフラグ
     */
    @SerializedName("adultFlag")
    public Integer adultFlag = null;

    /**
     * Leaves every field null, so Gson can create the object and then fill it through the field
     * annotations.
     */
    public ItemServerCatalogResponse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each readValue takes the
     * next value off the Parcel, so changing one position misaligns every field after it.
     */
    public ItemServerCatalogResponse(Parcel in) {
        // Integer and String are platform classes, so readValue needs no app class loader for
        // them.
        catalogId = (Integer) in.readValue(null);
        itemNumber = (String) in.readValue(null);
        itemName = (String) in.readValue(null);
        regularPrice = (Integer) in.readValue(null);
        genreId = (Integer) in.readValue(null);
        rCatalogId = (String) in.readValue(null);
        directoryId = (Integer) in.readValue(null);
        // catalogImages, choices and tagIds are app types, so each read passes that type's class
        // loader for readValue to recreate it.
        catalogImages = (CatalogImagesResponse) in.readValue(CatalogImagesResponse.class.getClassLoader());
        itemCaption = (String) in.readValue(null);
        mobileItemCaption = (String) in.readValue(null);
        movieUrl = (String) in.readValue(null);
        smartItemCaption = (String) in.readValue(null);
        choices = (ChoicesResponse) in.readValue(ChoicesResponse.class.getClassLoader());
        tagIds = (TagIdItemResponse) in.readValue(TagIdItemResponse.class.getClassLoader());
        adultFlag = (Integer) in.readValue(null);
    }

    /**
     * Writes the fifteen fields in the order the Parcel constructor expects. Null fields are
     * written as null and read back as null. Nested values must be of a type writeValue can
     * encode, or the call throws.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(catalogId);
        dest.writeValue(itemNumber);
        dest.writeValue(itemName);
        dest.writeValue(regularPrice);
        dest.writeValue(genreId);
        dest.writeValue(rCatalogId);
        dest.writeValue(directoryId);
        dest.writeValue(catalogImages);
        dest.writeValue(itemCaption);
        dest.writeValue(mobileItemCaption);
        dest.writeValue(movieUrl);
        dest.writeValue(smartItemCaption);
        dest.writeValue(choices);
        dest.writeValue(tagIds);
        dest.writeValue(adultFlag);
    }

    /**
     * Returns 0 because no file descriptor is among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two catalogs are equal only when they have the exact same class and matching values in all
     * fifteen fields. The fields are checked in declaration order until one differs.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemServerCatalogResponse catalog = (ItemServerCatalogResponse) o;
        return ObjectUtils.Companion.areEqual(catalogId, catalog.catalogId) &&
                ObjectUtils.Companion.areEqual(itemNumber, catalog.itemNumber) &&
                ObjectUtils.Companion.areEqual(itemName, catalog.itemName) &&
                ObjectUtils.Companion.areEqual(regularPrice, catalog.regularPrice) &&
                ObjectUtils.Companion.areEqual(genreId, catalog.genreId) &&
                ObjectUtils.Companion.areEqual(rCatalogId, catalog.rCatalogId) &&
                ObjectUtils.Companion.areEqual(directoryId, catalog.directoryId) &&
                ObjectUtils.Companion.areEqual(catalogImages, catalog.catalogImages) &&
                ObjectUtils.Companion.areEqual(itemCaption, catalog.itemCaption) &&
                ObjectUtils.Companion.areEqual(mobileItemCaption, catalog.mobileItemCaption) &&
                ObjectUtils.Companion.areEqual(movieUrl, catalog.movieUrl) &&
                ObjectUtils.Companion.areEqual(smartItemCaption, catalog.smartItemCaption) &&
                ObjectUtils.Companion.areEqual(choices, catalog.choices) &&
                ObjectUtils.Companion.areEqual(tagIds, catalog.tagIds) &&
                ObjectUtils.Companion.areEqual(adultFlag, catalog.adultFlag);
    }

    /**
     * Uses the same fields as equals, so equal catalogs hash alike. Keep the two lists in step
     * whenever a field is added or removed.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(catalogId, itemNumber, itemName, regularPrice, genreId, rCatalogId,
                directoryId, catalogImages, itemCaption, mobileItemCaption, movieUrl,
                smartItemCaption, choices, tagIds, adultFlag);
    }

    /**
     * Prints one line per field in declaration order. toIndentedString keeps multi-line nested
     * output aligned under its field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemServerCatalogResponse {\n");
        sb.append("    catalogId: ").append(toIndentedString(catalogId)).append("\n");
        sb.append("    itemNumber: ").append(toIndentedString(itemNumber)).append("\n");
        sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
        sb.append("    regularPrice: ").append(toIndentedString(regularPrice)).append("\n");
        sb.append("    genreId: ").append(toIndentedString(genreId)).append("\n");
        sb.append("    rCatalogId: ").append(toIndentedString(rCatalogId)).append("\n");
        sb.append("    directoryId: ").append(toIndentedString(directoryId)).append("\n");
        sb.append("    catalogImages: ").append(toIndentedString(catalogImages)).append("\n");
        sb.append("    itemCaption: ").append(toIndentedString(itemCaption)).append("\n");
        sb.append("    mobileItemCaption: ").append(toIndentedString(mobileItemCaption)).append("\n");
        sb.append("    movieUrl: ").append(toIndentedString(movieUrl)).append("\n");
        sb.append("    smartItemCaption: ").append(toIndentedString(smartItemCaption)).append("\n");
        sb.append("    choices: ").append(toIndentedString(choices)).append("\n");
        sb.append("    tagIds: ").append(toIndentedString(tagIds)).append("\n");
        sb.append("    adultFlag: ").append(toIndentedString(adultFlag)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Android looks this up by name when unmarshalling. createFromParcel calls the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<ItemServerCatalogResponse> CREATOR = new Creator<ItemServerCatalogResponse>() {
        @Override
        public ItemServerCatalogResponse createFromParcel(Parcel in) {
            return new ItemServerCatalogResponse(in);
        }

        @Override
        public ItemServerCatalogResponse[] newArray(int size) {
            return new ItemServerCatalogResponse[size];
        }
    };

    /**
     * Maps null to the text "null". Otherwise it adds four spaces after each newline of the
     * value's toString, so "a\nb" becomes "a\n    b" and a nested block indents one level.
     */
    public final String toIndentedString(java.lang.Object o) {
        if (o == null)
            return "null";

        return o.toString().replace("\n", "\n    ");
    }
}
