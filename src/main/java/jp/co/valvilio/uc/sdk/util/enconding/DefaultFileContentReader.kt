/*
 * Declares an empty FileContentReader implementation with no members of its own.
 */
package jp.co.valvilio.uc.sdk.util.enconding

class DefaultFileContentReader() : FileContentReader
