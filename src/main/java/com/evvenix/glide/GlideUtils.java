package com.evvenix.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URL;

import target.ResourceTarget;

import transition.ResourceTransition;

/**
 * 可将Glide读取的图片转成Bitmap
 */
public class GlideUtils {

    /**
     * Called only once a bitmap is ready; a failed load never reaches it.
     */
    public interface OnBitmapReceivedListener {
        void onBitmapReceived(Bitmap bitmap);
    }

    /**
     * Each overload decodes to a Bitmap through b() and hands it to the listener asynchronously,
     * not on the calling thread.
     */
    public static void getBitmap(Context context, @DrawableRes int resid, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .b()
                .C0(resid)
                .u0(new ResourceTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ResourceTransition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    public static void getBitmap(Context context, @Nullable File file, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .b()
                .load(file)
                .u0(new ResourceTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ResourceTransition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    /**
     * Goes through D0 rather than load, so the Object model is accepted without a typed overload.
     */
    public static void getBitmap(Context context, Object substitute, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .b()
                .D0(substitute)
                .u0(new ResourceTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ResourceTransition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    public static void getBitmap(Context context, String url, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .b()
                .load(url)
                .u0(new ResourceTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ResourceTransition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    public static void getBitmap(Context context, URL url, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .b()
                .load(url)
                .u0(new ResourceTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ResourceTransition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }

    public static void getBitmap(Context context, byte[] url, final OnBitmapReceivedListener listener) {
        Glide.with(context)
                .b()
                .load(url)
                .u0(new ResourceTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ResourceTransition<? super Bitmap> transition) {
                        listener.onBitmapReceived(bitmap);
                    }
                });
    }
}
