/*
 * Deprecated mapping of membership kinds to int arrays; parse returns the first constant whose
 * array equals the input element by element and in order, so {2,1}, null or any unknown input
 * yields NONE.
 */
package jp.co.valvilio.ichiba.api.common.type;

import java.util.Arrays;

/**
 * Type of membership for a product.
 *
 * @deprecated
 */
@Deprecated
public enum Membership {
    NONE(new int[0]),
    PREMIUM_ONLY(new int[]{1}),
    GAKUWARI_ONLY(new int[]{2}),
    PREMIUM_AND_GAKUWARI(new int[]{1,2});

    public int[] mValue;

    Membership(int[] value) {
        mValue = value;
    }

    public static Membership parse(int[] value) {
        for (Membership membership : Membership.values()) {
            if (Arrays.equals(membership.getTypeValue(), value)) {
                return membership;
            }
        }
        return NONE;
    }

    public int[] getTypeValue() {
        return mValue;
    }
}
