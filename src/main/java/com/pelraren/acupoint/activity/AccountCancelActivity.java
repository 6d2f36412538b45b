/*
 * Account deletion screen. It shows the app name in a highlighted warning and a consent line whose
 * 《注销须知》 title opens the deletion notice page, plus a checkbox that must be ticked before the
 * cancel button calls MyHttpRetrofit.userLogout. On success the local login is cleared, an
 * AccountCancelEvent is posted on the default EventBus and the activity closes; on failure only a
 * toast appears.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelraren.acupoint.databinding.ActivityAccountCancelBinding;
import com.pelraren.acupoint.event.AccountCancelEvent;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;
import com.dalbelia.yhxy.YhxyWebShowActivity;

import org.greenrobot.eventbus.EventBus;

public class AccountCancelActivity extends BaseViewBindingActivity<ActivityAccountCancelBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountCancelActivity.class));
    }

    /**
     * Flipped by each checkbox tap; it starts false, so the first tap means agreement.
     */
    private boolean isAgree = false;//是否勾同意注销须知

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        String appName = LazyUtils.getAppName(this);
        SpannableStringBuilder builder = new SpannableStringBuilder("一旦注销，你将无法使用该帐号登录").append(appName);
        // The fixed prefix is 16 characters long, so the span from 16 to the end colours exactly
        // the appended app name.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#C59B5A")), 16, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvUnableLoginDesc.setText(builder);

        SpannableStringBuilder spannableString = new SpannableStringBuilder("我已阅读").append("《注销须知》")
                .append("并自愿承担账号注销带来的相关影响");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                YhxyWebShowActivity.start(mContext, "注销须知", BaseConstants.ZHU_XIAO);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.BLUE);
            }
        };
        // 我已阅读 fills indices 0 to 3 and 《注销须知》 is six characters, so 4 to 10 covers the title with
        // its brackets.
        spannableString.setSpan(clickableSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrompt.setText(spannableString);
        // Without a LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.tvPrompt.setMovementMethod(new LinkMovementMethod());
        binding.ivCheckbox.setOnClickListener(v -> {
            isAgree = !isAgree;
            // The selected state drives the checkbox image, keeping it in step with isAgree.
            binding.ivCheckbox.setSelected(isAgree);
        });
        binding.btCancelAccount.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Stops the request here until consent is ticked, so no server call is made
                // without it.
                if (!isAgree) {
                    ToastUtil.showToast("请先勾选同意注销须知");
                    return;
                }
                MyHttpRetrofit.userLogout(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The local logout runs first, then the event is posted, then the screen
                        // closes, in that order.
                        SharedPrefUtil.outLogin();
                        EventBus.getDefault().post(new AccountCancelEvent());
                        ToastUtil.showToast("注销成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        // Shows the exception's message; the screen stays open and the checkbox
                        // stays ticked, so the user can try again.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete(boolean isSuccess) {

                    }
                });
            }
        });
    }

    /**
     * Nothing to load here; all setup happens in initView.
     */
    @Override
    public void initData() {

    }
}
