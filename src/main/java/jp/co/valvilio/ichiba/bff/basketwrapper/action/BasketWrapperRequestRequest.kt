/*
 * Shared Parcelable type for the request payloads that the parameter envelope holds.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper.action

import android.os.Parcelable

interface BasketWrapperRequestRequest : Parcelable
