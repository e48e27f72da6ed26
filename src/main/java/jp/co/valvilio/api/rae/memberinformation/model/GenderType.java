package jp.co.valvilio.api.rae.memberinformation.model;

/**
 * Gender of a member, sent by the member information API as a code: "0" male, "1" female.
 */
public enum GenderType {

    UNKNOWN(-1),

    MALE(0),

    FEMALE(1);

    private final int value;

    GenderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any other code, or text that is no number, gives UNKNOWN.
     */
    public static GenderType toGenderType(String code) {
        try {
            int value = Integer.parseInt(code.trim());
            for (GenderType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
        } catch (NumberFormatException | NullPointerException e) {
            // falls through to UNKNOWN
        }
        return UNKNOWN;
    }
}
