/*
 * Collects an error report: the user picks one of five error categories and types a description.
 * `bindTypeView` keeps the category labels mutually exclusive and stores the pick in mType.
 * `submit` trims and validates the text, and `requestFeedback` sends it with the category. A
 * success dialog then closes the activity.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.databinding.ActivityAcupointFeedbackBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.ExitDialog;

public class AcupointFeedbackActivity extends BaseViewBindingActivity<ActivityAcupointFeedbackBinding> {

    /**
     * If no category is tapped, this keeps Java's default 0, and that value is sent.
     */
    private int mType;

    /////////////////////////////////////////////////////////// 入口
    public static void start(Context context) {
        Intent intent = new Intent(context, AcupointFeedbackActivity.class);
        context.startActivity(intent);
    }

    /////////////////////////////////////////////////////////// VIEW
    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTypeText.setOnClickListener(v -> bindTypeView(Contents.TYPE_ERROR_TEXT));
        binding.tvTypeComposing.setOnClickListener(v -> bindTypeView(Contents.TYPE_ERROR_COMPOSING));
        binding.tvTypeContent.setOnClickListener(v -> bindTypeView(Contents.TYPE_ERROR_CONTENT));
        binding.tvTypeDesc.setOnClickListener(v -> bindTypeView(Contents.TYPE_ERROR_DESC));
        binding.tvTypeOther.setOnClickListener(v -> bindTypeView(Contents.TYPE_ERROR_OTHER));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This checks the raw text, so "   " enables the button, but `submit` then rejects
                // it after trimming.
                binding.tvSubmit.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            LogUtils.showLog("提交逻辑，调用 接口");
            submit();
        });
    }

    /**
     * Selects only the label whose constant equals type and clears the other four.
     */
    private void bindTypeView(int type) {
        mType = type;
        binding.tvTypeText.setSelected(mType == Contents.TYPE_ERROR_TEXT);
        binding.tvTypeComposing.setSelected(mType == Contents.TYPE_ERROR_COMPOSING);
        binding.tvTypeContent.setSelected(mType == Contents.TYPE_ERROR_CONTENT);
        binding.tvTypeDesc.setSelected(mType == Contents.TYPE_ERROR_DESC);
        binding.tvTypeOther.setSelected(mType == Contents.TYPE_ERROR_OTHER);
    }

    private void submit() {
        // The null guard leaves the tap with no effect instead of throwing.
        if (binding.etContent.getText() == null) return;
        String desc = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.showToast("请详细描述您要反馈的问题");
            return;
        }
        requestFeedback(desc);
    }

    private void requestFeedback(String desc) {
        showLoadView("正在提交反馈信息");
        // The category is sent as its decimal string; for example, mType 3 becomes "3".
        MyHttpRetrofit.feedback("", desc, String.valueOf(mType), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                hideLoadView();
                // `ExitDialog` is reused as a plain notice: its exit button is hidden, and the
                // relabelled cancel button closes both the dialog and this activity.
                ExitDialog exitDialog = new ExitDialog(mContext);
                exitDialog.getTvMessage().setText("非常感谢您的支持，我们会尽快处理。");
                exitDialog.getTvBtnExit().setVisibility(View.GONE);
                exitDialog.getTvBtnCancel().setText("确定");
                exitDialog.getTvBtnCancel().setOnClickListener(v -> {
                    exitDialog.dismiss();
                    finish();
                });
                exitDialog.show();
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // On failure the form stays open with its text intact, so the user can submit
                // again.
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }

    /////////////////////////////////////////////////////////// DATA
    @Override
    public void initData() {
    }
}
