/*
 * Holds a single item id string, sent under the JSON key sbm_item_id[] with the brackets included,
 * and a Builder holds the same field. equals, hashCode and toString all rest on that one field,
 * and writeToParcel and the Parcel constructor copy it as one value.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Body implements Parcelable {

    /**
     * Gson writes and reads this field under the literal key, including the [] suffix; the Java
     * field name plays no part in the JSON.
     */
    @SerializedName("sbm_item_id[]")
    public String sbmItemId = null;

    public Body() {}


    public static class Builder {
        public String sbmItemId = null;
    }

    public static final Creator<Body> CREATOR = new Creator<Body>() {
        @Override
        public Body createFromParcel(Parcel in) {
            return new Body(in);
        }

        @Override
        public Body[] newArray(int size) {
            return new Body[size];
        }
    };


    /**
     * Indents the lines of a nested value for toString.
     */
    public final String formatValue(final Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Matching exact classes keeps a subclass instance from ever equalling a Body.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final Body body = (Body) o;
        return ObjectUtils.Companion.areEqual(sbmItemId, body.sbmItemId);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(sbmItemId);
    }

    @Override
    public String toString() {
        final StringBuilder simpleString = new StringBuilder("class Body {\n");

        simpleString.append("    sbmItemId: ").append(formatValue(sbmItemId)).append("\n");
        simpleString.append("}");
        return simpleString.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sbmItemId);
    }

    public Body(Parcel in) {
        // Reads back the one value that writeToParcel wrote; a null id stays null.
        sbmItemId = (String) in.readValue(null);
    }

}
