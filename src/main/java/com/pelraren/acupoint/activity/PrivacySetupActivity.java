/*
 * Shows whether storage and recording permissions are granted, and sends the user to the app's
 * system settings page to change them. All three rows open the same page. onResume re-reads the
 * permission states, so the labels are current when the user returns from settings.
 */
package com.pelraren.acupoint.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.pelraren.acupoint.databinding.ActivityPrivacySetupBinding;
import com.dalbelia.basemodule.BaseViewBindingActivity;

public class PrivacySetupActivity extends BaseViewBindingActivity<ActivityPrivacySetupBinding> {

	public static void start(Context context) {
		Intent intent = new Intent(context, PrivacySetupActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void initView() {
		binding.ivBack.setOnClickListener(view -> finish());

		binding.llStore.setOnClickListener(v -> goPrivacySetting());
		binding.llRecord.setOnClickListener(v -> goPrivacySetting());
		binding.llCamera.setOnClickListener(v -> goPrivacySetting());
	}

    @Override
    protected void onResume() {
        super.onResume();
		// From API level 33 image access is checked through READ_MEDIA_IMAGES; on earlier levels
		// it is checked through READ_EXTERNAL_STORAGE.
		if (Build.VERSION.SDK_INT >= 33) {
			binding.tvStoreState.setText(isOpenPermission(Manifest.permission.READ_MEDIA_IMAGES) ? "已开启" : "去设置");
		} else {
			binding.tvStoreState.setText(isOpenPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ? "已开启" : "去设置");
		}
		// Only storage and recording have status labels; the camera row opens settings without
		// showing a state.
		binding.tvRecordState.setText(isOpenPermission(Manifest.permission.RECORD_AUDIO) ? "已开启" : "去设置");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void initData() {

	}

	// 跳转隐私设置
	private void goPrivacySetting(){
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The package: uri opens this app's details page rather than the general settings list.
		Uri uri = Uri.parse("package:" + getPackageName());
		intent.setData(uri);
		startActivity(intent);
	}

	/**
	 * 检查权限
	 */
	private boolean isOpenPermission(String permission){
		// Checks the current grant only; nothing here requests the permission.
		return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
