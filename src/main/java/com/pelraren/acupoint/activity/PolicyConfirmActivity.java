/*
 * Shows the privacy consent screen with tappable links to the third-party SDK list, the privacy
 * policy and the user agreement. Agreeing saves the "is_agree_privacy_policy" flag and finishes
 * with RESULT_OK. Disagreeing or pressing back exits the app through MyApplication, so the screen
 * can only be left by agreeing or by quitting. bindContentView builds the links from two string
 * resources, placing ClickableSpans at the positions of the 《 marks.
 */
package com.pelraren.acupoint.activity;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelraren.acupoint.MyApplication;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ActivityPolicyConfirmBinding;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.yhxy.YhxyWebShowActivity;

public class PolicyConfirmActivity extends BaseViewBindingActivity<ActivityPolicyConfirmBinding> {

    @Override
    public void initView() {
        bindContentView();

        // 拒绝
        binding.tvDisagree.setOnClickListener(v -> {
            MyApplication.exitClient();
        });
        // 同意
        binding.tvAgree.setOnClickListener(v -> {
            // 保存已同意
            SharedPrefUtil.saveBoolean("is_agree_privacy_policy", true);
            // Lets a caller that started this screen for a result continue once consent is
            // recorded.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Overridden without calling super, so back cannot close the screen and skip consent.
        MyApplication.exitClient();
    }

    @Override
    public void initData() {

    }

    private void bindContentView() {
        // 这里设置整个文本内容
        String content = getString(R.string.user_content_3);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);

        // The link starts at the first 《 in the text, so the resource must contain one; a -1 index
        // would make setSpan throw.
        int sdkListStart = content.indexOf("《");
        // The link covers exactly 12 characters from the mark, so the text needs at least that
        // many from there; with the mark at index 20, the span runs from 20 to 32.
        ClickableSpan sdkListSpan = new ClickableSpan() {
            //Textview可以显示链接内容，然后ClickableSpan有个方法onClick是点击的回调方法
            @Override
            public void onClick(@NonNull View widget) {
                YhxyWebShowActivity.start(mActivity, "第三方SDK共享清单", BaseConstants.THIRD_SDK);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calls super first to keep the default link styling, then overrides the color and
                // turns off the underline.
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#E34F4F"));
                //设置文字是否带下划线
                ds.setUnderlineText(false);
            }
        };
        //超链接
        ssb.setSpan(sdkListSpan, sdkListStart, sdkListStart + 12, 0);

        //重要，可以让Textview可以点击 --一定要要加入下面这行代码才可以
        binding.tvContent2.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans; the
        // transparent highlight color set just before hides the tap highlight.
        binding.tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the spans in the text the TextView holds.
        binding.tvContent2.setText(ssb, TextView.BufferType.SPANNABLE);


        // 这里设置整个文本内容
        String content2 = getString(R.string.user_content_2);
        SpannableStringBuilder ssb2 = new SpannableStringBuilder();
        ssb2.append(content2);

        // The privacy policy link takes the first 《 and the user agreement link the last, each 6
        // characters long; with only one mark, both spans would cover the same text.
        int privacyPolicyStart = content2.indexOf("《");
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            //Textview可以显示链接内容，然后ClickableSpan有个方法onClick是点击的回调方法
            @Override
            public void onClick(@NonNull View widget) {
                YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.YSZC);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#E34F4F"));
                //设置文字是否带下划线
                ds.setUnderlineText(false);
            }
        };
        //超链接
        ssb2.setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyStart + 6, 0);

        // lastIndexOf finds the second title when the text has two 《 marks, as the span order
        // above assumes.
        int userAgreementStart = content2.lastIndexOf("《");
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            //Textview可以显示链接内容，然后ClickableSpan有个方法onClick是点击的回调方法
            @Override
            public void onClick(@NonNull View widget) {
                YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.YHXY);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#E34F4F"));
                //设置文字是否带下划线
                ds.setUnderlineText(false);
            }
        };
        //超链接
        ssb2.setSpan(userAgreementSpan, userAgreementStart, userAgreementStart + 6, 0);

        //重要，可以让Textview可以点击 --一定要要加入下面这行代码才可以
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        // As with tvContent2, this is needed for the two spans in this text to respond to taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(ssb2, TextView.BufferType.SPANNABLE);
    }

}
