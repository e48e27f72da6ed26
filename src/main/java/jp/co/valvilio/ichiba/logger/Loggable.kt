package jp.co.valvilio.ichiba.logger

/**
 * interface that can be implemented by an element (a class, interface)
 * that can be logged.
 */
interface Loggable
