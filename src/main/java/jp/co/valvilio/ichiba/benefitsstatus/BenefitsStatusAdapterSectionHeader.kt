/*
 * Wraps one display section so the sectioned adapter can show it as a header.
 */
package jp.co.valvilio.ichiba.benefitsstatus

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

/**
 * As a data class, equality and hashing come from the section alone.
 */
data class BenefitsStatusAdapterSectionHeader(val section: DisplaySectionsItem) :
    SectionedAdapter.SectionHeader
