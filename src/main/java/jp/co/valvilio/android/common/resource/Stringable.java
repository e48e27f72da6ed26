/*
 * Turns an object into display text using an Android Context.
 */
package jp.co.valvilio.android.common.resource;

import android.content.Context;

public interface Stringable {
    String toString(Context context);
}
