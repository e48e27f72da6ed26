/*
 * Limits an action to the normal path: executeRetry returns null at once, without running prepare
 * or any request, and runRetry is fixed to null.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

public abstract class AbstractIndexOnlySpAction extends AbstractSpAction {

    protected AbstractIndexOnlySpAction(Context context) {
        super(context);
    }

    @Override
    public final String executeRetry() {
        return null;
    }

    @Override
    protected final String runRetry() {
        return null;
    }
}
