/*
 * A text-only tab item for the pager bottom tab strip. When selected it shows white text on the
 * rec_red_r25 background; when not selected it shows dark text with no background. setTitle only
 * stores the title, and setChecked writes it into the TextView, so the title appears only once the
 * strip calls setChecked. The badge and icon setters do nothing.
 */
package com.pelraren.acupoint.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.pelraren.acupoint.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 标签页，自定义
 */

public class MainTabItem extends BaseTabItem {
    private String mTitle;
    private final TextView textView;

    public MainTabItem(Context context) {
        this(context, null);
    }

    public MainTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching the inflated layout to this view lets findViewById locate the TextView.
        LayoutInflater.from(context).inflate(R.layout.item_main_tab, this, true);
        textView = findViewById(R.id.textView);
    }


    @Override
    public void setChecked(boolean checked) {
        textView.setText(getTitle());
        if (checked) {
                textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.rec_red_r25);
        } else {
                textView.setTextColor(Color.parseColor("#21242C"));
            // Setting the background to null removes the red drawable that an earlier checked
            // state left in place.
            textView.setBackground(null);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {

    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }
}
