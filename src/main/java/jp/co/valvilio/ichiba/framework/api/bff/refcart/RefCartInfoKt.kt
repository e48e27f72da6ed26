/*
 * Null-tolerant readers: a status of "100" means success, and a count that won't parse gives null.
 */
@file:JvmName("RefCartInfoKt")

package jp.co.valvilio.ichiba.framework.api.bff.refcart

fun RefCartInfoData?.isSuccess(): Boolean {
    return this?.status == "100"
}

fun RefCartInfoData?.getCount(): Int? {
    return this?._count?.toIntOrNull()
}
