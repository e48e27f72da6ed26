/*
 * Converts the view type between the enum and an integer code, 1 for NORMAL and 2 for CONTENTS,
 * with -1 as UNKNOWN.
 */
package jp.co.valvilio.api.slide.model.type;

public enum ViewType {
    UNKNOWN(-1),
    NORMAL(1),
    CONTENTS(2);

    private final int viewType;

    private ViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int value() {
        return viewType;
    }

    /**
     * Any other code, including 0, returns UNKNOWN.
     */
    public static ViewType of(int value) {
        for (ViewType type : values()) {
            if (type.value() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
