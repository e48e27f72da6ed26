/*
 * Common type for parcelable, Indexable list items that report whether they are selected.
 */
package jp.co.valvilio.ichiba.feature.review.filter.adapter

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

interface SelectableItem : Indexable, Parcelable {
    val isSelected: Boolean
}
