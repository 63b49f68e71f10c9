/*
 * Decodes an image from several model types into a Bitmap with Glide and passes it to a callback,
 * for code that needs the pixels rather than an ImageView. Each overload builds the same request
 * and targets an anonymous SimpleTarget instead of a view. The overloads differ only in the model
 * given to load. Only success is forwarded: each target overrides onResourceReady alone, so a
 * failed, cleared or null-model load never reaches the listener.
 */
package com.evvenix.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.net.URL;

/**
 * 可将Glide读取的图片转成Bitmap
 */
public class GlideUtils {

    /**
     * Receives the decoded Bitmap at most once per request, and only when the load succeeds.
     */
    public interface OnBitmapReceivedListener {
        void onBitmapReceived(Bitmap bitmap);
    }

    /**
     * Each overload decodes to a Bitmap through asBitmap() and hands it to the listener asynchronously,
     * not on the calling thread.
     */
    public static void getBitmap(Context context, @DrawableRes int resid, final OnBitmapReceivedListener listener) {
        // Glide.with(context) binds the request to that context's lifecycle, so if an Activity
        // context is destroyed first the request is cleared and nothing is delivered. A
        // SimpleTarget built without a size asks for the original dimensions, so the Bitmap comes
        // at the image's full size.
        Glide.with(context)
                .asBitmap()
                .load(resid)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // listener is dereferenced with no null check, so callers must pass one.
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    /**
     * A null file is a null model, which Glide reports as a failed load, so the listener is not
     * called.
     */
    public static void getBitmap(Context context, @Nullable File file, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .asBitmap()
                .load(file)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    /**
     * Goes through load(Object), so a model of any type is accepted without a typed overload.
     */
    public static void getBitmap(Context context, Object substitute, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .asBitmap()
                .load(substitute)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    /**
     * The string may be a web URL, a file path or a content URI.
     */
    public static void getBitmap(Context context, String url, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    public static void getBitmap(Context context, URL url, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    /**
     * Glide keeps byte-array models out of its memory and disk caches by default, so repeat calls
     * decode again.
     */
    public static void getBitmap(Context context, byte[] url, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }
}
