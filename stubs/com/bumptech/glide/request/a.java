/*
 * Stand-in for Glide's size callback under the minified name that the app's copy of Glide gives
 * it (Glide's own is SizeReadyCallback): a target hands it the size to load at (j).
 */
package com.bumptech.glide.request;

public interface a {
    void j(int width, int height);
}
