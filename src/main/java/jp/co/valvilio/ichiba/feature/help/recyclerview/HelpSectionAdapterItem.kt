/*
 * Wraps one HelpSection as a list entry. Being a data class, two entries are equal exactly when
 * their wrapped sections are equal.
 */
package jp.co.valvilio.ichiba.feature.help.recyclerview

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.local.help.HelpSection
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class HelpSectionAdapterItem(
    val data: HelpSection
) : Indexable, Parcelable
