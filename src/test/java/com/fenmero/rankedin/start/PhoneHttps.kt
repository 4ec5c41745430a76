/*
 * Replaces the JVM's https URL handler with one that wraps each JDK HttpsURLConnection. A request
 * for chunked streaming is held back until the caller actually takes the output stream. A GET that
 * never writes a body therefore goes out as a plain GET, and a POST still streams in chunks. Every
 * other member forwards to the wrapped connection, which is the one that really connects.
 */
package com.fenmero.rankedin.start

import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLStreamHandler
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * The phone's HttpURLConnection for https, as the Facebook SDK's Graph calls need it. The SDK asks every
 * connection for chunked streaming; the phone's connection sends a GET without a body all the same, while
 * the JDK's refuses such a GET ("cannot write to a URLConnection if doOutput=false"). Here the chunk size
 * is kept until a body is written. Installed once per JVM (URL's handler factory is JVM-wide).
 */
object PhoneHttps {
    /**
     * Locking on URL's class and checking a system property keeps the factory from being set
     * twice. URL.setURLStreamHandlerFactory throws an Error on a second call. A system property,
     * unlike a field of this object, is seen by every class loader in the JVM.
     */
    fun install(): Unit = synchronized(URL::class.java) {
        if (System.getProperty("phoneHttps.installed") != null) return
        // Built before the factory is set, so this URL holds the JDK's own https handler.
        // URL(jdkHttps, spec) then reuses that handler because the spec has the same protocol.
        // Without it, the inner connection would come back through this factory and wrap itself
        // again.
        val jdkHttps = URL("https://localhost/") // keeps the JDK's own https handler
        val handler = object : URLStreamHandler() {
            // The caller's URL u is passed to the wrapper, so the wrapper reports the address that
            // was asked for.
            override fun openConnection(u: URL) = ChunkOnlyWithBody(URL(jdkHttps, u.toString()).openConnection() as HttpsURLConnection, u)
        }
        // Returning null for other protocols leaves the JDK's default handlers for http, file and
        // jar in place.
        URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") handler else null }
        System.setProperty("phoneHttps.installed", "true")
        Unit
    }

    private class ChunkOnlyWithBody(private val c: HttpsURLConnection, url: URL) : HttpsURLConnection(url) {
        /**
         * Null until the caller asks for chunked streaming. It stays null for fixed-length and
         * plain requests.
         */
        private var chunk: Int? = null
        /**
         * Only recorded, not forwarded: a request that never writes a body is sent without chunked
         * mode.
         */
        override fun setChunkedStreamingMode(chunklen: Int) { chunk = chunklen }
        /**
         * Applied just before the inner connection's stream is taken. At that point the request is
         * known to have a body and has not yet connected, which chunked mode requires.
         */
        override fun getOutputStream(): OutputStream { chunk?.let { c.setChunkedStreamingMode(it) }; return c.outputStream }
        override fun connect() = c.connect()
        override fun disconnect() = c.disconnect()
        override fun usingProxy() = c.usingProxy()
        override fun getCipherSuite(): String = c.cipherSuite
        override fun getLocalCertificates() = c.localCertificates
        override fun getServerCertificates() = c.serverCertificates
        override fun getInputStream(): InputStream = c.inputStream
        override fun getErrorStream(): InputStream? = c.errorStream
        override fun getResponseCode() = c.responseCode
        override fun getResponseMessage(): String? = c.responseMessage
        override fun getHeaderField(name: String?): String? = c.getHeaderField(name)
        override fun getHeaderField(n: Int): String? = c.getHeaderField(n)
        override fun getHeaderFieldKey(n: Int): String? = c.getHeaderFieldKey(n)
        override fun getHeaderFields(): Map<String?, List<String>> = c.headerFields
        override fun getContentType(): String? = c.contentType
        override fun getContentLength() = c.contentLength
        override fun getContentEncoding(): String? = c.contentEncoding
        /**
         * Headers, method and flags all go to the inner connection, since that connection sends
         * the request.
         */
        override fun setRequestProperty(key: String, value: String?) = c.setRequestProperty(key, value)
        override fun addRequestProperty(key: String, value: String?) = c.addRequestProperty(key, value)
        override fun getRequestProperty(key: String?): String? = c.getRequestProperty(key)
        override fun getRequestProperties(): Map<String, List<String>> = c.requestProperties
        override fun setRequestMethod(method: String) { c.requestMethod = method }
        override fun getRequestMethod(): String = c.requestMethod
        override fun setDoOutput(dooutput: Boolean) { c.doOutput = dooutput }
        override fun getDoOutput() = c.doOutput
        override fun setDoInput(doinput: Boolean) { c.doInput = doinput }
        override fun getDoInput() = c.doInput
        override fun setConnectTimeout(timeout: Int) { c.connectTimeout = timeout }
        override fun getConnectTimeout() = c.connectTimeout
        override fun setReadTimeout(timeout: Int) { c.readTimeout = timeout }
        override fun getReadTimeout() = c.readTimeout
        override fun setUseCaches(usecaches: Boolean) { c.useCaches = usecaches }
        override fun setInstanceFollowRedirects(followRedirects: Boolean) { c.instanceFollowRedirects = followRedirects }
        override fun setFixedLengthStreamingMode(contentLength: Int) = c.setFixedLengthStreamingMode(contentLength)
        override fun setFixedLengthStreamingMode(contentLength: Long) = c.setFixedLengthStreamingMode(contentLength)
        override fun setSSLSocketFactory(sf: SSLSocketFactory) { c.sslSocketFactory = sf }
        override fun getSSLSocketFactory(): SSLSocketFactory = c.sslSocketFactory
        override fun setHostnameVerifier(v: HostnameVerifier) { c.hostnameVerifier = v }
        override fun getHostnameVerifier(): HostnameVerifier = c.hostnameVerifier
    }
}
