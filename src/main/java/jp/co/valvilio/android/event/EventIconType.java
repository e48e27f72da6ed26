package jp.co.valvilio.android.event;

/**
 * Type of Event icon: Large or Small
 */
public enum EventIconType {
    /**
     * Only two sizes exist; switches over this type must cover both.
     */
    LARGE,
    SMALL
}
