/*
 * Tests start one per case, point a Constants URL at url(path) and close it when done; the handler
 * runs on the server's own threads, so lastPath and lastUserAgent are volatile for the test thread
 * to read.
 */
package com.fenbebex.russian_tv_live_channel;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A server on a free loopback port that answers every path with one status and body, and keeps
 * the last request's path and user agent.
 */
public class TestServer implements AutoCloseable {

    private final HttpServer server;
    public volatile String lastPath;
    public volatile String lastUserAgent;

    public TestServer(final int status, final byte[] body) throws IOException {
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            lastUserAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            lastPath = exchange.getRequestURI().getPath();
            // An empty body gives length 0, which this API treats as chunked; closing the exchange
            // then ends the response with no bytes.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass idles the main looper 20 ms and sleeps 20 ms of real time, so both posted
        // tasks and background threads progress; a condition already true returns at once.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
