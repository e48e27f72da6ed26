/*
 * Exposes an order's pricing, timing, status, name and items, plus two sets of details. The
 * default getters read a code or label through getPrimaryDetails or getSecondaryDetails.
 */
package unnamed;

import java.util.List;

public interface OrderSummary {
    Pricing getPricing();

    OrderDetails getPrimaryDetails();

    default String getPrimaryCode() {
        return getPrimaryDetails().getCode();
    }

    default String getPrimaryLabel() {
        return getPrimaryDetails().getLabel();
    }

    long getStartTime();

    boolean isActive();

    long getEndTime();

    String getName();

    OrderStatus getStatus();

    default String getSecondaryCode() {
        return getSecondaryDetails().getCode();
    }

    List<Event2> getItems();

    OrderDetails getSecondaryDetails();
}
