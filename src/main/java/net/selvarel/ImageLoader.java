/*
 * Returns Picasso's shared instance for the context; callers chain load and into themselves, as
 * ServerListAdapter does.
 */
package net.selvarel;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images into views, through Picasso.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
