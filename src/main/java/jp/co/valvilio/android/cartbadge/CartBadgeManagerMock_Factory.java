/*
 * Hands out CartBadgeManagerMock objects: get and newInstance each build a new mock starting at
 * count 0, while create always returns the one shared factory held by InstanceHolder, made when
 * that holder class is first used.
 */
package jp.co.valvilio.android.cartbadge;

import dagger.internal.Factory;

public final class CartBadgeManagerMock_Factory implements Factory<CartBadgeManagerMock> {

    @Override
    public CartBadgeManagerMock get() {
        return newInstance();
    }

    public static CartBadgeManagerMock_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CartBadgeManagerMock newInstance() {
        return new CartBadgeManagerMock();
    }

    public static final class InstanceHolder {
        public static final CartBadgeManagerMock_Factory INSTANCE =
                new CartBadgeManagerMock_Factory();

        private InstanceHolder() { }

        public static CartBadgeManagerMock_Factory getInstance() {
            return INSTANCE;
        }
    }
}
