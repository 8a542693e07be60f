/*
 * Each getInstance call wraps the application's cache directory in a new object with no in-memory
 * copy, so every get and put goes straight to the file named by the key; failures are logged and
 * swallowed.
 */
package net.selvarel;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Texts kept as files in the app's cache directory, one file a key.
 */
public final class DiskCache {
    private static final String TAG = "DiskCache";
    private final File dir;

    private DiskCache(File dir) {
        this.dir = dir;
    }

    public static DiskCache getInstance(Context context) {
        return new DiskCache(context.getApplicationContext().getCacheDir());
    }

    /** The text stored under the key, or null when there is none. */
    public String get(String key) {
        File file = new File(dir, key);
        try {
            // A missing file and a failed read both give null, so callers cannot tell them apart.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            Log.w(TAG, "Cannot read " + key, e);
            return null;
        }
    }

    public void put(String key, String value) {
        try {
            // Replaces the whole file, creating it if needed; a failed write leaves no error for
            // the caller.
            Files.write(new File(dir, key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "Cannot write " + key, e);
        }
    }
}
