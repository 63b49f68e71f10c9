package com.bumptech.glide;

import android.content.Context;

/**
 * Small image loader in place of the one the helpers were written against, whose names no served
 * Glide has. It decodes with Android's own decoders off the main thread and delivers on it.
 */
public class Glide {
    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
