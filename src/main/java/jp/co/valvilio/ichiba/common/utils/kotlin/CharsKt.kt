package jp.co.valvilio.ichiba.common.utils.kotlin
