package jp.co.valvilio.api.r360.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The data model for the items of an order.
 *
 */
public class R3OrderItem implements Parcelable, Gsonable {

    /**
     * Id of the object.
     */
    @SerializedName("uniqueId")
    String itemId = "";
    /** The url of the detail page of this item */
    @SerializedName("url")
    String url = "";
    /** The url of the item image */
    @SerializedName("image")
    String imageUrl = "";
    /** The short description of this item */
    @SerializedName("description")
    String description = "";
    /** The name of this item */
    @SerializedName("name")
    String name;
    /** The cost of a unit of this item */
    @SerializedName("itemPrice")
    double price;
    /** The number of units of this item */
    @SerializedName("quantity")
    int quantity;

    /**
     * Default Constructor.
     */
    public R3OrderItem() {
    }

    /**
     * Constructor.
     *
     * @param source Parcel to deserialize
     */
    public R3OrderItem(Parcel source) {
        // Reads the Bundle written by writeToParcel using the field names as keys. The parcelled
        // values replace the empty-string defaults, nulls included.
        Bundle map = source.readBundle(getClass().getClassLoader());
        itemId = map.getString("itemId");
        name = map.getString("name");
        url = map.getString("url");
        imageUrl = map.getString("imageUrl");
        description = map.getString("description");
        price = map.getDouble("price");
        quantity = map.getInt("quantity");
    }

    /**
     * Constructs a new OrderItem with the specified values.
     *
     * @param id Unique Id of the item.
     * @param name Name of the item.
     * @param url URL of the item on the Internet.
     * @param image URL of the image of the item.
     * @param price Price of one item.
     */
    public R3OrderItem(String id, String name, String url, String image, double price) {
        // Goes through the setters so the same rules apply as when fields are set one by one.
        // Description keeps its empty default and quantity stays 0.
        setItemId(id);
        setName(name);
        setUrl(url);
        setImageUrl(image);
        setPrice(price);
    }

    /**
     * Gets the id of the item.
     *
     * @return {@link String} representing the object that was set before. If
     *         not set, returns an empty string.
     */
    public String getItemId() {
        return this.itemId;
    }

    /**
     * Sets the item id of this object.
     *
     * @param itemId The item id to be set.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Gets the name of this item.
     *
     * @return {@link String} representing the object that was set before. If
     *         not set, returns null object.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name of the this item.
     *
     * @param name
     *            The name of the item.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the url of this item.
     *
     * @return {@link String} representing the object that was set before. If
     *         not set, returns an empty string.
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Sets the url for the item.
     *
     * @param url
     *      The url of the item.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Gets the image url of this item.
     *
     * @return {@link String} representing the image url. If not set, returns
     *         an empty string.
     */
    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Sets the image url of the item.
     *
     * @param imageUrl
     *            {@link String} representing item's image url.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Gets the description for this item.
     *
     * @return {@link String} representing the description for the item.
     */
    public String getDescription() {
        return description ;
    }

    /**
     * Sets the item description for this item.
     *
     * @param description
     *            {@link String} representing the item description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets the price for one item.
     *
     * @return {@link double} representing the price of one item.
     */
    public double getPrice() {
        // Price of one unit, not multiplied by quantity. Example: price 2.5 with quantity 4 still
        // returns 2.5.
        return price ;
    }

    /**
     * Sets the item price for this item. (This should be without currency sign)
     *
     * @param price
     *            {@link double} representing the price for one item.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Gets the total quantity of this item.
     *
     * @return {@link int} representing the total quantity of the item.
     */
    public int getQuantity() {
        return quantity ;
    }

    /**
     * Sets the item quantity for this item. In other words, the value
     * represents the number of items of this order item.
     *
     * @param quantity
     *            {@link int} representing the total quantity.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Two items are equal when both itemId and url match; name, price, quantity and description
     * are ignored. itemId and url on this side are dereferenced, so they must not be null.
     */
    @Override
    public boolean equals(Object object) {
        // reflexive
        if (this == object) return true;
        //instanceof
        if (!(object instanceof R3OrderItem)) return false;
        // cast
        R3OrderItem item = (R3OrderItem) object;
        // field validation
        return itemId.equals(item.itemId) && url.equals(item.url);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals. Example: itemId "A" (65) and url "B" (66) give
        // 65 * 31 + 66 = 2081.
        return itemId.hashCode() * 31 + url.hashCode();
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // Keys must match those read in the Parcel constructor.
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("name", name);
        bundle.putString("url", url);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("description", description);
        bundle.putDouble("price", price);
        bundle.putInt("quantity", quantity);
        outParcel.writeBundle(bundle);
    }

    /**
     * Parcelable creator to create a {@link Parcelable} from byte
     * representation.
     */
    public static final Parcelable.Creator<R3OrderItem> CREATOR = new Parcelable.Creator<R3OrderItem>() {
        // Looked up by name by Android, also for each entry when an R3Order rebuilds its item
        // list.
        public R3OrderItem createFromParcel(Parcel in) {
            return new R3OrderItem(in);
        }

        public R3OrderItem[] newArray(int size) {
            return new R3OrderItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }
}
