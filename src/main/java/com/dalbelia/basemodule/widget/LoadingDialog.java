/*
 * Builds a loading dialog entirely in code: a translucent full-screen backdrop centres a
 * fixed-size card that holds four coloured dots and a bold text label. A main-looper Handler
 * animates the label by rewriting it every 400 ms with zero to three trailing dots, and it
 * reschedules itself on each tick. The first tick is queued during construction, and pending ticks
 * are removed when the dialog's window detaches.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.LazyUtils;

/**
 * 加载弹窗
 */
public class LoadingDialog extends BaseDialog {

    /**
     * Tick counter; its value modulo 4 picks how many dots follow the label.
     */
    private int mCount = 0;
    private TextView textView;
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // For example, the first tick makes mCount 1 and shows one dot, the fourth makes it 4
            // and shows none, and then the cycle repeats.
            mCount++;
            if (mCount % 4 == 0) {
                textView.setText("正在加载中");
            } else if (mCount % 4 == 1) {
                textView.setText("正在加载中.");
            } else if (mCount % 4 == 2) {
                textView.setText("正在加载中..");
            } else if (mCount % 4 == 3) {
                textView.setText("正在加载中...");
            }
            // Each tick queues the next, so the loop ends only when onDetachedFromWindow removes
            // the pending message.
            mHandler.sendEmptyMessageDelayed(MESSAGE_TIMER, 400);
            return false;
        }
    });
    private static final int MESSAGE_TIMER = 0x1;

    public LoadingDialog(Context context) {
        super(context, R.style.Loading);
        init();
    }

    public LoadingDialog(Context context, InOutAnimation inOutAnimation) {
        super(context, inOutAnimation);
        init();
    }

    public void showLoadView() {
        showLoadView("加载中...");
    }

    public void showLoadView(String text) {
        // The next tick replaces this text with the animated default label, so a custom text stays
        // visible only until then.
        textView.setText(text);
        show();
    }

    public void hideLoadView() {
        dismiss();
    }

    private void init() {
        LinearLayout rootLayout = new LinearLayout(getContext());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setGravity(Gravity.CENTER);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // The colour is black with alpha 0x99, which dims the screen behind the card.
        rootLayout.setBackgroundColor(Color.parseColor("#99000000"));
        //弹窗布局
        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LazyUtils.dp2px(200), LazyUtils.dp2px(151)));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundResource(R.mipmap.loading_bg);
        // Padding is in raw pixels, unlike the dp-converted sizes around it.
        contentLayout.setPadding(8, 8, 8, 8);
        //圆点
        LinearLayout circleLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams circleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        circleLayoutParams.topMargin = LazyUtils.dp2px(40);
        circleLayout.setOrientation(LinearLayout.HORIZONTAL);
        addCircleView(circleLayout, R.drawable.circle_ab884b);
        addCircleView(circleLayout, R.drawable.circle_00b388);
        addCircleView(circleLayout, R.drawable.circle_ab884b);
        addCircleView(circleLayout, R.drawable.circle_72ab4b);
        contentLayout.addView(circleLayout, circleLayoutParams);
        //添加文本提示
        textView = new TextView(getContext());
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.topMargin = LazyUtils.dp2px(25);
        textView.setLayoutParams(textLayoutParams);
        textView.setTextColor(Color.parseColor("#121212"));
        textView.setTextSize(14);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText("正在加载中");
        contentLayout.addView(textView);
        //添加布局
        rootLayout.addView(contentLayout);
        setContentView(rootLayout);
        //延时动画
        Message message = Message.obtain();
        message.what = MESSAGE_TIMER;
        // Because the timer starts here, it runs from construction, even before show() is called.
        mHandler.sendMessageDelayed(message, 400);
    }

    private void addCircleView(LinearLayout parentView, int background) {
        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LazyUtils.dp2px(12), LazyUtils.dp2px(12));
        layoutParams.leftMargin = layoutParams.rightMargin = LazyUtils.dp2px(4);
        view.setBackgroundResource(background);
        parentView.addView(view, layoutParams);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(): the back key can cancel the dialog, but a touch outside it
        // cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-rescheduling loop; init is the only place that queues the first message,
        // so nothing restarts it here.
        mHandler.removeMessages(MESSAGE_TIMER);
    }
}
