/*
 * Shows the about screen. The back button closes it, and the privacy policy, user agreement and
 * filing-record links open web pages through YhxyWebShowActivity. initData fills in the app name
 * with its version and the launcher icon.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.pelraren.acupoint.BuildConfig;
import com.pelraren.acupoint.databinding.ActivityAboutUsBinding;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.yhxy.YhxyWebShowActivity;

import java.util.Locale;

public class AboutUsActivity extends BaseViewBindingActivity<ActivityAboutUsBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvPrivatePolicy.setOnClickListener(v -> YhxyWebShowActivity.start(mContext,"隐私政策", BaseConstants.YSZC));
        binding.tvUserProtocol.setOnClickListener(v -> YhxyWebShowActivity.start(mContext,"用户协议",BaseConstants.YHXY));
        // Draws the filing-record text underlined; setFlags replaces the paint's other flags with
        // this single one.
        binding.btBah.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btBah.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity,"ICP/IP地址/域名信息备案管理系统", BaseConstants.BEIANHAO));
    }

    @Override
    public void initData() {
        try {
            // With a label of Acupoint and VERSION_NAME 1.7, the text reads Acupoint V1.7.
            binding.tvName.setText(String.format(Locale.getDefault(), "%s V%s", getPackageManager().getApplicationLabel(getApplicationInfo()), BuildConfig.VERSION_NAME));
            PackageManager pm = getPackageManager();
            Drawable drawable = pm.getApplicationIcon(pm.getApplicationInfo(getPackageName(), 0));
            // An adaptive icon is not a BitmapDrawable, so on API 26 and up it is drawn onto a new
            // ARGB_8888 bitmap of its intrinsic size, with bounds set to the whole canvas so it
            // fills the bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                binding.ivIcon.setImageBitmap(bitmap);
            } else {
                // Any other icon is cast to BitmapDrawable and its own bitmap is shown.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                binding.ivIcon.setImageBitmap(bitmap);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only the lookup of the app's own package declares this, and it runs after the name
            // is already set, so only the icon stays unset.
            e.printStackTrace();
        }
    }
}
