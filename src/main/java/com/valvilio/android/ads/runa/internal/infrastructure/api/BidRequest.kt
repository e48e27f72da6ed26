package com.valvilio.android.ads.runa.internal.infrastructure.api

import com.google.gson.GsonBuilder
import com.valvilio.android.ads.core.api.RequestBody
import com.valvilio.android.ads.core.api.service.ConvertibleApiRequest
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.Request
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.common.gson.GsonConverterFactory
import rakutenads.common.RunaConfig
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import org.json.JSONObject
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * An implementation of bid requests.
 * 
 * This class is intended to be used internally by the SDK.
 */
class BidRequest: ConvertibleApiRequest<JSONObject, BidResponse>() {

    // ---------------------------------- Variables ----------------------------

    private lateinit var mRequest: RequestBody<JSONObject>

    // ---------------------------------- Initializers ----------------------------

    init {
        // A Gson with default settings; the converter is set here so every instance parses the
        // response into BidResponse without further setup.
        val gson = GsonBuilder()
            .create()

        setConverter(GsonConverterFactory(gson))
    }

    // ---------------------------------- Override Methods ---------------------------

    /**
     * You need to override this method to define HTTP header.
     */
    override fun setHeader(): Header {
        val builder = Header.Builder()
        builder.add("Content-Type", "application/json; charset=utf-8")
        builder.add("Accept", "application/json;")
        builder.add("User-Agent", Env.data.userAgent)
        builder.add("Accept-Language", Env.data.language)

        return builder.build()
    }

    /**
     * You need to override this method to define request timeout.
     */
    override fun setTimeout(): Pair<Int, TimeUnit> = Pair(5, TimeUnit.SECONDS)

    /**
     * You need to override this method to define request method.
     */
    override fun setMethod(): Request.Method = Request.Method.POST

    /**
     * You need to override this method to define HTTP get parameters.
     */
    override fun setQueryParameters(): HashMap<String, String>? = null

    /**
     * Define the request url
     * @return kotlin.String
     *
     * @Reference: [String]
     */
    override fun getRequestUrl() = "${RunaConfig.baseUrl}/ad"

    /**
     * Body data that will be sent to the server as Json.
     * 
     * Override this method to provide the data that will be posted to the server.
     * 
     * @return A JSONObject object containing the data to be sent as the request body.
     */
    override fun body(): JSONObject {
        // mRequest is lateinit, so calling body() before setRequest() throws
        // UninitializedPropertyAccessException.
        return mRequest.get()
    }

    /**
     * Called on thread pool 
     * before executing the actual operation.
     * 
     * Waits for ADID update before initiating the network request.
     */
    override fun onPreRunOnSubThread() {
        // Polls at most 10 times with a 50 ms sleep, so the wait for the ADID update is capped at
        // about 500 ms; after that the request proceeds whether or not the ADID was updated.
        val timeOut = 10
        var counter = 1
        while (!Env.data.isAdidUpdated && counter <= timeOut) {
            Thread.sleep(50)
            counter += 1
        }

        Objects.toString(Env.data.adid)
    }

    /**
     * If you set this field to "true", you will get only one instance of this ApiCall object 
     * if you made same RequestApi object to send request to host server.
     */
    override fun isSingleton(): Boolean = false

    // ---------------------------------- Public Methods --------------------------

    /**
     * To attach apirequest parameters 
     * that this class can automatically convert to jsonObject 
     * for posting to server.
     * @return this request
     */
    fun setRequest(request: RequestBody<JSONObject>): BidRequest {
        // Returns this so the call can be chained with requestSchedule() and enqueue().
        this.mRequest = request
        return this
    }

}
