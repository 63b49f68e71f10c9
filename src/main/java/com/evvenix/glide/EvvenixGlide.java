/*
 * Static helpers that start an asynchronous Glide load of an image into an ImageView, with one
 * overload per model type. Glide.with(context) ties each request to that context's lifecycle, and
 * a new request into the same ImageView replaces the previous one. Overloads are picked at compile
 * time, so an argument typed as Object goes to the Object version whatever its runtime class, and
 * a bare null literal does not compile because it matches several.
 */
package com.evvenix.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.io.File;
import java.net.URL;

/**
 * 基础图片加载支持的图片
 */
public class EvvenixGlide {

    /**
     * Every overload applies the same enabled cross-fade and the same dontAnimate() option, and
     * differs only in the model type passed to load.
     */
    public static void Glidetp(Context context, Bitmap bitmap, ImageView imageView) {
        // Glide skips the cross-fade when the image comes from its memory cache, so repeat loads
        // appear at once; dontAnimate() stops animated images such as GIFs from playing and does
        // not cancel the fade.
        Glide.with(context)
                .load(bitmap)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Bitmap and Drawable models are already decoded, so Glide does not write them to its disk
     * cache by default.
     */
    public static void Glidetp(Context context, Drawable drawable, ImageView imageView) {
        Glide.with(context)
                .load(drawable)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()))
                .dontAnimate()
                .into(imageView);
    }

    public static void Glidetp(Context context, File file, ImageView imageView) {
        Glide.with(context)
                .load(file)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Glide treats an Integer model as an Android resource id, such as an R.drawable value.
     */
    public static void Glidetp(Context context, Integer integer, ImageView imageView) {
        Glide.with(context)
                .load(integer)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Glide looks at the model's runtime class here to find a loader; a type it has no loader for
     * makes the load fail.
     */
    public static void Glidetp(Context context, Object substitute, ImageView imageView) {
        Glide.with(context)
                .load(substitute)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * The string may be a web URL, a file path or a content URI; Glide picks the loader from its
     * form.
     */
    public static void Glidetp(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()))
                .dontAnimate()
                .into(imageView);
    }

    public static void Glidetp(Context context, URL url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Glide keeps byte-array models out of both its memory and disk caches by default, so each
     * call decodes the bytes again.
     */
    public static void Glidetp(Context context, byte[] url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()))
                .dontAnimate()
                .into(imageView);
    }
}
