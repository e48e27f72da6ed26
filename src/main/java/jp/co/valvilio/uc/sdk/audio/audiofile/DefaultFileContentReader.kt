/*
 * An internal implementation of FileContentReader that declares no members of its own.
 */
package jp.co.valvilio.uc.sdk.audio.audiofile

internal class DefaultFileContentReader : FileContentReader {

}
