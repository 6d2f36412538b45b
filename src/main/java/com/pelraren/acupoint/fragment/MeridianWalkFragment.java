/*
 * Builds a screen with a live time and date header, a two-page clock pager with tabs, and a bottom
 * sheet holding the meridian list with a one/two-column toggle. initView binds the header text,
 * builds the pager, and wires the toggle and the sheet. initData starts a one-second timer that
 * rewrites the time labels and requests the list, which lands in mList for the toggle to reuse.
 * The sheet's slide offset drives its top padding, and its collapsed and expanded states swap the
 * title, avatar and status bar text color. onDestroy cancels the timer.
 */
package com.pelraren.acupoint.fragment;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.MainActivity;
import com.pelraren.acupoint.adapter.FragmentAdapter;
import com.pelraren.acupoint.adapter.MeridianChildAdapter;
import com.pelraren.acupoint.adapter.MeridianChildTwoAdapter;
import com.pelraren.acupoint.databinding.FragmentMeridianWalkBinding;
import com.pelraren.acupoint.decoration.SpacingItemDecoration;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.MeridianBean;
import com.pelraren.acupoint.util.CalendarUtils;
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MeridianWalkFragment extends BaseViewBindingFragment<FragmentMeridianWalkBinding> {
    /**
     * Status bar height in pixels, read once in initView and scaled by the sheet's slide offset in
     * onSlide.
     */
    private int mStatusBarHeight;
    private CountDownTimer timer;
    private boolean isTwoRowShow = false;
    private List<MeridianBean> mList;

    @Override
    public void initView(View rootView) {
        mStatusBarHeight = LazyUtils.getStatusBarHeight(mActivity);
        // Time labels are bound now and refreshed every second by the timer; date labels are bound
        // only once, here.
        bindTimeView();
        bindDateView();
        bindViewPager();

        binding.ivHowRow.setOnClickListener(v -> {
            if (mList == null) return;
            isTwoRowShow = !isTwoRowShow;
            binding.ivHowRow.setImageResource(isTwoRowShow ? R.mipmap.walk_hor_row : R.mipmap.walk_horizontal);
            if (isTwoRowShow) {
                binding.recyclerView.setPadding(LazyUtils.dp2px(3), LazyUtils.dp2px(16), LazyUtils.dp2px(3), LazyUtils.dp2px(16));
                binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
                // Clearing first leaves exactly one decoration, so spacing does not build up
                // across toggles.
                clearItemDecoration();
                binding.recyclerView.addItemDecoration(new SpacingItemDecoration(LazyUtils.dp2px(26), LazyUtils.dp2px(18)));
                binding.recyclerView.setAdapter(new MeridianChildTwoAdapter(mActivity, mList));
            } else {
                binding.recyclerView.setPadding(LazyUtils.dp2px(16), LazyUtils.dp2px(16), LazyUtils.dp2px(16), LazyUtils.dp2px(16));
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                clearItemDecoration();
                binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, LazyUtils.dp2px(16)));
                binding.recyclerView.setAdapter(new MeridianChildAdapter(mActivity, mList));
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, LazyUtils.dp2px(16)));

        LazyUtils.expandViewTouchDelegate12(binding.ivBottomAvatar);

        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(binding.llBottomSheet);
        // 折叠高度取占位视图的高度
        binding.viewBottomSpace.post(() -> behavior.setPeekHeight(binding.viewBottomSpace.getHeight()));
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only collapsed, expanded and hidden change the UI: collapsed hides the avatar,
                // shows the title and calls setTextDark(false), expanded shows the avatar, clears
                // the title and calls setTextDark(true), and the other states only log.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        binding.ivBottomAvatar.setVisibility(View.GONE);
                        binding.tvBottomTitle.setText("经络循行");
                        StatusBarUtils.setTextDark(mActivity, false);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        binding.ivBottomAvatar.setVisibility(View.VISIBLE);
                        binding.tvBottomTitle.setText("");
                        StatusBarUtils.setTextDark(mActivity, true);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        LogUtils.showLog("STATE_DRAGGING");
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        LogUtils.showLog("STATE_SETTLING");
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        StatusBarUtils.setTextDark(mActivity, false);
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        LogUtils.showLog("STATE_HALF_EXPANDED");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Top padding grows with the offset so the expanded sheet clears the status bar;
                // with a 72 px status bar, offset 0.5 gives 36 px and offset 1 gives the full 72
                // px.
                binding.llBottomSheet.setPadding(0, (int) (mStatusBarHeight * slideOffset),0,0);
            }
        });
        binding.ivBottomAvatar.setOnClickListener(v -> {
            // Only a MainActivity host switches to its page at index 3; in any other host the tap
            // does nothing.
            if (mActivity instanceof MainActivity) {
                ((MainActivity) mActivity).setFragmentsIndex(3);
            }
        });
        binding.ivShowClock.setOnClickListener(v -> {
            // Toggles only between expanded and collapsed; taps while dragging, settling or in any
            // other state are ignored.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /**
     * Removes decorations from the last index down so the indices still to be removed stay valid,
     * as in the list fragment's helper.
     */
    private void clearItemDecoration() {
        if (binding == null) return;
        int count = binding.recyclerView.getItemDecorationCount();
        if (count > 0) {
            for (int i = count - 1; i >= 0; i--) {
                binding.recyclerView.removeItemDecorationAt(i);
            }
        }
    }

    @Override
    public void initData() {
        startTimer();
        requestData();
    }

    @Override
    public void onDestroy() {
        // super runs first, then the timer is cancelled so its ticks stop rewriting the labels;
        // timer is still null if initData never ran.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void bindTimeView() {
        binding.tvAmOrPm.setText(CalendarUtils.getAmOrPm());
        binding.tvTopHour.setText(CalendarUtils.getHour24Digit());
        binding.tvTopMinute.setText(CalendarUtils.getMinuteTwoDigit());
        binding.tvTopSecond.setText(CalendarUtils.getSecondTwoDigit());
    }

    /**
     * Called once from initView; the timer does not refresh these labels, so they keep the values
     * from when the view was built.
     */
    private void bindDateView() {
        binding.tvTopDate.setText(CalendarUtils.getFormatDate());
        binding.tvTopWeek.setText(CalendarUtils.getWeekChinese());
        binding.tvLunarYear.setText(CalendarUtils.getLunarYear());
        binding.tvLunarDate.setText(CalendarUtils.getLunarMonthAndDay());
        binding.tvSolarTerm.setText(CalendarUtils.getSolarTerm());
    }

    private void bindViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Page 0 gets false and page 1 gets true, matching titles at index 0 and 1; tab labels
        // read titles by position, so both lists must stay the same length.
        fragments.add(MeridianClockFragment.newInstance(false));
        fragments.add(MeridianClockFragment.newInstance(true));
        List<String> titles = new ArrayList<>();
        titles.add("经络养生时钟");
        titles.add("子午留注时钟");
        binding.viewPager.setUserInputEnabled(true);
        // A limit equal to the page count keeps both clock pages alive while the other one is
        // shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentAdapter(mActivity, fragments));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tlTitle, binding.viewPager,
                (tab, position) -> tab.setText(titles.get(position)));
        // attach() needs the pager's adapter already set, so it comes after setAdapter.
        tabLayoutMediator.attach();
    }

    private void requestData() {
        // The loading view is shown here and hidden in both callbacks; on success mList is stored
        // before the single-column adapter, which matches isTwoRowShow because the toggle cannot
        // run while mList is null.
        showLoadView();
        MyHttpRetrofit.getMeridianCirculationList(new BaseObserver<BaseWrapListBean<MeridianBean>>() {
            @Override
            public void onSuccess(BaseWrapListBean<MeridianBean> baseResp) {
                mList = baseResp.list;
                binding.recyclerView.setAdapter(new MeridianChildAdapter(mActivity, baseResp.list));
                hideLoadView();
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // mList stays null on failure, so the layout toggle keeps ignoring taps.
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }

    private void startTimer() {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, ticking every 1000 ms; each tick rebinds
        // only the time labels, and nothing happens when the timer finishes.
        timer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bindTimeView();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }
}
