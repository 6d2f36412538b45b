/*
 * Opens a list screen for one home section passed in the intent as a Serializable. A HomeDongBean
 * sets the title and becomes the only entry of a list given to HomeMoreTagAdapter together with
 * the isAllData flag.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelraren.acupoint.adapter.HomeMoreTagAdapter;
import com.pelraren.acupoint.databinding.ActivityHomeMoreBinding;
import com.pelraren.acupoint.model.HomeDongBean;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页更多
 */
public class HomeMoreActivity extends BaseViewBindingActivity<ActivityHomeMoreBinding> {

    public static void start(Context context, Serializable data, boolean isAllData ){
        Intent starter = new Intent(context, HomeMoreActivity.class);
        starter.putExtra("data", data);
        starter.putExtra("isAllData", isAllData);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        Serializable data = getIntent().getSerializableExtra("data");
        // Defaults to true when the extra is absent.
        boolean isAllData = getIntent().getBooleanExtra("isAllData", true);
        binding.ivBack.setOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Any other payload, or null, leaves the title unset and the list without an adapter.
        if (data instanceof HomeDongBean){
            HomeDongBean bean = (HomeDongBean) data;
            binding.tvTitle.setText(bean.title);
            //设置适配器
            List<HomeDongBean> list = new ArrayList<>();
            list.add(bean);
            HomeMoreTagAdapter adapter = new HomeMoreTagAdapter(mActivity, list, isAllData);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initData() {

    }
}
