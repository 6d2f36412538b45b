// Stand-in for RichText (not served): only the members this project calls.
package com.zzhoujay.richtext.ig;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Images are not fetched: each one shows as a grey placeholder that RichText sizes.
 */
public class DefaultImageGetter implements Html.ImageGetter {

    @Override
    public Drawable getDrawable(String source) {
        return new ColorDrawable(Color.LTGRAY);
    }
}
