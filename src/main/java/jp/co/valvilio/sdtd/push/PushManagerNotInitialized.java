package jp.co.valvilio.sdtd.push;

/**
 * Represents an uninitialized PushManager.
 */
public class PushManagerNotInitialized extends PushManager {
}
