/*
 * A tab item for the pager bottom tab strip that shows its title in one inflated TextView and
 * marks selection by switching the text background between a dark and a light drawable. setTitle
 * only stores the title, and setChecked is what writes it into the view, so a title set after the
 * last setChecked call stays hidden until the next one. The badge and icon callbacks have no
 * effect.
 */
package com.pelraren.acupoint.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.pelraren.acupoint.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**标签项
 */

public class AcupointTabItem extends BaseTabItem {
    private String mTitle;
    /**
     * Recorded only so that isChecked can report it; the rendering never reads it back.
     */
    private boolean mChecked;
    private final TextView textView;

    public AcupointTabItem(Context context)
    {
        this(context, null);
    }

    public AcupointTabItem(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AcupointTabItem(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Inflating with attach set to true adds the layout as this view's children, which is why
        // findViewById on the next line can find the TextView.
        LayoutInflater.from(context).inflate(R.layout.item_acupoint_tab, this, true);
        textView = findViewById(R.id.textView);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;

        textView.setText(getTitle());
        if( checked ){
            textView.setBackgroundResource(R.drawable.acupoint_tag_bg);
        }else{
            textView.setBackgroundResource(R.drawable.acupoint_tag_bg_light);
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

    public boolean isChecked()
    {
        return mChecked;
    }
}
