/*
 * Predicate that casts its argument to View and accepts it only when it is non-null. Since it
 * holds no state, get$Lambda always returns the one shared instance.
 */
package jp.co.valvilio.android.item;

import android.view.View;

import java8.util.Objects;
import java8.util.function.Predicate;

final class ItemDetailPointRateFragment$$Lambda$1 implements Predicate {
    private static final ItemDetailPointRateFragment$$Lambda$1 instance = new ItemDetailPointRateFragment$$Lambda$1();

    private ItemDetailPointRateFragment$$Lambda$1() {
    }

    public static Predicate get$Lambda() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return Objects.nonNull((View) obj);
    }
}
