/*
 * Groups one others header with its list of items as a section for the section adapter.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.others.recyclerview.OthersAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

class OthersListSection(header: OthersAdapterItem.Header, items: List<OthersAdapterItem.Item>) :
    SectionAdapter.Section<OthersAdapterItem.Header, OthersAdapterItem.Item>(header, items)
