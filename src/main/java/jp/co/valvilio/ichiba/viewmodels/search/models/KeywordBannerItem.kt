/*
 * Wraps one BannerContent as an IchibaAdapterItem; @Parcelize generates the Parcelable code for
 * its constructor property.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models

import android.os.Parcelable

import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem
import jp.co.valvilio.ichiba.bff.search.response.module.BannerContent

import kotlinx.android.parcel.Parcelize

@Parcelize
class KeywordBannerItem(val contents: BannerContent) : IchibaAdapterItem, Parcelable
