/*
 * Fills its whole area with a background colour and draws one horizontal divider line across it,
 * inset by optional left and right margins taken from XML attributes. Each colour can be given
 * either as a resource reference or as a literal colour. Measuring sets both the width that
 * drawing uses and the paint's stroke width, so onMeasure must run before onDraw gives a correct
 * line.
 */
package com.pelraren.acupoint.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelraren.acupoint.R;

/**
 * item之间的分割线
 */

public class DivideView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int bgColor;
    private final int lineMarinLeft;
    private final int lineMarinRight;
    private int mWidth;

    public DivideView(Context context) {
        this(context, null);
    }

    public DivideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DivideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        linePaint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DivideView);
        // A reference such as @color/name is resolved through the resources; otherwise the
        // attribute is read as a literal colour, and white is used when it is absent.
        int bgColorRes = typedArray.getResourceId(R.styleable.DivideView_dv_bgColor, -1);
        if( bgColorRes != -1 ) {
            bgColor = getResources().getColor(bgColorRes);
        } else {
            bgColor = typedArray.getColor(R.styleable.DivideView_dv_bgColor, Color.WHITE);
        }
        int lineColorRes = typedArray.getResourceId(R.styleable.DivideView_dv_lineColor, -1);
        if( lineColorRes != -1 ) {
            linePaint.setColor(getResources().getColor(lineColorRes));
        }else{
            // With no resource and no literal colour, the line falls back to the fixed #E5E5E5
            // colour.
            linePaint.setColor(typedArray.getColor(R.styleable.DivideView_dv_lineColor, Color.parseColor("#E5E5E5")));
        }
        lineMarinLeft = typedArray.getDimensionPixelSize(R.styleable.DivideView_dv_marginLeft, 0);
        lineMarinRight = typedArray.getDimensionPixelSize(R.styleable.DivideView_dv_marginRight, 0);
        // The attributes are recycled only after all four have been read, because the TypedArray
        // must not be used once it has been recycled.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // resolveSize(0, spec) returns the spec size only for EXACTLY; AT_MOST and UNSPECIFIED
        // both give 0. The view therefore needs an exact width and height from its parent to be
        // visible.
        mWidth = resolveSize(0, widthMeasureSpec);

        int height = resolveSize(0, heightMeasureSpec);
        setMeasuredDimension(mWidth, height);
        // Tying the stroke width to the measured height keeps the line's thickness in step with
        // the view's height.
        linePaint.setStrokeWidth(height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        // Example: width 1080 with margins 30 and 0 draws from x = 30 to x = 1080. The stroke is
        // centred on the middle of the view, so it fills the whole height.
        canvas.drawLine(lineMarinLeft, getHeight() / 2f, mWidth - lineMarinRight, getHeight() / 2f, linePaint);
    }
}
