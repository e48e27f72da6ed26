/*
 * refresh updates and returns the cart count; getCount reads the last one.
 */
package jp.co.valvilio.android.cartbadge;

public interface CartBadgeManager {
    Integer refresh(boolean isAppStartBadgeRequest) throws Exception;

    int getCount();
}
