package jp.co.valvilio.api.r360.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.r360.util.R3Utils;

/**
 * The data model for "Profile Feed API".
 * Represents a feed item.
 */
public class R3FeedItem implements Parcelable, Gsonable {

    /**
     * Key under which the price lives in customProperties; getPrice and hasPrice read only this
     * key.
     */
    public static final String PROPERTY_PRICE = "price";

    /** Id of the object. */
    @SerializedName("id")
    int id;

    /** Date when the object was created. */
    @SerializedName("createdOn")
    Date date;

    /** Details image. */
    @SerializedName("detailsImage")
    R3Image detailImage;

    /**
     * The item type.
     * 0 : Ad
     * 1 : Normal
     */
    @SerializedName("type")
    int type;

    /** URL to direct the user when tapped. */
    @SerializedName("url")
    String url;

    /** Id of the service this item belongs. */
    @SerializedName("serviceId")
    int serviceId;

    /** Color of the service. */
    @SerializedName("serviceColour")
    String serviceColor;

    /** Name initial of the service which the feeditem is associated with. */
    @SerializedName("serviceInitialLetter")
    String serviceNameInitial;

    /** Icon of the service this item belongs. */
    @SerializedName("serviceIcon")
    String serviceIconUrl;

    /** The title of the item (visible by the user) */
    @SerializedName("title")
    String title;

    /** The category of the item. */
    @SerializedName("category")
    String category;

    /** The description of the item. */
    @SerializedName("description")
    String description;

    /**
     * Free-form string properties sent under "customProperties". Initialised to an empty map so
     * lookups on a freshly built item work before anything is set.
     */
    @SerializedName("customProperties")
    HashMap<String, String> customProperties = new HashMap<>();

    /** Default Constructor. */
    public R3FeedItem() {
    }

    /**
     * Constructor.
     * 
     * @param source
     *            Parcel to deserialize
     */
    R3FeedItem(Parcel source) {
        // Reads everything from the one Bundle written by writeToParcel. The class loader is
        // passed so the nested R3Image, the serialized Date and the serialized map can be rebuilt.
        // The keys here are the field names, not the JSON names, and must match writeToParcel
        // exactly.
        Bundle map = source.readBundle(getClass().getClassLoader());
        id = map.getInt("id");
        // Null when the item was parcelled without a date; getDate then reports 0.
        date = (Date) map.getSerializable("date");
        detailImage = (R3Image) map.getParcelable("detailImage");
        type = map.getInt("type");
        url = map.getString("url");
        serviceId = map.getInt("serviceId");
        serviceColor = map.getString("serviceColor");
        serviceNameInitial = map.getString("serviceNameInitial");
        serviceIconUrl = map.getString("serviceIconUrl");
        title = map.getString("title");
        category = map.getString("category");
        description = map.getString("description");
        // The map is copied into a fresh HashMap so this item owns its own instance. writeToParcel
        // always stores this key, so it is present for parcels made by this class.
        customProperties = new HashMap<>((Map<String, String>) map.getSerializable("customProperties"));
    }

    /**
     * Gets the title of the item.
     *
     * @return {@link String} representing the object that was set before. If
     *         not set, returns null object.
     */
    public String getTitle() {
        return title ;
    }

    /**
     * Sets the title of the item.
     *
     * @param title
     *            The title to be set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets the description of item.
     * 
     * @return {@link String} representing the object that was set before. If
     *         not set, returns null object.
     */
    public String getDescription() {
        return description ;
    }

    /**
     * Sets the description of item.
     *
     * @param description
     *            The description of the item.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets the id of the service which the feeditem is associated with.
     *
     * @return {@link int} representing the object that was set before. If not
     *         set, returns 0.
     */
    public int getServiceId() {
        return serviceId;
    }

    /**
     * Sets the id of the associated service.
     * 
     * @param serviceId
     *            Id of the associated service.
     */
    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Gets the id of the feeditem.
     * 
     * @return {@link int} representing the object that was set before. If not
     *         set, return default value.
     */
    public int getId() {
        return this.id;
    }

    /**
     * Sets the id of the feeditem.
     * 
     * @param id
     *            {@link int} representing id of the feeditem.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gets the date when the feed item was created.
     * 
     * @return {@link long} as timestamp in milliseconds, or 0 if not set.
     */
    public long getDate() {
        // A missing date and a date at the epoch both come back as 0, so callers cannot tell them
        // apart.
        return date==null ? 0 : date.getTime();
    }

    /**
     * Sets the date when the feed item was created.
     * 
     * @param ms
     *            timestamp in milliseconds.
     */
    public void setDate(long ms) {
        // Always builds a new Date from the timestamp, so after this call the item holds a date
        // and getDate returns exactly ms.
        this.date = new Date(ms);
    }

    /**
     * Gets the details image.
     * 
     * @return {@link R3Image} representing an image. If not set, return null.
     */
    public R3Image getDetailImage() {
        return this.detailImage;
    }

    /**
     * Sets the details image.
     * 
     * @param details
     *            {@link R3Image} represents an image.
     */
    public void setDetailImage(R3Image details) {
        this.detailImage = details;
    }

    /**
     * Gets the item type.
     * 
     * @return {@link int} representing object that was set before. Shall be 0 : Ad, 1: Normal
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the item type.
     * 
     * @param type
     *            representing the feeditem type. Shall be 0 : Ad, 1: Normal
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Method that returns the url to direct the item when tapped.
     * 
     * @return {@link String} representing the url.
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Method that set the url.
     * 
     * @param url
     *            {@link String} representing the url to direct the item when tapped.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Method that return the service color of the item.
     * 
     * @return int value of the service color.
     */
    public int getServiceColor() {
        // The color is kept as the string received under "serviceColour" and converted to an int
        // on every read; the conversion is left to R3Utils.
        return R3Utils.parseColor(serviceColor);
    }

    /**
     * Method that set the service color.
     * 
     * @param serviceColor
     *            int value of the service color.
     */
    public void setServiceColor(int serviceColor) {
        // Stores the string form from R3Utils so the field keeps one representation whether it
        // came from JSON or from this setter.
        this.serviceColor = R3Utils.formatColor(serviceColor);
    }

    /**
     * Gets the name initial of the service which the feeditem is associated
     * with.
     * 
     * @return {@link String} representing the initial letter.
     * 
     */
    public String getServiceNameInitial() {
        return this.serviceNameInitial;
    }

    /**
     * Sets the service name initial.
     * 
     * @param serviceNameInitial
     *            {@link String} representing the name initial of the service.
     */
    public void setServiceNameInitial(String serviceNameInitial) {
        this.serviceNameInitial = serviceNameInitial;
    }

    /**
     * Gets the url of the icon of the service which the feeditem is associated
     * with.
     *
     * @return {@link String} representing the url for the icon.
     *
     */
    public String getServiceIconUrl() {
        return this.serviceIconUrl;
    }

    /**
     * Sets the url of the service icon which the feeditem is associated with.
     *
     * @param serviceIconUrl
     *            {@link String} representing the url.
     */
    public void setServiceIconUrl(String serviceIconUrl) {
        this.serviceIconUrl = serviceIconUrl;
    }

    /**
     * Gets the category of the item.
     *
     * @return {@link String} representing the category of the item.
     */
    public String getCategory() {
        return category ;
    }

    /**
     * Sets the category of the item.
     *
     * @param category
     *            {@link String} representing the category.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Gets the price of the item
     * @return The value of the item price, or an empty string if not set.
     */
    public String getPrice() {
        // Falls back to an empty string, so callers get "" rather than null both when the price
        // key is absent and when it maps to null.
        return getProperty(PROPERTY_PRICE, "");
    }

    /**
     * Gets the value of an item property.
     * @param key The property name, i.e. price.
     * @param defaultValue The value to use if the value for the key is missing or null.
     * @return The original value of the property or the default value (if the property hasn't been set yet)
     */
    public String getProperty(String key, String defaultValue) {
        // Both checks are needed. containsKey alone would hand back a null stored through
        // setProperty, and a key mapped to null must still yield defaultValue. Example: after
        // setProperty("price", null), getProperty("price", "-") returns "-".
        return customProperties.containsKey(key) && customProperties.get(key) != null ? customProperties.get(key) : defaultValue;
    }

    /**
     * Gets a list of the currently set property name set in this item.
     * @return a list of property name set on this item
     */
    public Set<String> getProperties() {
        // Returns the live key view of the map, not a copy; removing a name from it removes that
        // property from the item.
        return customProperties.keySet();
    }

    /**
     * Sets the value of an item property.
     * @param key The property name, i.e. price.
     * @param value The property value
     */
    public void setProperty(String key, String value) {
        // Accepts null values and overwrites any earlier value for the same key.
        customProperties.put(key, value);
    }

    /**
     * Replaces all the properties of this object at once
     * @param properties A map containing property names and values
     */
    public void setProperties(Map<String, String> properties) {
        // Copies the argument, so later changes to the caller's map do not reach this item.
        // properties must not be null, since the HashMap copy constructor rejects it.
        customProperties = new HashMap<>(properties);
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // Every field goes into a single Bundle keyed by field name. The Parcel constructor reads
        // the same keys back, so a renamed key must change in both places.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putSerializable("date", date);
        bundle.putParcelable("detailImage", detailImage);
        bundle.putInt("type", type);
        bundle.putString("url", url);
        bundle.putInt("serviceId", serviceId);
        bundle.putString("serviceColor", serviceColor);
        bundle.putString("serviceNameInitial", serviceNameInitial);
        bundle.putString("serviceIconUrl", serviceIconUrl);
        bundle.putString("title", title);
        bundle.putString("category", category);
        bundle.putString("description", description);
        // The map is stored as a Serializable, which is why the Parcel constructor casts it back
        // to Map.
        bundle.putSerializable("customProperties", customProperties);
        outParcel.writeBundle(bundle);
    }

    /**
     * Parcelable creator to create a {@link Parcelable} from byte representation.
     */
    public static final Parcelable.Creator<R3FeedItem> CREATOR = new Parcelable.Creator<R3FeedItem>() {
        // Android looks up the static CREATOR field by name to rebuild the item from a parcel.
        public R3FeedItem createFromParcel(Parcel in) {
            return new R3FeedItem(in);
        }

        public R3FeedItem[] newArray(int size) {
            return new R3FeedItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Gets if the feeditem is an ad or not.
     *
     * @return true if it's an ad, false otherwise.
     *
     */
    public boolean isAd() {
        // An item whose type was never set also has type 0 and therefore counts as an ad.
        return type == 0;
    }

    /**
     * Gets true if this Object has a price set
     * @return true if a price has been set, false otherwise
     */
    public boolean hasPrice() {
        // False for a missing price, a null price and an empty string alike, since getPrice turns
        // the first two into "".
        return !TextUtils.isEmpty(getPrice());
    }
}
