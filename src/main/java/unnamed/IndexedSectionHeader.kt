/*
 * Holds a private integer index as a SectionAdapter section header.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

class IndexedSectionHeader(private val index: Int) : SectionAdapter.SectionHeader
