/*
 * Shows one featured course above a two-column grid of the remaining courses. initView only sets
 * up the views, and initData starts a single search request with an empty keyword. On success,
 * courses whose title starts with "中药学" are moved to the front, the first course fills the
 * featured views, and the rest go to CourseAdapter. The loading view is shown before the request
 * and hidden on both success and failure.
 */
package com.pelraren.acupoint.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.pelraren.acupoint.activity.CourseDetailsActivity;
import com.pelraren.acupoint.activity.SearchActivity;
import com.pelraren.acupoint.adapter.CourseAdapter;
import com.pelraren.acupoint.databinding.FragmentCourseBinding;
import com.pelraren.acupoint.decoration.SpacingItemDecoration;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.CourseBean;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.GlideUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseViewBindingFragment<FragmentCourseBinding> {

    @Override
    public void initView(View view) {
        // Pushes the content below the status bar by padding the root with the status bar height.
        binding.getRoot().setPadding(0, LazyUtils.getStatusBarHeight(mContext), 0, 0);

        binding.tvSearch.setOnClickListener(v -> {
            LogUtils.showLog("去搜索页");
            SearchActivity.start(mActivity, "");
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Both spacing values are given in dp and converted to pixels here.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(LazyUtils.dp2px(14), LazyUtils.dp2px(10)));
    }

    @Override
    public void initData() {
        requestData();
    }

    // 搜索
    private void requestData() {
        showLoadView();
        MyHttpRetrofit.getSearchVideoTypePage("", new BaseObserver<BaseWrapListBean<CourseBean>>() {
            @Override
            public void onSuccess(BaseWrapListBean<CourseBean> bean) {
                // A null or empty result leaves the featured views and the grid as they are, but
                // the loading view is still hidden.
                if (bean != null && bean.list != null && !bean.list.isEmpty()) {
                    List<CourseBean> temps = new ArrayList<>();
                    // Walking backwards means removing index i never shifts an index still to be
                    // visited. Example: [X中药学, B, Y中药学] removes Y, then X, giving temps [Y, X],
                    // which becomes [Y, X, B].
                    for (int i = bean.list.size() - 1; i >= 0; i--) {
                        if (bean.list.get(i).title.startsWith("中药学")) {
                            temps.add(bean.list.remove(i));
                        }
                    }
                    if (!temps.isEmpty()) {
                        bean.list.addAll(0, temps);
                    }
                    // The first course goes to the featured views and is then removed, so it is
                    // not repeated in the grid. In the example above, Y is featured and the grid
                    // gets [X, B]; a one-item list leaves the grid empty.
                    bindHotView(bean.list.get(0));
                    bean.list.remove(0);
                    binding.recyclerView.setAdapter(new CourseAdapter(mActivity, bean.list));
                }
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }
        });
    }

    private void bindHotView(CourseBean bean) {
        if (bean == null) {
            return;
        }
        GlideUtils.loadRoundedBitmap(mActivity, bean.icon, SizeUtils.dp2px(10), SizeUtils.dp2px(10), 0, 0, binding.ivHotIcon);
        binding.tvHotTitle.setText(bean.title);
        // Shows the play count as a number followed by "次播放", e.g. 120 becomes "120次播放".
        binding.tvHotPlayCounter.setText(String.format("%s次播放", bean.playNum));

        // The listener captures this bean, so the play button opens details for its typeId.
        binding.tvHotPlay.setOnClickListener(v -> CourseDetailsActivity.start(mContext, bean.typeId));
    }
}
