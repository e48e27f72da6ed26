/*
 * Groups an optional benefits-status header with its campaign rows into one section for the
 * sectioned adapter.
 */
package jp.co.valvilio.ichiba.benefitsstatus

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

/**
 * The header may be null and is passed on as given.
 */
class BenefitsStatusAdapterSection(
    header: BenefitsStatusAdapterSectionHeader?,
    items: ArrayList<BenefitsStatusAdapterSectionItem>
) : SectionedAdapter.Section<BenefitsStatusAdapterSectionHeader, BenefitsStatusAdapterSectionItem>(
    header,
    items
)
