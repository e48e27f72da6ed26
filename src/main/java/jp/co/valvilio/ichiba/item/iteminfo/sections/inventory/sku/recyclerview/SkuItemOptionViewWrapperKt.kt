package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview
