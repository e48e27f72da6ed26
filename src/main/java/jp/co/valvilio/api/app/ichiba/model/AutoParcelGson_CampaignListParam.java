/*
 * Holds four required strings, sourceId, deviceType, channelType and templateName, as an immutable
 * CampaignListParam with value-based equality and Android Parcel support. Instances come either
 * from the nested Builder or from CREATOR. The Builder records in a BitSet which setters were
 * called and refuses to build until all four were. CREATOR reads the four values back in the order
 * writeToParcel wrote them. Both paths end in the private field constructor, which rejects null
 * for every field.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcelGson_CampaignListParam
        extends CampaignListParam {

    /**
     * Android uses this creator to rebuild instances from a Parcel; createFromParcel delegates to
     * the private Parcel constructor, so the read order is defined there.
     */
    public static final Parcelable.Creator<AutoParcelGson_CampaignListParam> CREATOR = new Parcelable.Creator<AutoParcelGson_CampaignListParam>() {

        @Override
        public AutoParcelGson_CampaignListParam createFromParcel(Parcel source) {
            return new AutoParcelGson_CampaignListParam(source);
        }

        @Override
        public AutoParcelGson_CampaignListParam[] newArray(int size) {
            return new AutoParcelGson_CampaignListParam[size];
        }
    };

    /**
     * Passed to Parcel.readValue so it can resolve the classes recorded by writeValue; it is
     * looked up once, from this class.
     */
    private static final ClassLoader classLoader = AutoParcelGson_CampaignListParam.class.getClassLoader();
    private final String sourceId;
    private final String deviceType;
    private final String channelType;
    private final String templateName;

    /**
     * Arguments are checked in declaration order, so when several are null the exception names
     * only the first, e.g. null deviceType and null templateName reports deviceType.
     */
    private AutoParcelGson_CampaignListParam(String sourceId, String deviceType, String channelType, String templateName) {
        if (sourceId == null) {
            throw new NullPointerException("Null sourceId");
        }
        this.sourceId = sourceId;
        if (deviceType == null) {
            throw new NullPointerException("Null deviceType");
        }
        this.deviceType = deviceType;
        if (channelType == null) {
            throw new NullPointerException("Null channelType");
        }
        this.channelType = channelType;
        if (templateName == null) {
            throw new NullPointerException("Null templateName");
        }
        this.templateName = templateName;
    }

    @Override
    public String sourceId() {
        return sourceId;
    }

    @Override
    public String deviceType() {
        return deviceType;
    }

    @Override
    public String channelType() {
        return channelType;
    }

    @Override
    public String templateName() {
        return templateName;
    }

    @Override
    public String toString() {
        return "CampaignListParam{"
                + "sourceId=" + sourceId
                + ", "
                + "deviceType=" + deviceType
                + ", "
                + "channelType=" + channelType
                + ", "
                + "templateName=" + templateName
                + "}";
    }

    /**
     * Accepts any CampaignListParam, not only this class, and compares through its accessors; this
     * side's fields are never null, so equals is called on them directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CampaignListParam) {
            CampaignListParam that = (CampaignListParam) o;
            return (this.sourceId.equals(that.sourceId()))
                    && (this.deviceType.equals(that.deviceType()))
                    && (this.channelType.equals(that.channelType()))
                    && (this.templateName.equals(that.templateName()));
        }
        return false;
    }

    /**
     * Folds the fields in turn by multiplying by 1000003 and then XORing in each field's hash, so
     * field order matters and instances that are equal by equals get equal hashes; int overflow
     * simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= sourceId.hashCode();
        h *= 1000003;
        h ^= deviceType.hashCode();
        h *= 1000003;
        h ^= channelType.hashCode();
        h *= 1000003;
        h ^= templateName.hashCode();
        return h;
    }

    /**
     * Mutable collector where bit i of presentFlags marks that property i was set (0 sourceId, 1
     * deviceType, 2 channelType, 3 templateName).
     */
    static final class Builder extends CampaignListParam.Builder {
        private String sourceId;
        private String deviceType;
        private String channelType;
        private String templateName;
        private final BitSet presentFlags = new BitSet();

        Builder() {
        }

        /**
         * Setting null still marks the property present; build then passes the null on, and the
         * constructor throws NullPointerException rather than IllegalStateException.
         */
        @Override
        public CampaignListParam.Builder sourceId(String sourceId) {
            this.sourceId = sourceId;
            this.presentFlags.set(0);
            return this;
        }

        @Override
        public CampaignListParam.Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            this.presentFlags.set(1);
            return this;
        }

        @Override
        public CampaignListParam.Builder channelType(String channelType) {
            this.channelType = channelType;
            this.presentFlags.set(2);
            return this;
        }

        @Override
        public CampaignListParam.Builder templateName(String templateName) {
            this.templateName = templateName;
            this.presentFlags.set(3);
            return this;
        }

        /**
         * When fewer than four bits are set, the unset names are listed in index order, e.g. with
         * only sourceId and templateName set the message is "Missing required properties:
         * deviceType channelType".
         */
        @Override
        public CampaignListParam build() {
            if (presentFlags.cardinality() < 4) {
                String[] propNames = {"sourceId", "deviceType", "channelType", "templateName"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!presentFlags.get(i)) {
                        missing.append(' ').append(propNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_CampaignListParam(sourceId,
                    deviceType,
                    channelType,
                    templateName);
        }
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them; reordering either
     * side would swap values when unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sourceId);
        dest.writeValue(this.deviceType);
        dest.writeValue(this.channelType);
        dest.writeValue(this.templateName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads four values back in writeToParcel order and routes them through the null-checking
     * constructor.
     */
    private AutoParcelGson_CampaignListParam(Parcel in) {
        this(
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader)
        );
    }

}
