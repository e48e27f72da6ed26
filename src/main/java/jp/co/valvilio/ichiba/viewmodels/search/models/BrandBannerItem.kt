package jp.co.valvilio.ichiba.viewmodels.search.models

import android.os.Parcelable

import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem
import jp.co.valvilio.ichiba.bff.search.response.module.BrandBannerData

import kotlinx.android.parcel.Parcelize

/**
 * Adapter item wrapping brand banner data
 */

@Parcelize
class BrandBannerItem(val contents: BrandBannerData) : IchibaAdapterItem, Parcelable
