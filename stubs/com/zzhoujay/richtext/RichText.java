// Stand-in for RichText (not served): only the members this project calls. The platform's
// android.text.Html renders the HTML; image and link taps go to the given listeners.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RichText {
    private final String mSource;
    private int mWidth = Integer.MAX_VALUE;
    private Html.ImageGetter mImageGetter;
    private OnImageClickListener mImageClick;
    private OnUrlClickListener mUrlClick;

    private RichText(String source) {
        mSource = source;
    }

    /**
     * Images are not fetched, so there is nothing to cache.
     */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /**
     * This method, showBorder, autoPlay and scaleType ignore their argument and only return this;
     * the real RichText applies them to its images.
     */
    public RichText autoFix(boolean autoFix) {
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText autoPlay(boolean autoPlay) {
        return this;
    }

    public RichText scaleType(ImageHolder.ScaleType scaleType) {
        return this;
    }

    /**
     * Only the width counts: images get it (capped at the screen width) and half of it as height.
     */
    public RichText size(int width, int height) {
        mWidth = width;
        return this;
    }

    public RichText imageGetter(Html.ImageGetter imageGetter) {
        mImageGetter = imageGetter;
        return this;
    }

    public RichText imageClick(OnImageClickListener imageClick) {
        mImageClick = imageClick;
        return this;
    }

    public RichText urlClick(OnUrlClickListener urlClick) {
        mUrlClick = urlClick;
        return this;
    }

    /**
     * Image and link taps call mImageClick and mUrlClick with no null check, so each must be set
     * when the HTML holds images or links; the real RichText skips a listener that is unset and
     * opens the link.
     */
    public void into(TextView textView) {
        int width = Math.min(mWidth, textView.getResources().getDisplayMetrics().widthPixels);
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(mSource, source -> {
            Drawable drawable = mImageGetter.getDrawable(source);
            drawable.setBounds(0, 0, width, width / 2);
            return drawable;
        }, null));
        List<String> imageUrls = new ArrayList<>();
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            int position = imageUrls.size();
            imageUrls.add(span.getSource());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    mImageClick.imageClicked(imageUrls, position);
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A link the listener does not take opens as a plain URLSpan would.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String linkText = text.subSequence(start, end).toString();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (!mUrlClick.urlClicked(span.getURL(), linkText)) {
                        span.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
    }

    public interface OnImageClickListener {
        void imageClicked(List<String> imageUrls, int position);
    }

    public interface OnUrlClickListener {
        /**
         * Returns true when the tap is handled; url is the link target, text its shown words.
         */
        boolean urlClicked(String url, String text);
    }
}
