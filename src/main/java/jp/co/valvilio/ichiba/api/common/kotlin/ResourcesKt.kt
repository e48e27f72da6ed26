package jp.co.valvilio.ichiba.api.common.kotlin
