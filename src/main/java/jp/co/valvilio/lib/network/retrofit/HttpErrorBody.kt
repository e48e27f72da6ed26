package jp.co.valvilio.lib.network.retrofit

import retrofit2.HttpException

import retrofit2.Response

/**
 * Use this if you want to handle special [HttpErrorBody] from an API or not.
 * To be able to detect them. You must implements it at [jp.co.valvilio.lib.network.retrofit.bodyElseException]
 * in the [HTTP_ERROR_BODY_TYPES]
 */
public interface HttpErrorBody {
    /**
     * Create Http Exception with the [HttpErrorBody]
     * It will be thrown to outside of Retrofit API
     */
    public fun createHttpException(response: Response<out Any>): HttpException

    /**
     * Use to verify if the error body data is valid or not
     * Not be register it to [HTTP_ERROR_BODY_TYPES] when it is empty
     */
    public fun isNotEmpty(): Boolean
}
