/*
 * Limits an action to the retry path: execute returns null at once, without running prepare or any
 * request, and runNormal is fixed to null.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

public abstract class AbstractSetOnlySpAction extends AbstractSpAction {

    protected AbstractSetOnlySpAction(Context context) {
        super(context);
    }

    @Override
    public final String execute() {
        return null;
    }

    @Override
    protected final String runNormal() {
        return null;
    }
}
