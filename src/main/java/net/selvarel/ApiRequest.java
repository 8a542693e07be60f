/*
 * Subclasses build their result in load, for example through get, and receive it in deliver;
 * RequestDispatcher picks the threads, and an exception from load means deliver is never called.
 */
package net.selvarel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A call to the server-list API: {@link #load()} runs off the main thread, {@link #deliver} on it
 * with what load returned. {@link RequestDispatcher} runs it.
 */
public abstract class ApiRequest<T> {
    /**
     * Runs on an io thread; whatever it throws is logged by RequestDispatcher and never reaches
     * deliver.
     */
    protected abstract T load() throws Exception;

    protected abstract void deliver(T result);

    /** GETs the path under {@link Constants#apiBaseUrl} and returns the body. */
    protected static String get(String path) throws IOException {
        // The path is appended as is, so apiBaseUrl must end in "/": base + "servers/x" then gives
        // the right address.
        HttpURLConnection connection = (HttpURLConnection) new URL(Constants.apiBaseUrl + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status but 200, such as 204 or 404, fails with the code in the message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // Bytes are gathered first and decoded once, so a multi-byte character split
                // across two reads still decodes.
                return new String(body.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and failure alike, after the stream has been closed.
            connection.disconnect();
        }
    }
}
