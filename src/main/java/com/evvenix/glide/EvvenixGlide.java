package com.evvenix.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.net.URL;

import transition.TransitionFactory;

/**
 * 基础图片加载支持的图片
 */
public class EvvenixGlide {

    /**
     * Every overload applies the same enabled transition and the same f() option, and differs only
     * in the model type passed to load.
     */
    public static void Glidetp(Context context, Bitmap bitmap, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(bitmap)
                .J0(options.TransitionSettings.of(new TransitionFactory.Builder()
                        .setEnabled(true)
                        .build()))
                .f())
                .into(imageView);
    }

    public static void Glidetp(Context context, Drawable drawable, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(drawable)
                .J0(options.TransitionSettings.of(new TransitionFactory.Builder()
                        .setEnabled(true)
                        .build()))
                .f())
                .into(imageView);
    }

    public static void Glidetp(Context context, File file, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(file)
                .J0(options.TransitionSettings.of(new TransitionFactory.Builder()
                        .setEnabled(true)
                        .build()))
                .f())
                .into(imageView);
    }

    public static void Glidetp(Context context, Integer integer, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(integer)
                .J0(options.TransitionSettings.of(new TransitionFactory.Builder()
                        .setEnabled(true)
                        .build()))
                .f())
                .into(imageView);
    }

    /**
     * Takes any Object that has no dedicated overload; a call with a null literal is ambiguous
     * between the overloads.
     */
    public static void Glidetp(Context context, Object substitute, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(substitute)
                .J0(options.TransitionSettings.of(new TransitionFactory.Builder()
                        .setEnabled(true)
                        .build()))
                .f())
                .into(imageView);
    }

    public static void Glidetp(Context context, String url, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(url)
                .J0(options.TransitionSettings.of(new TransitionFactory.Builder()
                        .setEnabled(true)
                        .build()))
                .f())
                .into(imageView);
    }

    public static void Glidetp(Context context, URL url, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(url)
                .J0(options.TransitionSettings.of(new TransitionFactory.Builder()
                        .setEnabled(true)
                        .build()))
                .f())
                .into(imageView);
    }

    public static void Glidetp(Context context, byte[] url, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(url)
                .J0(options.TransitionSettings.of(new TransitionFactory.Builder()
                        .setEnabled(true)
                        .build()))
                .f())
                .into(imageView);
    }
}
