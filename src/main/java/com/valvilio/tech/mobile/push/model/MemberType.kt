package com.valvilio.tech.mobile.push.model

/**
 * Whether the push API is called for a signed-in member or anonymously (the client's own
 * credentials).
 */
enum class MemberType {
    MEMBER,
    NON_MEMBER
}
