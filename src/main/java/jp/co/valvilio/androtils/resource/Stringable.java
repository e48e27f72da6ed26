package jp.co.valvilio.androtils.resource;

import android.content.Context;

/**
 * Takes a Context, unlike Object.toString, so implementations can look up resources.
 */
public interface Stringable {

    /**
     * Returns a {@link java.lang.String} representation of this object.
     * @param context context used to look up resources
     * @return string representation of this object
     */
    String toString(Context context);
}
