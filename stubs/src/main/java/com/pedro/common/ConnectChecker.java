// Stand-in for RootEncoder's ConnectChecker (com.pedro.common; pedro's streaming library, which no
// registry here serves): the connection callbacks of a stream, under the shortened names the app
// overrides them with.
package com.pedro.common;

public interface ConnectChecker {

    /** The connection failed or broke (onConnectionFailed). */
    void a(String reason);

    /** A connection to the URL is being opened (onConnectionStarted). */
    void b(String url);

    /** The server refused the credentials (onAuthError). */
    void c();

    /** The server accepted the credentials (onAuthSuccess). */
    void d();

    /** The stream is connected (onConnectionSuccess). */
    void e();

    /** The bitrate now sent, in bits per second (onNewBitrate). */
    void f(long bitrate);

    /** The stream was closed (onDisconnect). */
    void h();
}
