/*
 * One spec table row holding a nullable label and value, Parcelable so lists can be carried in
 * arguments.
 */
package jp.co.valvilio.ichiba.feature.item.section.spectable.recyclerview

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecTableAdapterItem(val label: String?, val value: String?) : Indexable, Parcelable
