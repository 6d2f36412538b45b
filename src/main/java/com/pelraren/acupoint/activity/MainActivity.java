/*
 * Hosts the app's four main pages in a ViewPager2 driven by a bottom tab bar, and refreshes the
 * stored login state at startup. initView sets up the window, builds the pages and tabs in
 * bindView, then calls updateLoginInfo. That login request overwrites the saved LoginBean with the
 * server's copy. Other code can switch pages through setFragmentsIndex once bindView has created
 * the navigation controller.
 */
package com.pelraren.acupoint.activity;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelraren.acupoint.adapter.FragmentAdapter;
import com.pelraren.acupoint.databinding.ActivityMainBinding;
import com.pelraren.acupoint.fragment.CourseFragment;
import com.pelraren.acupoint.fragment.HomeFragment;
import com.pelraren.acupoint.fragment.MeridianWalkFragment;
import com.pelraren.acupoint.fragment.MyFragment;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.util.NavigationBarUtil;
import com.pelraren.acupoint.view.MainTabItem;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    private NavigationController navigationController;

    @Override
    public void initView() {
        //设置状态栏颜色
        setStatusBarColor(Color.TRANSPARENT);
        //状态栏文字颜色
        setStatusBarTextColor(false);

        //有导航栏时,padding到navigationbar的上方
        if (NavigationBarUtil.checkDeviceHasNavigationBar(this)) {
            // Bottom padding equal to the navigation bar height keeps the tab bar above the system
            // bar, because the layout otherwise runs behind it with the transparent status bar.
            binding.getRoot().setPadding(0, 0, 0, NavigationBarUtil.getNavigationBarHeight(this));
        }

        setBackToExit(2);

        bindView();

        updateLoginInfo();
    }

    @Override
    public void initData() {

    }

    private void bindView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());//首页
        fragments.add(new MeridianWalkFragment());//经络走行
        fragments.add(new CourseFragment());//课程
        fragments.add(new MyFragment());//我的

        // Swiping is disabled so the page only changes through the tab listener, which keeps tab
        // and page in step.
        binding.mainVp.setUserInputEnabled(false);
        // A limit equal to the page count keeps all four fragments created and alive after the
        // first load.
        binding.mainVp.setOffscreenPageLimit(fragments.size());//预加载
        binding.mainVp.setAdapter(new FragmentAdapter(this, fragments));
        binding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        // Tabs are added in the same order as the fragments, because the listener below uses the
        // tab index directly as the page index.
        navigationController = binding.pnv.custom()
                .addItem(buildTabItem("经穴"))
                .addItem(buildTabItem("经络循行"))
                .addItem(buildTabItem("课程"))
                .addItem(buildTabItem("我的"))
                .build();

        // Passing false switches pages without the scroll animation.
        navigationController.addSimpleTabItemSelectedListener((index, oldIndex) -> binding.mainVp.setCurrentItem(index, false));
    }

    private BaseTabItem buildTabItem(String text) {
        MainTabItem mainTabItem = new MainTabItem(this);
        mainTabItem.setTitle(text);
        return mainTabItem;
    }

    private void updateLoginInfo() {
        // Concatenating with an empty string turns the stored user id into the String the request
        // takes.
        String userId = "" + SharedPrefUtil.getLoginInfo().getUserId();
        // With payment off the refresh always runs; with it on, the refresh runs only when the
        // stored state is logged in.
        if (!SharedPrefUtil.getBoolean("paySwitch")) {
            //关闭支付,强制更新用户信息
            login(userId);
        }else {
            //开启支付,判断登录状态再更新用户信息
            if (SharedPrefUtil.getLoginInfo().isLogin()){
                login(userId);
            }
        }
    }

    private void login(String userId){
        MyHttpRetrofit.loginByUserId(userId, new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                LogUtils.showLog(bean.isLogin() + "");
                // Replaces the stored login info with the server's copy; a failure keeps the old
                // info and only shows a toast.
                SharedPrefUtil.saveLoginInfo(bean);
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
            }

            @Override
            public void onComplete(boolean isSuccess) {

            }
        });
    }

    /**
     * Does nothing before bindView has built the controller, or when the index is outside the tab
     * range. With four tabs, 3 selects the last tab and 4 is ignored.
     */
    public void setFragmentsIndex(int index) {
        if (navigationController != null) {
            int itemCount = navigationController.getItemCount();
            if (index >= 0 && index < itemCount) {
                navigationController.setSelect(index);
            }
        }
    }
}
