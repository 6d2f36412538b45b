/*
 * Shows an analog clock whose hour, minute and second hands, laid out in a constraint layout over
 * a background image, are turned to the current time once a second. After inflation, a posted task
 * moves each hand's left end to the horizontal centre and starts a one-day countdown timer whose
 * ticks drive the rotation. Attaching the view restarts that timer and detaching it cancels the
 * timer. The background comes from the mcv_bg attribute or from setBgResID.
 */
package com.pelraren.acupoint.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ViewMeridianClockBinding;

import java.util.Calendar;

/**时钟视图，指针每秒按当前时间转动
 */
public class MeridianClockView extends ConstraintLayout {

    private final ViewMeridianClockBinding binding;
    private CountDownTimer timer;

    public MeridianClockView(Context context) {
        this(context, null);
    }

    public MeridianClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeridianClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_meridian_clock, this, true);
        binding = ViewMeridianClockBinding.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeridianClockView);
        int bgRes = typedArray.getResourceId(R.styleable.MeridianClockView_mcv_bg, -1);
        typedArray.recycle();
        if( bgRes != -1 ) {
            binding.ivBg.setImageResource(bgRes);
        }
    }

    public void setBgResID(final int bgResID) {
        // Calls made before the view is attached are ignored, so the initial image has to come
        // from the XML attribute.
        if (binding != null && isAttachedToWindow()) {
            binding.ivBg.setImageResource(bgResID);

            requestLayout();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The work is deferred with post because at inflation time the view and hand widths that
        // adjustBias reads are still 0.
        binding.getRoot().post(() -> {
            adjustBias(binding.ivHour);
            adjustBias(binding.ivMinuter);
            adjustBias(binding.ivSecond);

            // The timer runs for 24 hours with one tick per second. Each tick reads the clock
            // afresh, so a late tick does not make the hands drift.
            timer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    rotate();
                }

                @Override
                public void onFinish() {

                }
            }.start();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the ticks that a detach stopped.
        if( timer != null ) {
            timer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if( timer != null ) {
            timer.cancel();
        }
    }

    private void adjustBias(View view) {
        int parentWidth = getWidth();
        int imageWidth = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if( layoutParams instanceof ConstraintLayout.LayoutParams ) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            // A horizontal bias b places the left edge at b × (parentWidth − imageWidth), so this
            // value puts the hand's left edge at the parent's centre. Example: a parent of 400 and
            // a hand of 100 give 200 / 300 ≈ 0.667, which puts the left edge at 200.
            params.horizontalBias = parentWidth / 2f /  (parentWidth - imageWidth);
            view.setLayoutParams(params);
        }
    }

    private void rotate() {
        if( binding == null ) {
            return ;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR runs from 0 to 11, which matches the dial's twelve divisions.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // 时
        float angle = (hour * 30) + (minute * 0.5f); // 表盘分成12个等分(小时)，每个等分的角度为30度
        // Example: at 3:30 the hour angle is 90 + 15 = 105, which becomes a rotation of 15.
        // Subtracting 90 turns an angle measured from 12 into a rotation measured from the 3
        // o'clock direction.
        rotateForHead(binding.ivHour, angle - 90);

        // 分
        angle = minute * 6;// 将每个小时分成60个等分（分钟），每个等分6度。
        rotateForHead(binding.ivMinuter, angle - 90);

        // 秒
        angle = second * 6;
        rotateForHead(binding.ivSecond, angle - 90);
    }

    private void rotateForHead(View imageView, float angle) {
        imageView.setPivotX(0);
        // The pivot is the hand's left end at mid-height, the same point that adjustBias placed on
        // the clock's centre, so every hand turns about the middle of the dial.
        imageView.setPivotY(imageView.getMeasuredHeight() / 2.0f);
        imageView.setRotation(angle);
    }
}
