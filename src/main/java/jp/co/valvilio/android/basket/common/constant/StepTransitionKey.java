package jp.co.valvilio.android.basket.common.constant;

/**
 * Keys of the extras the purchase step screens pass to each other; the screens put and read each
 * extra under {@code toString()} of its key.
 */
public enum StepTransitionKey {
    ADDRESS_BOOK_LIST,
    ADDRESS_MODEL,
    ASURAKU_FLG,
    CARD_BRAND_TEXT,
    CREDIT_CARD_MODEL,
    CREDIT_CARD_REQUEST_MODEL,
    DELIVERY_APPOINT_MODEL,
    DELIVERY_MODEL,
    MEMBER_MODEL,
    PAYMENT_MODEL,
    POINT_CHEKED_BITS,
    POINT_DATA_TEXT,
    POINT_MODEL,
    POINT_RESULT_CHEKED_BITS,
    PRICE_MODEL,
    SELECTED_INSTALLMENT,
    SENDER_ADDRESS_LIST,
    SHOP_DETAIL_MODEL,
    SHOP_ITEM_MODEL,
    STEP_KEY,
    STEP_MODEL,
    STEP_TOKEN
}
