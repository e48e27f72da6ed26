package jp.co.valvilio.ichiba.logger

/**
 * A marker type with no members. Implementing it adds no behavior.
 */
interface TimberTree
