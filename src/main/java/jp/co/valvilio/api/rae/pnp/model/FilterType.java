package jp.co.valvilio.api.rae.pnp.model;

/**
 * Whether the device receives pushes of a push type: 0 accepts them, 1 denies them. The deny-type
 * APIs carry it as the integer form.
 */
public enum FilterType {

    ACCEPT(0),

    DENY(1);

    private final int value;

    FilterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any other integer is not a filter type.
     */
    public static FilterType fromInteger(int value) {
        for (FilterType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown filter type: " + value);
    }
}
