/*
 * Builds the profile screen. initView attaches a handler to each menu row, and onResume calls
 * updateLogin so the header reflects the login info in SharedPrefUtil each time the fragment
 * returns to the foreground. Entries that need an account go through
 * JumpUtil.jumpActivityNeedLogin or LoginActivity first. The customer-service entry reuses one
 * KfStartHelper created in initView. The stored "paySwitch" flag decides whether membership text
 * and the VIP row are visible.
 */
package com.pelraren.acupoint.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.AboutUsActivity;
import com.pelraren.acupoint.activity.CollectActivity;
import com.pelraren.acupoint.activity.FeedbackActivity;
import com.pelraren.acupoint.activity.LoginActivity;
import com.pelraren.acupoint.activity.MyCourseActivity;
import com.pelraren.acupoint.activity.SetUpActivity;
import com.pelraren.acupoint.activity.VipActivity;
import com.pelraren.acupoint.databinding.FragmentMyBinding;
import com.pelraren.acupoint.util.JumpUtil;
import com.m7.imkfsdk.KfHelp;
import com.m7.imkfsdk.KfStartHelper;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.utils.AutoUpDataUtil;
import com.dalbelia.basemodule.utils.GlideUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;
import com.dalbelia.yhxy.YhxyWebShowActivity;

/**
 * Holds no state of its own besides the customer-service helper; all user data is read from
 * SharedPrefUtil on demand.
 */
public class MyFragment extends BaseViewBindingFragment<FragmentMyBinding> {

    public MyFragment() {
    }

    /**
     * Created once in initView and shared by every customer-service request, so getKfData must not
     * run before initView.
     */
    private KfStartHelper kfStartHelper;

    @Override
    public void initView(View view) {
        // The login result is ignored here; the header is refreshed by onResume → updateLogin when
        // the user comes back.
        binding.loginBt.setOnClickListener(v -> LoginActivity.start(mActivity, isLogin -> {}));
        binding.rlVip.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                VipActivity.start(getContext(), isLogin -> {});
            }
        });
        // The runnable is handed to JumpUtil instead of being started directly, so the collection
        // screen is gated by its login check.
        binding.tvCollect.setOnClickListener(v -> JumpUtil.jumpActivityNeedLogin(mActivity, () -> CollectActivity.start(mActivity)));
        binding.tvCourse.setOnClickListener(v -> JumpUtil.jumpActivityNeedLogin(mActivity, new Runnable() {
            @Override
            public void run() {
                MyCourseActivity.start(mActivity);
            }
        }));
        // Built here rather than per click so repeated customer-service taps share the same helper
        // instance.
        kfStartHelper = new KfStartHelper(mActivity);
        binding.tvCustomerService.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Customer service needs a user id, so getKfData logs the user in first when
                // needed.
                getKfData();
            }
        });
        binding.tvFeedback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                FeedbackActivity.start(mActivity);
            }
        });
        binding.tvPrivatePolicy.setOnClickListener(v -> YhxyWebShowActivity.start(mContext, "隐私政策", BaseConstants.YSZC));
        binding.tvUserProtocol.setOnClickListener(v -> YhxyWebShowActivity.start(mContext, "用户协议", BaseConstants.YHXY));
        binding.tvCheckVersion.setOnClickListener(v -> {
            // Without update info there is nothing to compare against, so the tap does nothing at
            // all.
            if (Contents.upDataInfo == null)
                return;
            // The callback only shows a toast telling the user the app is current.
            AutoUpDataUtil.checkUpData(mActivity, Contents.upDataInfo, message -> ToastUtil.showToast("已经是最新版本了"));
        });
        binding.tvEncourage.setOnClickListener(v -> {
            // 一键五星评价
            LazyUtils.openApplicationMarket(mActivity, mActivity.getPackageName());
        });
        binding.tvShare.setOnClickListener(v -> LazyUtils.shareApp(mActivity));
        binding.tvAboutUs.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                AboutUsActivity.start(mActivity);
            }
        });
        // Unlike the other rows, this one starts its activity with a plain Intent.
        binding.tvSet.setOnClickListener(v -> startActivity(new Intent(getActivity(), SetUpActivity.class)));
    }

    /**
     * Both branches open customer service with the stored user id turned into a string and passed
     * twice, plus a callback that opens the feedback screen. When logged out, it first shows
     * LoginActivity and opens the service only if the callback reports a successful login. The id
     * is reread after login, so it is the new account's id.
     */
    private void getKfData() {
        if (!SharedPrefUtil.getLoginInfo().isLogin()){
            LoginActivity.start(mActivity, isLogin -> {
                if (isLogin) KfHelp.openKeFu(getContext(), kfStartHelper, SharedPrefUtil.getLoginInfo().getUserId() + "",SharedPrefUtil.getLoginInfo().getUserId() + "",() -> {
                    FeedbackActivity.start(mActivity);
                });
            });
        }else {
            KfHelp.openKeFu(getContext(), kfStartHelper, SharedPrefUtil.getLoginInfo().getUserId() + "",SharedPrefUtil.getLoginInfo().getUserId() + "",() -> {
                FeedbackActivity.start(mActivity);
            });
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the login, VIP or settings screens shows the
        // current account state.
        updateLogin();
    }

    /**
     * Rewrites every header field in both branches, because the same views are reused across
     * resumes and would otherwise keep values from a previous state.
     */
    private void updateLogin() {
        if (SharedPrefUtil.getLoginInfo().isLogin()) {
            // An empty or missing image path falls back to the bundled default avatar.
            if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())){
                GlideUtils.loadCircleBitmap(getContext(), R.mipmap.mine_avatar_default, binding.ivAvatar);
            }else {
                GlideUtils.loadCircleBitmap(getContext(), SharedPrefUtil.getLoginInfo().getImg(), binding.ivAvatar);
            }
            // When no user name is stored, the alias is shown instead; the ID line below always
            // uses the alias.
            if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())){
                binding.loginBt.setText(SharedPrefUtil.getLoginInfo().getUserAlia());
            }else {
                binding.loginBt.setText(SharedPrefUtil.getLoginInfo().getUserName());
            }

            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText(String.format("ID: %s", SharedPrefUtil.getLoginInfo().getUserAlia()));
            if (SharedPrefUtil.getBoolean("paySwitch")) {
                binding.loginDescribeTv.setVisibility(View.VISIBLE);
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    binding.loginDescribeTv.setText("会员到期时间：" + SharedPrefUtil.getLoginInfo().getVipTime());
                    // The crown icon is set only for members; the other branches clear it so it
                    // does not linger after a membership ends.
                    binding.loginDescribeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mine_crown_small, 0, 0, 0);
                } else {
                    binding.loginDescribeTv.setText("非会员用户");
                    binding.loginDescribeTv.setCompoundDrawables(null, null, null, null);
                }
            } else {
                binding.loginDescribeTv.setVisibility(View.GONE);
                binding.loginDescribeTv.setText("非会员用户");
                binding.loginDescribeTv.setCompoundDrawables(null, null, null, null);
            }
            // Disabled while logged in so tapping the displayed name does not reopen the login
            // screen; re-enabled in the logged-out branch.
            binding.loginBt.setEnabled(false);
        } else {
            binding.tvUserId.setVisibility(View.GONE);
            binding.tvUserId.setText(null);
            // Logged-out state uses GlideUtils.load rather than the circular loader used for a
            // signed-in user.
            GlideUtils.load(getContext(), R.mipmap.mine_avatar_default, binding.ivAvatar);
            binding.loginBt.setText("登录注册");
            binding.loginDescribeTv.setVisibility(View.VISIBLE);
            binding.loginDescribeTv.setText("登录享受更多特权");
            binding.loginDescribeTv.setCompoundDrawables(null, null, null, null);
            binding.loginBt.setEnabled(true);
        }

        // VIP row visibility is decided independently of login state, so the row follows the flag
        // even for logged-out users.
        if (SharedPrefUtil.getBoolean("paySwitch", true)) {
            binding.rlVip.setVisibility(View.VISIBLE);
        }else {
            binding.rlVip.setVisibility(View.GONE);
        }
    }
}
