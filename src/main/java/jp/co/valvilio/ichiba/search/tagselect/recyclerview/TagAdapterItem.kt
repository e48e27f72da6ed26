/*
 * Base type for tag list items, each carrying its ViewType and an index, and each Parcelable.
 */
package jp.co.valvilio.ichiba.search.tagselect.recyclerview

import android.os.Parcelable

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

abstract class TagAdapterItem(open val viewType: TagAdapter.ViewType) : IndexableAdapter.Indexable, Parcelable
