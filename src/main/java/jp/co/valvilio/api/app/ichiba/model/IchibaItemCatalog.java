package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A model class for item catalog information.
 */
public class IchibaItemCatalog implements Parcelable, Gsonable {

    /**
     * Marks a genre ID that was not supplied.
     */
    public static final int INVALID_VALUE = -1;

    /**
     * These names act both as JSON field names and as Bundle keys. A rename changes the JSON
     * mapping and the parcel format together.
     */
    public static final String TAG_ITEM_NAME = "itemName";
    public static final String TAG_SMART_ITEM_CAPTION = "smartItemCaption";
    public static final String TAG_CATALOG_IMAGES = "ichibaCatalogImages";
    public static final String TAG_CHOICES = "ichibaChoices";
    public static final String TAG_GENRE_ID = "genreId";
    public static final String TAG_ITEM_NUMBER = "itemNumber";

    @SerializedName(value = TAG_ITEM_NAME)
    private String itemName = "";

    @SerializedName(value = TAG_SMART_ITEM_CAPTION)
    private String smartItemCaption = "";

    /**
     * The lists start empty, so a new catalog's getters return empty lists rather than null.
     */
    @SerializedName(value = TAG_CATALOG_IMAGES)
    private List<IchibaCatalogImage> catalogImages = new ArrayList<IchibaCatalogImage>();

    @SerializedName(value = TAG_CHOICES)
    private List<IchibaCatalogChoice> choices = new ArrayList<IchibaCatalogChoice>();

    @SerializedName(value = TAG_GENRE_ID)
    private int genreId = INVALID_VALUE;

    @SerializedName(value = TAG_ITEM_NUMBER)
    private String itemNumber = "";

    /**
     * Default constructor.
     */
    public IchibaItemCatalog() {}

    /**
     * Constructor used to read the catalog from a parcel.
     * 
     * @param in parcel
     */
    public IchibaItemCatalog(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        itemName = bundle.getString(TAG_ITEM_NAME);
        smartItemCaption = bundle.getString(TAG_SMART_ITEM_CAPTION);
        // Comes back as an ArrayList of the Parcelable elements written by writeToParcel.
        catalogImages = bundle.getParcelableArrayList(TAG_CATALOG_IMAGES);
        choices = bundle.getParcelableArrayList(TAG_CHOICES);
        genreId = bundle.getInt(TAG_GENRE_ID);
        itemNumber = bundle.getString(TAG_ITEM_NUMBER);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle bundle = new Bundle();

        bundle.putString(TAG_ITEM_NAME, itemName);
        bundle.putString(TAG_SMART_ITEM_CAPTION, smartItemCaption);
        // putParcelableArrayList takes only an ArrayList, while the field may hold any List passed
        // to the setter, so the list is copied first. A null list makes this copy throw
        // NullPointerException.
        bundle.putParcelableArrayList(TAG_CATALOG_IMAGES,
                new ArrayList<IchibaCatalogImage>(catalogImages));
        bundle.putParcelableArrayList(TAG_CHOICES, new ArrayList<IchibaCatalogChoice>(choices));
        bundle.putInt(TAG_GENRE_ID, genreId);
        bundle.putString(TAG_ITEM_NUMBER, itemNumber);

        out.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get item name with HTML tags removed.
     * 
     * @return item name
     */
    public String getItemName() {
        // The stored name keeps its tags and is parceled unchanged; the regex runs on every call.
        // For example, "<b>Green</b> tea" becomes "Green tea". A bare "<" with no closing ">" is
        // kept. A null name makes this call throw.
        return itemName.replaceAll("<[^>]+>", "");
    }

    /**
     * Set item name.
     * 
     * @param itemName item name
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Get caption for smart phone.
     * 
     * @return caption for smart phone
     */
    public String getSmartItemCaption() {
        return smartItemCaption;
    }

    /**
     * Set caption for smart phone.
     * 
     * @param smartItemCaption caption for smart phone
     */
    public void setSmartItemCaption(String smartItemCaption) {
        this.smartItemCaption = smartItemCaption;
    }

    /**
     * Get list of catalog images.
     * 
     * @return list of catalog images
     */
    public List<IchibaCatalogImage> getCatalogImages() {
        // Returns the stored list itself, so any change the caller makes to it alters this
        // catalog.
        return catalogImages;
    }

    /**
     * Set list of catalog images.
     * 
     * @param catalogImages list of catalog images
     */
    public void setCatalogImages(List<IchibaCatalogImage> catalogImages) {
        // Keeps the given reference without copying it. A null list here makes writeToParcel
        // throw.
        this.catalogImages = catalogImages;
    }

    /**
     * Get list of catalog choices.
     * 
     * @return list of catalog choices
     */
    public List<IchibaCatalogChoice> getChoices() {
        return choices;
    }

    /**
     * Set list of catalog choices.
     * 
     * @param choices list of catalog choices
     */
    public void setChoices(List<IchibaCatalogChoice> choices) {
        this.choices = choices;
    }

    /**
     * Get genre ID.
     * 
     * @return genre ID
     */
    public int getGenreId() {
        return genreId;
    }

    /**
     * Set genre ID.
     * 
     * @param genreId genre ID
     */
    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    /**
     * Get item number.
     * 
     * @return item number
     */
    public String getItemNumber() {
        return itemNumber;
    }

    /**
     * Set item number.
     * 
     * @param itemNumber item number
     */
    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    /**
     * {@link Parcelable.Creator} that instantiates {@link IchibaItemCatalog}.
     */
    public static final Parcelable.Creator<IchibaItemCatalog> CREATOR =
            new Parcelable.Creator<IchibaItemCatalog>() {

                /**
                 * Create an instance of {@link IchibaItemCatalog} with Parcel.
                 * 
                 * @param in parcel
                 * @return {@link IchibaItemCatalog}
                 */
                public IchibaItemCatalog createFromParcel(Parcel in) {
                    return instantiate(in);
                }

                /**
                 * Create an array of {@link IchibaItemCatalog}.
                 * 
                 * @param size array size
                 * @return {@link IchibaItemCatalog} array
                 */
                public IchibaItemCatalog[] newArray(int size) {
                    return instantiateArray(size);
                }

                /**
                 * Delegate method for creating an instance of {@link IchibaItemCatalog} with
                 * Parcel.
                 * 
                 * @param in parcel
                 * @return {@link IchibaItemCatalog}
                 */
                public IchibaItemCatalog instantiate(Parcel in) {
                    return new IchibaItemCatalog(in);
                }

                /**
                 * Delegate method for creating an array of {@link IchibaItemCatalog}.
                 * 
                 * @param size array size
                 * @return {@link IchibaItemCatalog} array
                 */
                public IchibaItemCatalog[] instantiateArray(int size) {
                    return new IchibaItemCatalog[size];
                }
            };
}
