package jp.co.valvilio.ichiba.search.result.sub.sections.exception.types

/**
 * Thrown when "storeUUID" is null
 */
class NullSearchStoreUUIDException : Throwable("Required storeUUID key is null")
