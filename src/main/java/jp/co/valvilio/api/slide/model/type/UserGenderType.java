/*
 * Converts the user's gender between the enum and an integer code, 1 or 2, with 0 as UNKNOWN.
 */
package jp.co.valvilio.api.slide.model.type;

public enum  UserGenderType {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2);

    private final int gender;

    private UserGenderType(int gender) {
        this.gender = gender;
    }

    public final int value() {
        return gender;
    }

    /**
     * Any code other than 1 or 2 returns UNKNOWN.
     */
    public static UserGenderType of(int value) {
        for (UserGenderType type : values()) {
            if (type.value() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
