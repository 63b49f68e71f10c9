package com.evvenix.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class Bdglide {

    /**
     * Loads an empty string and then applies resid through V, so the drawable is shown in place of
     * the empty model.
     */
    public static void Glidetp(Context context, @DrawableRes int resid, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load("")
                .V(resid))
                .into(imageView);
    }
}
