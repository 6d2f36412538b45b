/*
 * Lists the user's learned courses and lets the user clear them. initData loads the list with
 * requestData. The clear icon asks for confirmation before requestDelUserVideoLearning empties the
 * list on the server. Both requests show the loading view and hide it in their success and failure
 * branches.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelraren.acupoint.adapter.MyCourseAdapter;
import com.pelraren.acupoint.databinding.ActivityMyCourseBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.MyCourseBean;
import com.pelraren.acupoint.popup.CommonPromptPopup;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

public class MyCourseActivity extends BaseViewBindingActivity<ActivityMyCourseBinding> {

    public static void start(Context context){
        Intent intent = new Intent(context, MyCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());

        // The popup calls the delete request only when the user confirms; cancelling does nothing.
        binding.ivClear.setOnClickListener(v -> new CommonPromptPopup(this, "温馨提示", "确定清空课程吗？") {
            @Override
            public void onConfirm() {
                requestDelUserVideoLearning();
            }
        }.showPopupWindow());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        requestData();
    }

    private void requestData() {
        // Shown before the request starts; each callback below hides it itself, since no
        // onComplete is overridden.
        showLoadView();
        MyHttpRetrofit.getVideoLearning(new BaseObserver<BaseWrapListBean<MyCourseBean>>() {

            @Override
            public void onSuccess(BaseWrapListBean<MyCourseBean> bean) {
                // A null reply, a null list and an empty list all show the empty text instead of
                // the list.
                if (bean == null || bean.list == null || bean.list.isEmpty()){
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }else {
                    binding.tvEmpty.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                    // A new adapter is set on each successful load, holding the list from this
                    // reply.
                    binding.recyclerView.setAdapter(new MyCourseAdapter(mActivity, bean.list));
                }

                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }

    private void requestDelUserVideoLearning(){
        showLoadView();
        MyHttpRetrofit.delUserVideoLearning(new BaseObserver<Object>() {

            @Override
            public void onSuccess(Object  bean) {
                // Switches to the empty state without reloading, treating a successful delete as
                // leaving no courses.
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }

}
