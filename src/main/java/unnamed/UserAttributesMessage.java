/*
 * Protobuf-lite style message with string fields and two nested info messages. A default instance
 * is registered at class load, and dispatch answers the runtime's integer method codes. The nested
 * getters fall back to the default InfoMessage when their field is null.
 */
package unnamed;

public final class UserAttributesMessage extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    /**
     * Created and registered in the static block before any use, so newBuilderInstance,
     * getDefaultInstance and dispatch code 6 all return this same object.
     */
    private static final UserAttributesMessage DEFAULT_INSTANCE;

    static {
        UserAttributesMessage defaultInstance = new UserAttributesMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(UserAttributesMessage.class, defaultInstance);
    }

    private String name_ = "";
    private String deviceModel_ = "";
    private String osVersion_ = "";
    private String appVersion_ = "";
    private String locale_ = "";
    private InfoMessage primaryInfo_;
    private InfoMessage secondaryInfo_;
    private int bitField0_;

    public static UserAttributesMessage newBuilderInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserAttributesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final InfoMessage getPrimaryInfo() {
        InfoMessage info = this.secondaryInfo_;
        return info == null ? InfoMessage.getDefaultInstance() : info;
    }

    public final InfoMessage getSecondaryInfo() {
        InfoMessage info = this.primaryInfo_;
        return info == null ? InfoMessage.getDefaultInstance() : info;
    }

    public final String getDeviceModel() {
        return this.deviceModel_;
    }

    public final String getOsVersion() {
        return this.osVersion_;
    }

    public final String getAppVersion() {
        return this.appVersion_;
    }

    public final String getLocale() {
        return this.locale_;
    }

    public final String getName() {
        return this.name_;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Handled codes: 1 returns byte 1, 3 builds the message info, 4 a new empty message, 5 a
        // new builder, and 6 the default instance; any other code returns null.
        if (method == 1) {
            return (byte) 1;
        }
        // method - 1 == 2 holds only for code 3.
        if (method - 1 == 2) {
            Object[] objects = {"", "", "", "", "", "", "", ""};
            return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (method == 4) {
            // A fresh mutable message, separate from DEFAULT_INSTANCE, so writes to it do not
            // reach the shared default.
            return new UserAttributesMessage();
        } else {
            if (method == 5) {
                return new UserAttributesMessageBuilder(null);
            }
            if (method != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
