/*
 * Groups one header with its items by passing both to SectionedAdapter.Section, which
 * OthersAdapter uses as its section type.
 */
package jp.co.valvilio.ichiba.others.recyclerview

import java.util.ArrayList

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class OthersAdapterSection(header: OthersAdapterHeader, items: ArrayList<OthersAdapterItem>):
    SectionedAdapter.Section<OthersAdapterHeader, OthersAdapterItem>(header, items)
