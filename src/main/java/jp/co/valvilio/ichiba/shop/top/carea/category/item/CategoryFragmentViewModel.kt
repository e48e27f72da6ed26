package jp.co.valvilio.ichiba.shop.top.carea.category.item
