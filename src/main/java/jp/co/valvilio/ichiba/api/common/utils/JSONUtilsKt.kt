package jp.co.valvilio.ichiba.api.common.utils
