/*
 * Each touch event checks again whether the text can scroll. requestDisallowInterceptTouchEvent
 * lasts only for the current gesture, so once the text fits, the parent scrolls as usual.
 */
package com.pelraren.acupoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 放在 ScrollView 中的多行输入框：内容可以滚动时，滑动交给输入框自己，外层 ScrollView 不拦截
 */
public class EditTextWithScrollView extends AppCompatEditText {

    /**
     * Only the constructor used for XML inflation exists, so the view can be declared in layouts
     * but not built from a lone Context.
     */
    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
