/*
 * A stand-in RTMP ingest point for the Twitch and YouTube stand-in servers: a TCP port on this
 * machine's loopback address that accepts the connections the app's streaming camera opens (its
 * stand-in opens a socket and sends no picture) and tells its listener when the first connection
 * comes and when the last one ends.
 */
package com.fenmero.stubs.twitch;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;

public final class RtmpIngest {

    public interface Listener {
        void onActive(boolean active);
    }

    private final ServerSocket serverSocket;
    private final Set<Socket> sockets = new HashSet<>();
    private final Listener listener;

    public RtmpIngest(Listener listener) throws IOException {
        this.listener = listener;
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread accept = new Thread(this::acceptLoop, "rtmp-ingest-" + serverSocket.getLocalPort());
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** rtmp://127.0.0.1:PORT */
    public String address() {
        return "rtmp://" + serverSocket.getInetAddress().getHostAddress() + ":" + port();
    }

    public synchronized boolean isActive() {
        return !sockets.isEmpty();
    }

    public void close() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (this) {
            for (Socket s : sockets) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            boolean first;
            synchronized (this) {
                first = sockets.isEmpty();
                sockets.add(socket);
            }
            if (first && listener != null) listener.onActive(true);
            Thread reader = new Thread(() -> drain(socket), "rtmp-ingest-conn");
            reader.setDaemon(true);
            reader.start();
        }
    }

    private void drain(Socket socket) {
        try (InputStream in = socket.getInputStream()) {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // the picture is not kept
            }
        } catch (IOException ignored) {
        }
        boolean last;
        synchronized (this) {
            last = sockets.remove(socket) && sockets.isEmpty();
        }
        if (last && listener != null) listener.onActive(false);
    }
}
