package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

import options.TransitionSettings;
import target.ResourceTarget;

/** One load: a model, the drawable shown when it gives no image, and whether the image fades in. */
public class RequestBuilder {
    private final Context context;
    private Object model;
    private int fallback;
    private boolean fade;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** Loads a drawable resource. */
    public RequestBuilder C0(int resid) {
        return load(resid);
    }

    /** Loads any model. */
    public RequestBuilder D0(Object model) {
        return load(model);
    }

    /** Decodes to a Bitmap, as every load here does. */
    public RequestBuilder b() {
        return this;
    }

    /** An option of the original loader that this one has no use for. */
    public RequestBuilder f() {
        return this;
    }

    /** The drawable resource shown when the model gives no image. */
    public RequestBuilder V(int resid) {
        fallback = resid;
        return this;
    }

    public RequestBuilder J0(TransitionSettings settings) {
        fade = settings.factory.enabled;
        return this;
    }

    public void into(ImageView view) {
        run(bitmap -> {
            Drawable image = model instanceof Drawable ? (Drawable) model
                    : bitmap != null ? new BitmapDrawable(context.getResources(), bitmap)
                    : fallback != 0 ? context.getDrawable(fallback) : null;
            view.setImageDrawable(image);
            if (fade) {
                view.setAlpha(0f);
                view.animate().alpha(1f);
            }
        });
    }

    /** Hands a decoded Bitmap to the target; a failed load never reaches it. */
    public void u0(ResourceTarget<Bitmap> target) {
        run(bitmap -> {
            if (bitmap != null) {
                target.onResourceReady(bitmap, null);
            }
        });
    }

    private void run(Consumer<Bitmap> deliver) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = decode();
            main.post(() -> deliver.accept(bitmap));
        }).start();
    }

    private Bitmap decode() {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        } else if (model instanceof BitmapDrawable) {
            return ((BitmapDrawable) model).getBitmap();
        } else if (model instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        } else if (model instanceof byte[]) {
            return BitmapFactory.decodeByteArray((byte[]) model, 0, ((byte[]) model).length);
        }
        try (InputStream in = open()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** A File or a plain path is read from disk, a URL or web address from the web, any other URI through Android. */
    private InputStream open() throws IOException {
        Uri uri = Uri.parse(String.valueOf(model));
        if (model instanceof File || model instanceof String && uri.getScheme() == null) {
            return new FileInputStream(model.toString());
        } else if (model instanceof URL || uri.getScheme().startsWith("http")) {
            return new URL(uri.toString()).openStream();
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
