/*
 * Test helper that runs a JDK HttpServer on a free loopback port for the life of one instance.
 * Tests build URLs with url, load them through the app, and use colour to tell which response
 * reached a view. idleUntil polls the main looper while background loads finish. close stops the
 * server.
 */
package com.prisanex.wallappfsegse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Serves a PNG it draws at /wallpaper.png on 127.0.0.1, in a colour that its query picks, and 404
 * for any other path.
 */
final class LocalImages implements AutoCloseable {
    /**
     * The bytes a no-query request is served, which the gallery test also writes to a file.
     */
    static final byte[] PNG = png(colour(null));
    private final HttpServer server;

    LocalImages() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back, so each instance gets its
        // own.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/wallpaper.png");
            // The picture is drawn per request from the query, so ?n=3 and ?n=4 give different
            // colours, while a repeated query gives the same one.
            byte[] png = png(colour(exchange.getRequestURI().getQuery()));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // A length of -1 tells HttpServer that no body follows, which the 404 case needs; the
            // body stream is still closed to end the exchange.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) {
                    body.write(png);
                }
            }
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the main looper until done holds; Glide's threads post their results to it. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is real time, not virtual time, because the awaited work runs on real
        // threads.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives those threads time to post between idles.
            Thread.sleep(10);
        }
    }

    /** Red without a query, else a colour of the query's own. */
    static int colour(String query) {
        // The hash supplies the low 24 bits as RGB, and the OR forces full alpha; for example,
        // query "a" hashes to 97 and gives 0xFF000061.
        return query == null ? 0xFFFF0000 : 0xFF000000 | query.hashCode();
    }

    private static byte[] png(int colour) {
        // A 60 by 90 image in one colour, so a test can sample any point, such as (0,0) or (5,5),
        // even after scaling.
        BufferedImage image = new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 90; y++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
