package jp.co.valvilio.api.r360.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.r360.util.R3Utils;

/**
 * The data model for the service that is returned by the request to the service API.
 */
public class R3Service implements Parcelable, Gsonable {

    /** The id of the service */
    @SerializedName("id")
    int id = -1;
    /** The name of the service */
    @SerializedName("name")
    String name = "";
    /** The location were the service can be used */
    @SerializedName("location")
    String location = "";
    /** The subtitle of the service */
    @SerializedName("subtitle")
    String subtitle = "";
    /** The url of the icon of the service */
    @SerializedName("icon")
    String iconUrl = "";
    /** The description of the service */
    @SerializedName("description")
    String description = "";
    /** The initial character of the service */
    @SerializedName("initialLetter")
    String nameInitial = "?";
    /** True if the service is default and can't be disconnected. */
    @SerializedName("isDefault")
    boolean isDefault;
    /** The color of the service */
    @SerializedName("colour")
    String color;
    /** True if the service was published, false otherwise */
    @SerializedName("isPublished")
    boolean isPublished;

    /**
     * Keeps the defaults: id -1, empty strings for the text fields, "?" as the initial and no
     * color.
     */
    public R3Service() {}

    /**
     * Used to unpack a Parcelable of this class.
     * @param source The parcel that provides the object.
     */
    public R3Service(Parcel source) {
        // Reads the Bundle written by writeToParcel with field-name keys. The parcelled values
        // replace the defaults, so a service parcelled with a null initial comes back with null,
        // not "?".
        Bundle map = source.readBundle(getClass().getClassLoader());
        id = map.getInt("id");
        name = map.getString("name");
        location = map.getString("location");
        subtitle = map.getString("subtitle");
        iconUrl = map.getString("iconUrl");
        description = map.getString("description");
        isDefault = map.getBoolean("isDefault");
        color = map.getString("color");
        isPublished = map.getBoolean("isPublished");
        nameInitial = map.getString("nameInitial");
    }

    /**
     * Gets id of the service.
     * @return {@link int} representing the id of the service.
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the id of the service.
     * @param id The id of the service to be set.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gets the name of the service.
     * @return {@link String} representing name of the service.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name of the service.
     * @param name The name of the service to be set.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the location of the service.
     * @return {@link String} representing the location of the service.
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the location of the service.
     * @param location The location of the service to be set.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Gets the subtitle of the service.
     * @return {@link String} representing the subtitle of the service.
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Sets the subtitle of the service.
     * @param subtitle The subtitle of the service to be set.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Gets the icon url of the service.
     * @return {@link String} representing the icon url of the service.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Sets the icon url of the service.
     * @param iconUrl {@link String} representing the icon url of the service.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Gets the description of the service.
     * @return {@link String} representing the description of the service.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description of the service.
     * @param description The description of the service to be set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets whether the service is the default service.
     * @return true if the service is default. Otherwise false.
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Sets whether the service is default.
     * @param isDefault True if the service is default. Otherwise false.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Gets the color of the service.
     * @return int representing color of the service.
     */
    public int getColor() {
        // The color is held as the string from "colour" and converted by R3Utils on every read; an
        // unset color passes null to it.
        return R3Utils.parseColor(color);
    }

    /**
     * Sets the color of the service.
     * @param color The color of the service.
     */
    public void setColor(int color) {
        // Stores the string form so JSON-parsed and locally set colors share one representation.
        this.color = R3Utils.formatColor(color);
    }

    /**
     * Gets whether the service is published (or served by server).
     * @return true if the service is published. Otherwise false.
     */
    public boolean isPublished() {
        return isPublished;
    }

    /**
     * Sets whether the service is published.
     * @param isPublished True if the service is published. Otherwise false.
     */
    public void setPublished(boolean isPublished) {
        this.isPublished = isPublished;
    }

    /**
     * Gets the initial of the service name.
     * @return {@link String} representing the initial of the service name.
     */
    public String getNameInitial() {
        return nameInitial;
    }

    /**
     * Sets the initial of the service name.
     * @param nameInitial The initial of the service name to be set.
     */
    public void setNameInitial(String nameInitial) {
        this.nameInitial = nameInitial;
    }

    /**
     * Services are equal when id and location match; name, color and flags are ignored. location
     * is dereferenced, so it must not be null on this side.
     */
    @Override
    public boolean equals(Object object) {
        // reflexive
        if (this == object) return true;
        // instanceof
        if (!(object instanceof R3Service)) return false;
        // cast
        R3Service service = (R3Service) object;
        // field validation
        return id == service.id && location.equals(service.location);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Example: id 3 with location "A" (hash 65) gives 3 * 31 +
        // 65 = 158.
        return id * 31 + location.hashCode();
    }


    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // Keys must match those read in the Parcel constructor; their order does not matter.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("name", name);
        bundle.putString("location", location);
        bundle.putString("subtitle", subtitle);
        bundle.putString("iconUrl", iconUrl);
        bundle.putString("description", description);
        bundle.putBoolean("isDefault", isDefault);
        bundle.putString("color", color);
        bundle.putBoolean("isPublished", isPublished);
        bundle.putString("nameInitial", nameInitial);
        outParcel.writeBundle(bundle);
    }

    /**
     * Parcelable creator to create a {@link Parcelable} from byte representation.
     */
    public static final Creator<R3Service> CREATOR = new Parcelable.Creator<R3Service>() {
        // Looked up by name by Android, including for each element when an R3ServiceList is
        // unparcelled.
        public R3Service createFromParcel(Parcel in) {
            return new R3Service(in);
        }

        public R3Service[] newArray(int size) {
            return new R3Service[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }
}
