/*
 * Maps each cookie kind to its cookie name string, and toString returns that name instead of the
 * constant name.
 */
package jp.co.valvilio.android.common.bean;

public enum CookieType {
    RZ("Rz"),
    RB("Rb"),
    IA("Ia"),
    IB("Ib"),
    CS("s_vi"),
    CART("cart-key"),
    DISPCID("dispcid");

    String value;

    CookieType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
