/*
 * Shows one image, given as a path or URL in the intent, full screen on a black status bar. Paths
 * containing ".gif" load as animated GIFs through Glide, and all other paths load as plain images.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ActivityImagePreviewBinding;
import com.dalbelia.basemodule.BaseViewBindingActivity;

/**
 * 图片预览
 */
public class ImagePreviewActivity extends BaseViewBindingActivity<ActivityImagePreviewBinding> {

    String imagePath = "";

    public static void start(Context context, String imagePath){
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("imagePath", imagePath);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        //设置黑色主题
        setStatusBarColor(R.color.black);
        setStatusBarTextColor(false);


        binding.imgBtnBack.setOnClickListener(v -> finish());
        //展示图片
        imagePath = getIntent().getStringExtra("imagePath");
        // A null or empty path leaves the preview empty.
        if (!TextUtils.isEmpty(imagePath)){
            //兼容gif动图
            if (imagePath.contains(".gif")){
                Glide.with(this)
                        .asGif()
                        .load(imagePath)
                        .into(binding.ivPreview);
            }else {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.ivPreview);
            }
        }
    }

    @Override
    public void initData() {

    }
}
