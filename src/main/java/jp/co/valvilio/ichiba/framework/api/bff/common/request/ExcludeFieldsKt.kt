/*
 * Entry point that creates an ExcludeFields, runs the block on it and returns the filled list.
 */
@file:JvmName("ExcludeFieldsKt")

package jp.co.valvilio.ichiba.framework.api.bff.common.request

fun excludeFields(block: ExcludeFields.() -> Unit): ExcludeFields =
    ExcludeFields().also(block)
