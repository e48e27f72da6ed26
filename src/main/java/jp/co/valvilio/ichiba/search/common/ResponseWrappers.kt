package jp.co.valvilio.ichiba.search.common
