/*
 * Creates sockets through a delegate SSLSocketFactory and returns every SSLSocket it produces
 * wrapped in NoSSLv3Socket. Any other socket type is returned untouched. Each createSocket
 * overload passes its arguments unchanged to the delegate, then sends the result through
 * makeSocketSafe, so wrapping happens only after the delegate has built the socket. Cipher suite
 * queries go straight to the delegate.
 */
package com.valvilio.android.ads.core.api.service.ssl

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Socket factory that wraps every SSL socket created by its delegate in [NoSSLv3Socket].
 */
class NoSSLv3SocketFactory : SSLSocketFactory {

    private val delegate: SSLSocketFactory

    constructor() : super() {
        // With no argument, the delegate is the process-wide default HTTPS socket factory as it
        // stands when this object is constructed.
        this.delegate = HttpsURLConnection.getDefaultSSLSocketFactory()
    }

    constructor(socketFactory: SSLSocketFactory) {
        this.delegate = socketFactory
    }

    override fun createSocket(host: String, port: Int): Socket {
        val socket = delegate.createSocket(host, port)
        return makeSocketSafe(socket)
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        val socket = delegate.createSocket(host, port, localHost, localPort)
        return makeSocketSafe(socket)
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        val socket = delegate.createSocket(host, port)
        return makeSocketSafe(socket)
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        val socket = delegate.createSocket(address, port, localAddress, localPort)
        return makeSocketSafe(socket)
    }

    /**
     * Layers over the already existing socket s; autoClose is handed to the delegate, which
     * decides what closing the result does to s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        val socket = delegate.createSocket(s, host, port, autoClose)
        return makeSocketSafe(socket)
    }

    private fun makeSocketSafe(socket: Socket): Socket {
        // Safe cast: a plain Socket from the delegate comes back as is instead of throwing, so
        // only SSL sockets get the wrapper.
        return (socket as? SSLSocket)?.let { NoSSLv3Socket(it) } ?: socket
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }
}
