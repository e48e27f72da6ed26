/*
 * Immutable pair of a choice id and a choice name, built through a Builder that requires both to
 * be set, compared by value and carried through a Parcel. getName exposes the id and getValue
 * exposes the name, and equals, the builder setters and toString all use that same pairing.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcelGson_CatalogChoiceValue extends CatalogChoiceValue {
    public static final Parcelable.Creator<AutoParcelGson_CatalogChoiceValue> CREATOR
            = new Parcelable.Creator<AutoParcelGson_CatalogChoiceValue>() {
        @Override
        public AutoParcelGson_CatalogChoiceValue createFromParcel(Parcel in) {
            return new AutoParcelGson_CatalogChoiceValue(in);
        }

        public AutoParcelGson_CatalogChoiceValue[] newArray(int size) {
            return new AutoParcelGson_CatalogChoiceValue[size];
        }
    };

    private static final ClassLoader classLoader
            = AutoParcelGson_CatalogChoiceValue.class.getClassLoader();
    private final String choiceId;
    private final String choiceName;

    /**
     * Instances come only from the Builder or from a Parcel, and both paths end here, so a null id
     * or name always fails at this point.
     */
    private AutoParcelGson_CatalogChoiceValue(
            String choiceId,
            String choiceName) {
        if (choiceId == null) {
            throw new NullPointerException("Null id");
        }
        this.choiceId = choiceId;
        if (choiceName == null) {
            throw new NullPointerException("Null name");
        }
        this.choiceName = choiceName;
    }

    /**
     * Returns the id field; equals compares it against the other instance's getName, keeping the
     * pairing consistent.
     */
    @Override
    public String getName() {
        return choiceId;
    }

    @Override
    public String getValue() {
        return choiceName;
    }

    @Override
    public String toString() {
        return "CatalogChoiceValue{"
                + "id=" + choiceId + ", "
                + "name=" + choiceName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CatalogChoiceValue) {
            CatalogChoiceValue that = (CatalogChoiceValue) o;
            return (this.choiceId.equals(that.getName()))
                    && (this.choiceName.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.choiceId.hashCode();
        h *= 1000003;
        h ^= this.choiceName.hashCode();
        return h;
    }

    static final class Builder extends CatalogChoiceValue.Builder {
        /**
         * Bit 0 records that setName was called and bit 1 that setValue was called; a call with
         * null still sets its bit and leaves the null to the constructor's check.
         */
        private final BitSet requiredFlags = new BitSet();
        private String idValue;
        private String nameValue;

        @Override
        public CatalogChoiceValue.Builder setName(String newId) {
            idValue = newId;
            requiredFlags.set(0);
            return this;
        }

        @Override
        public CatalogChoiceValue.Builder setValue(String newName) {
            nameValue = newName;
            requiredFlags.set(1);
            return this;
        }

        @Override
        public CatalogChoiceValue build() {
            // Fewer than two set bits means at least one setter was never called; for example,
            // calling only setName leaves bit 1 clear, so the message reads "Missing required
            // properties: name".
            if (requiredFlags.cardinality() < 2) {
                String[] propertyNames = {
                        "id",
                        "name"
                };
                StringBuilder missing = new StringBuilder();
                // The loop bound and the property name array must both match the number of
                // required bits.
                for (int i = 0; i < 2; i++) {
                    if (!requiredFlags.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_CatalogChoiceValue(
                    idValue,
                    nameValue);
        }
    }

    /*
        Parcelable implementation
     */

    private AutoParcelGson_CatalogChoiceValue(Parcel in) {
        // Reads the id and then the name, matching the order writeToParcel writes them.
        this(
                ((String) in.readValue(classLoader)),
                ((String) in.readValue(classLoader)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int ignored) {
        dest.writeValue(this.choiceId);
        dest.writeValue(this.choiceName);
    }
}
