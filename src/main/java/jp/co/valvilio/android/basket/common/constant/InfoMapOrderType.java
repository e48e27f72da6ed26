package jp.co.valvilio.android.basket.common.constant;

import jp.co.valvilio.android.basket.model.StepModel;

/**
 * The type of an order, as the step's info map holds it under {@link InfoMapKey#OrderType}.
 */
public enum InfoMapOrderType {
    /** An order from the cart. */
    NORMAL,
    /** A quick order (one item, the member's saved payment and delivery). */
    QUICK;

    /**
     * The order type the step's info map holds, or null when the step, its info map or the entry
     * is missing or holds no known type.
     */
    public static InfoMapOrderType getType(StepModel stepModel) {
        if (stepModel == null || stepModel.getInfoMap() == null) {
            return null;
        }
        for (StepModel.InfoMap.Entry entry : stepModel.getInfoMap().getEntry()) {
            if (InfoMapKey.OrderType.toString().equals(entry.getKey()) && entry.getValue() != null) {
                String value = entry.getValue().toString();
                for (InfoMapOrderType type : values()) {
                    if (type.name().equalsIgnoreCase(value)) {
                        return type;
                    }
                }
            }
        }
        return null;
    }
}
