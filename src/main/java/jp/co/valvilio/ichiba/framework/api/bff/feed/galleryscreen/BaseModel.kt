/*
 * Carries an optional feature error and turns its code into flags; a null error makes every flag
 * false.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen

import java.net.HttpURLConnection

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

public abstract class BaseModel(
    @Transient
    public open var error: BFFFeatureError? = null,
) {

    public val isNotFoundError: Boolean
        get() {
            return error?.code == HttpURLConnection.HTTP_NOT_FOUND
        }

    /**
     * A 503 code is read as maintenance, and such a model still reports isError as true.
     */
    public val isMaintenance: Boolean
        get() {
            return error?.code == HttpURLConnection.HTTP_UNAVAILABLE
        }

    public val isError: Boolean
        get() {
            return error != null
        }
}
