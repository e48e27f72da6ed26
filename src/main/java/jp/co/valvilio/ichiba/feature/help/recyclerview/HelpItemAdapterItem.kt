/*
 * Wraps one HelpItem as a list entry. Parcelize generates the Parcelable code, which compiles only
 * if HelpItem can itself be parcelled.
 */
package jp.co.valvilio.ichiba.feature.help.recyclerview

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.local.help.HelpItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class HelpItemAdapterItem(
    val data: HelpItem
) : Indexable, Parcelable
