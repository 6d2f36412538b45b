/*
 * Shows a clock view above a list of meridian entries fetched over the network, and lets the user
 * switch that list between one column and a two-column grid. The factory stores a flag in the
 * arguments that initView reads to pick the clock background. initView also wires the scroll and
 * layout-toggle buttons and sets up the single-column layout. initData starts the request whose
 * success stores mList and attaches the single-column adapter; mList is shared with the toggle,
 * which ignores taps until it is set.
 */
package com.pelraren.acupoint.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.adapter.MeridianChildAdapter;
import com.pelraren.acupoint.adapter.MeridianChildTwoAdapter;
import com.pelraren.acupoint.databinding.FragmentMeridianChildBinding;
import com.pelraren.acupoint.decoration.SpacingItemDecoration;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.MeridianBean;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;

public class MeridianChildFragment extends BaseViewBindingFragment<FragmentMeridianChildBinding> {
    /**
     * Current list layout; false is the single-column state that initView sets up first, and each
     * tap on ivHowRow flips it.
     */
    private boolean isTwoRowShow = false;
    /**
     * List from the successful request, used by both adapters; it stays null until then, which
     * keeps the layout toggle inert.
     */
    private List<MeridianBean> mList;

    public static MeridianChildFragment newInstance(boolean isSecondChildFragment) {
        Bundle args = new Bundle();
        args.putBoolean("isSecondChildFragment", isSecondChildFragment);
        MeridianChildFragment fragment = new MeridianChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            boolean isSecondChildFragment = getArguments().getBoolean("isSecondChildFragment", false);
            // Deferred with post() to a later UI-thread pass; only the second-fragment case calls
            // setBgResID here, so with false the clock view's background is left as it is.
            binding.getRoot().post(() -> {
                if (isSecondChildFragment) {
                    binding.clockView.setBgResID(R.mipmap.walk_two_bg);
                }
            });
        }

        binding.ivShowClock.setOnClickListener(v -> LazyUtils.scrollToTopForCoLayout(binding.appBarLayout));

        binding.ivHowRow.setOnClickListener(v -> {
            if (mList == null) return;
            isTwoRowShow = !isTwoRowShow;
            binding.ivHowRow.setImageResource(isTwoRowShow ? R.mipmap.walk_hor_row : R.mipmap.walk_horizontal);
            if (isTwoRowShow) {
                binding.recyclerView.setPadding(LazyUtils.dp2px(3), LazyUtils.dp2px(16), LazyUtils.dp2px(3), LazyUtils.dp2px(16));
                binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
                // Old decorations go before the new one is added, otherwise spacing would stack up
                // on every toggle.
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

        // Starting layout matches isTwoRowShow being false and uses the same (0, 16 dp) spacing as
        // the single-column branch.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, LazyUtils.dp2px(16)));
    }

    /**
     * Removes every item decoration from the last index down, so each removal leaves the remaining
     * indices valid; with three decorations it removes 2, then 1, then 0.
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
        requestData();
    }

    private void requestData() {
        showLoadView();
        MyHttpRetrofit.getMeridianCirculationList(new BaseObserver<BaseWrapListBean<MeridianBean>>() {
            @Override
            public void onSuccess(BaseWrapListBean<MeridianBean> baseResp) {
                // mList is stored before the adapter so the toggle can rebuild from it; the
                // single-column adapter fits because isTwoRowShow cannot flip while mList is null.
                mList = baseResp.list;
                binding.recyclerView.setAdapter(new MeridianChildAdapter(mActivity, baseResp.list));
                hideLoadView();
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // mList stays null on failure, so the layout toggle keeps ignoring taps; the
                // loading view is hidden in both callbacks.
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }
}
