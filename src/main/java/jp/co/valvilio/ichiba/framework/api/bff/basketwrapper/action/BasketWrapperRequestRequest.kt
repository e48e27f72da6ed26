package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action

import android.os.Parcelable

/**
 * Marker for request payloads carried by [BasketWrapperParamAction].
 */
interface BasketWrapperRequestRequest : Parcelable
