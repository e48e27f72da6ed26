/*
 * Gives busy-threshold failures their own HttpException subtype, so callers can catch them
 * separately.
 */
package jp.co.valvilio.lib.network.retrofit.busythreshold

import retrofit2.HttpException

import retrofit2.Response

/**
 * Adds nothing; code and message come from HttpException's response.
 */
public class BusyThresholdException(
    response: Response<out Any>
) : HttpException(response)
