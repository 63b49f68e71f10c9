package com.evvenix.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

public class Bdglide {

    /**
     * Loads an empty string with resid as the placeholder, so the drawable is shown in place of the
     * empty model.
     */
    public static void Glidetp(Context context, @DrawableRes int resid, ImageView imageView) {
        Glide.with(context)
                .load("")
                .placeholder(resid)
                .into(imageView);
    }
}
