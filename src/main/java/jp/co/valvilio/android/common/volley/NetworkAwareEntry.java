package jp.co.valvilio.android.common.volley;

import android.content.Context;

import com.android.volley.Cache;

/**
 * Network context aware cache entries.
 */
public class NetworkAwareEntry extends Cache.Entry {

    //region Fields

    public Context context;

    //endregion

    //region Constructors

    public NetworkAwareEntry(Context context) {
        super();

        // Holds a strong reference to the given context for as long as the entry lives.
        this.context = context;
    }

    //endregion

}
