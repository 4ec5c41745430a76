// Stand-in for RootEncoder's RtmpCamera2 (see com.pedro.common.ConnectChecker): a camera that streams
// to an RTMP URL, the base of the app's RtmpCamera2Custom(OpenGlView, ConnectChecker). The encoder is
// a device, so this plain stand-in sends no picture: starting the stream (S) opens a TCP socket to the
// URL's host and port (1935 for rtmp://, 443 for rtmps:// when the URL names none) and reports
// success or failure through the ConnectChecker; the server closing the socket is reported as a
// failure; stopping (X) closes it and reports the disconnect. u() tells whether it streams.
package com.pedro.library.rtmp;

import com.pedro.common.ConnectChecker;
import com.pedro.library.base.Camera2Base;
import com.pedro.library.view.OpenGlView;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public class RtmpCamera2 extends Camera2Base {

    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final ConnectChecker connectChecker;
    private volatile boolean streaming;
    private volatile Socket socket;

    public RtmpCamera2(OpenGlView openGlView, ConnectChecker connectChecker) {
        super(openGlView);
        this.connectChecker = connectChecker;
    }

    /** Starts streaming to the URL (startStream). */
    public void S(String url) {
        if (streaming) return;
        streaming = true;
        Thread thread = new Thread(() -> connect(url), "RtmpCamera2-stream");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops streaming (stopStream). */
    public void X() {
        if (!streaming) return;
        streaming = false;
        closeSocket();
        connectChecker.h();
    }

    /** Whether the camera streams (isStreaming). */
    public boolean u() {
        return streaming;
    }

    private void connect(String url) {
        connectChecker.b(url);
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            fail("Endpoint malformed, should be: rtmp://host:port/app/streamName");
            return;
        }
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if ((!scheme.equals("rtmp") && !scheme.equals("rtmps")) || uri.getHost() == null) {
            fail("Endpoint malformed, should be: rtmp://host:port/app/streamName");
            return;
        }
        int port = uri.getPort() != -1 ? uri.getPort() : scheme.equals("rtmps") ? 443 : 1935;
        Socket opened = new Socket();
        try {
            opened.connect(new InetSocketAddress(uri.getHost(), port), CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            closeQuietly(opened);
            fail("Connection failed: " + e.getMessage());
            return;
        }
        if (!streaming) {
            closeQuietly(opened);
            return;
        }
        socket = opened;
        connectChecker.e();
        watch(opened);
    }

    /** Waits until the server closes the connection; while still streaming that is a failure. */
    private void watch(Socket opened) {
        try {
            InputStream input = opened.getInputStream();
            byte[] buffer = new byte[1024];
            while (input.read(buffer) != -1) {
                // the server's replies are not read by this stand-in
            }
        } catch (IOException ignored) {
            // closed by X() or by the server
        }
        if (streaming && socket == opened) {
            streaming = false;
            closeSocket();
            connectChecker.a("Connection closed by server");
        }
    }

    private void fail(String reason) {
        streaming = false;
        connectChecker.a(reason);
    }

    private void closeSocket() {
        Socket current = socket;
        socket = null;
        if (current != null) closeQuietly(current);
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
