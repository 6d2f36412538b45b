/*
 * Loads an image into an ImageView through Glide, either plain, cropped to a circle, or
 * center-cropped with rounding set per corner.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载. model is a url or a resource id.
 */
public class GlideUtils {

    public static void load(Context context, Object model, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadCircleBitmap(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Center-cropped with each corner rounded by its own radius in px.
     */
    public static void loadRoundedBitmap(Context context, String url, int topLeft, int topRight, int bottomRight, int bottomLeft, ImageView imageView) {
        // CenterCrop runs first so the rounding lands on the cropped edges; the radii go clockwise
        // from top left, e.g. 16,16,0,0 rounds only the top.
        Glide.with(context).load(url).transform(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)).into(imageView);
    }
}
