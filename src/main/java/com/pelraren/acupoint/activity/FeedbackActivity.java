/*
 * Collects a feedback text, a contact and a category, and submits them with one request. mType
 * holds the category: the popup's selectType callback changes it and the submit request sends it.
 * The content watcher enables submit and updates the counter; submit() validates both fields
 * before requestFeedback, which shows a thank-you dialog on success and closes the screen once it
 * is confirmed.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.databinding.ActivityFeedbackBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.popup.FeedbackTypePopup;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.ExitDialog;

import java.util.Locale;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseViewBindingActivity<ActivityFeedbackBinding> {
    /**
     * Default category until the popup picks another one.
     */
    private int mType = Contents.TYPE_ERROR_FUNCTION;

    public static void start(Context context){
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled for any non-empty content, including spaces only; the counter
                // shows the raw length, for example 57 characters give "57/200".
                binding.tvSubmit.setEnabled(!TextUtils.isEmpty(s.toString()));
                //条数统计
                binding.tvTextCounter.setText(String.format(Locale.getDefault(), "%d/200", s.toString().length()));
            }
        });

        // One popup instance is built here and reused on every tap; its selectType override
        // updates both mType and the label.
        FeedbackTypePopup typePopup = new FeedbackTypePopup(this, mType) {
            @Override
            public void selectType(int type) {
                mType = type;
                // An unmatched type still changes mType but leaves the label as it was.
                switch (type){
                    case Contents.TYPE_ERROR_FUNCTION:
                        binding.tvType.setText("功能建议");
                        break;
                    case Contents.TYPE_ERROR_USE:
                        binding.tvType.setText("使用问题");
                        break;
                    case Contents.TYPE_ERROR_COMPLAINT:
                        binding.tvType.setText("吐槽投诉");
                        break;
                    case Contents.TYPE_ERROR_MEMBER:
                        binding.tvType.setText("会员问题");
                        break;
                    default:
                        break;
                }
            }
        };
        binding.tvType.setOnClickListener(v -> {
            //类型
            typePopup.select(mType);
            typePopup.showPopupWindow();
        });
        //提交
        binding.tvSubmit.setOnClickListener(v -> {
            //提交逻辑，调用 接口
            LogUtils.showLog("提交逻辑，调用 接口");
            submit();
        });
    }

    private void submit(){
        if (binding.etContent.getText() == null){
            return;
        }
        if (binding.etContacts.getText() == null){
            return;
        }
        //提交逻辑
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            ToastUtil.showToast("请详细描述您要反馈的问题");
            return;
        }

        String contacts = binding.etContacts.getText().toString().trim();
        if (TextUtils.isEmpty(contacts)){
            ToastUtil.showToast("请输入您的联系方式");
            return;
        }

        // Contacts come before content, matching the parameter order of requestFeedback.
        requestFeedback(contacts, content);

    }

    private void requestFeedback(String contacts, String content){
        showLoadView("正在提交反馈信息");
        // The category is sent as its decimal string, for example 2 becomes "2".
        MyHttpRetrofit.feedback(contacts, content, String.valueOf(mType), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                hideLoadView();
                // ExitDialog is reused as a notice: the exit button is hidden and the cancel
                // button becomes "确定", which closes the dialog and this activity.
                ExitDialog dialog = new ExitDialog(mContext);
                dialog.getTvMessage().setText("非常感谢您的支持，我们会尽快处理。");
                dialog.getTvBtnExit().setVisibility(View.GONE);
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel().setOnClickListener(v ->{
                    dialog.dismiss();
                    finish();
                });
                dialog.show();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the screen stays open with its input, so the user can submit again.
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }
        });
    }

    @Override
    public void initData() {

    }
}
