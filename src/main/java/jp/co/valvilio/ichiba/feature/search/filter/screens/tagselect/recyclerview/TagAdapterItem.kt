/*
 * Abstract base for rows in the tag list, carrying the view type that TagAdapter uses to pick each
 * row's holder.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview

import android.os.Parcelable

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
abstract class TagAdapterItem(
    open val viewType: TagAdapter.ViewType
) : Indexable, Parcelable
