package net.selvarel;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The app list's item animator: rows fade in and out and slide as they move.
 */
public class AnimatorItemAnimator extends DefaultItemAnimator {
}
