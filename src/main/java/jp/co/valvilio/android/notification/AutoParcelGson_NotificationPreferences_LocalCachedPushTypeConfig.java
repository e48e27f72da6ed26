/*
 * Holds an immutable push type setting (title, description, push type and an accept flag) that
 * implements NotificationPreferences.LocalCachedPushTypeConfig. Instances come from the Builder,
 * the Builder copy constructor or a Parcel, and all three paths end in the private constructor,
 * which rejects null strings. The Builder records in a BitSet which of the four properties were
 * set, and build refuses to run until all four are. Equality and hash cover all four values.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: title,
 * description, pushType, accept.
 */
package jp.co.valvilio.android.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

@SuppressWarnings("unused")
public final class AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig extends NotificationPreferences.LocalCachedPushTypeConfig {

    // fields

    private final boolean accept;
    private final String description;
    private final String pushType;
    private final String title;

    // constructors

    private AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig(
        final String title,
        final String description,
        final String pushType,
        final boolean accept
    ) {
        // The Builder only checks that each setter was called, so title(null) still passes build
        // and then fails here with "Null title".
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (pushType == null) {
            throw new NullPointerException("Null pushType");
        }
        this.pushType = pushType;
        this.accept = accept;
    }

    // public methods

    @Override
    public boolean equals(final Object outra) {
                // Any LocalCachedPushTypeConfig implementation can compare equal, because the
                // other side is read through its getters and not through its fields.
                if (outra == this) return true;
        if (outra instanceof NotificationPreferences.LocalCachedPushTypeConfig) {
            final NotificationPreferences.LocalCachedPushTypeConfig that = (NotificationPreferences.LocalCachedPushTypeConfig) outra;
            return
                this.title.equals(that.getTitle()) &&
                this.description.equals(that.getDescription()) &&
                this.pushType.equals(that.getPushType()) &&
                this.accept == that.isAccept();
        }
        return false;
    
            }

    @Override
    @SuppressWarnings("MethodWithMultipleReturnPoints")
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in turn; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false, so the result stays consistent with equals.
        return 1000003 * (1000003 * (1000003 * (1000003 ^
            this.title.hashCode()) ^
            this.description.hashCode()) ^
            this.pushType.hashCode()) ^
            (this.accept ? 1231 : 1237);

    }

    @Override
    @SuppressWarnings("MethodWithMultipleReturnPoints")
    public boolean isAccept() {
        return this.accept;
    }

    @Override
    @SuppressWarnings("MethodWithMultipleReturnPoints")
    public String getDescription() {
        return this.description;
    }

    @Override
    @SuppressWarnings("MethodWithMultipleReturnPoints")
    public String getPushType() {
        return this.pushType;
    }

    @Override
    @SuppressWarnings("MethodWithMultipleReturnPoints")
    public String getTitle() {
        return this.title;
    }

    @Override
    @SuppressWarnings("MethodWithMultipleReturnPoints")
    public String toString() {
        // Example output: LocalCachedPushTypeConfig{title=A, description=B, pushType=C,
        // accept=true}.
        return "LocalCachedPushTypeConfig{" +
            "title=" + this.title +
            ", description=" + this.description +
            ", pushType=" + this.pushType +
            ", accept=" + this.accept +
            "}";
    
            }

    // inner classes

    public static final class Builder implements NotificationPreferences.LocalCachedPushTypeConfig.Builder {

        // fields

        private boolean accept;
        /**
         * Bit indices are 0 title, 1 description, 2 pushType and 3 accept, which match the order
         * of propertyNames in build.
         */
        private final BitSet set$ = new BitSet();
        private String description;
        private String pushType;
        private String title;

        // constructors

        public Builder() {
            
        }

        /**
         * Calls every setter, so all four bits get set and build succeeds whenever the source
         * holds non-null strings.
         */
        public Builder(NotificationPreferences.LocalCachedPushTypeConfig source) {
            title(source.getTitle());
            description(source.getDescription());
            pushType(source.getPushType());
            accept(source.isAccept());
        }

        // public methods

        @Override
        public NotificationPreferences.LocalCachedPushTypeConfig.Builder accept(final boolean accept) {
            this.accept = accept;
            set$.set(3);
            return this;
        }

        @Override
        public NotificationPreferences.LocalCachedPushTypeConfig build() {
            // Fewer than four set bits means at least one setter was never called. For example,
            // with only title and accept set, bits 1 and 2 are clear and the message is "Missing
            // required properties: description pushType".
            if(set$.cardinality() < 4) {
                String[] propertyNames = {"title", "description", "pushType", "accept"};
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ');
                        builder.append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            // Null strings are still rejected here by the constructor's NullPointerException
            // checks.
            return new AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig(
                this.title,
                this.description,
                this.pushType,
                this.accept);

        }

        @Override
        public NotificationPreferences.LocalCachedPushTypeConfig.Builder description(final String description) {
            this.description = description;
            set$.set(1);
            return this;
        }

        @Override
        public NotificationPreferences.LocalCachedPushTypeConfig.Builder pushType(final String pushType) {
            this.pushType = pushType;
            set$.set(2);
            return this;
        }

        @Override
        public NotificationPreferences.LocalCachedPushTypeConfig.Builder title(final String title) {
            this.title = title;
            set$.set(0);
            return this;
        }

    }

    // static fields

    private static final ClassLoader CL = AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig.class.getClassLoader();

    // static fields

    public static final Parcelable.Creator<AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig> CREATOR = new Parcelable.Creator<AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig>() {
        @Override
        public AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig createFromParcel(final Parcel source) {
            return
                new AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig(source);
        }

        @Override
        public AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig[] newArray(final int size) {
            // Gives the array-creation half of the Parcelable.Creator contract.
            return new AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig[size];
        }
    };

    // private constructors

    private AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig(
        final Parcel source
    ) {
        // The reads must match the write order in writeToParcel; swapping one side alone would mix
        // up the three strings. The accept value comes back as a Boolean and is unboxed.
        this((String) source.readValue(CL),
            (String) source.readValue(CL),
            (String) source.readValue(CL),
            (boolean)(Boolean) source.readValue(CL));
    }

    // public methods

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.description);
        dest.writeValue(this.pushType);
        // writeValue boxes the boolean, which the Parcel constructor reads back as a Boolean.
        dest.writeValue(this.accept);
    }

}
