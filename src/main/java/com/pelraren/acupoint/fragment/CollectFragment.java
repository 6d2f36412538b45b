/*
 * Lists the user's collected items for one module key, paged from the server through
 * MyHttpRetrofit.getCollectionPage and shown in a CollectAdapter inside a refresh layout. initData
 * reads the module key, wires the adapter and item clicks, the refresh and load-more listener and
 * a LiveDataBus refresh signal, then loads page 1. requestData is the single loading path: pageNum
 * decides which page is asked for, and whether the refresh layout is in load-more state decides if
 * the result is appended or replaces the list. requestDelCollection asks the server to delete the
 * module's collection and empties the list on success.
 */
package com.pelraren.acupoint.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.activity.CourseDetailsActivity;
import com.pelraren.acupoint.adapter.CollectAdapter;
import com.pelraren.acupoint.databinding.FragmentCollectBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.CollectBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LiveDataBus;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * des:收藏视图
 */
public class CollectFragment extends BaseViewBindingFragment<FragmentCollectBinding> {


    /**
     * Read in initData; it picks the adapter mode, the screen a click opens and the server key,
     * and while it is empty, loads, deletes and clicks all do nothing.
     */
    private String mModules;
    private CollectAdapter collectAdapter;

    /**
     * Page numbers start at 1; load-more raises it before requesting, refresh and the bus signal
     * reset it to 1.
     */
    private int pageNum = 1;

    public static CollectFragment newInstance(String modules) {
        Bundle args = new Bundle();
        args.putString("modules", modules);
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
        // Without arguments mModules stays null, so the list is built but never filled.
        if (getArguments() != null) {
            mModules = getArguments().getString("modules");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Only the "video" module puts the adapter into its video mode.
        collectAdapter = new CollectAdapter(getActivity(), "video".equals(mModules), new ArrayList<>());
        collectAdapter.setOnItemClickDataListener((v, position, bean) -> {
            if (TextUtils.isEmpty(mModules)) {
                return;
            }
            // The two acupoint modules open the same detail screen and differ only in the boolean
            // flag, while "video" opens a course by typeId instead of dataId; any other key
            // ignores the click.
            switch (mModules) {
                case "acupoints":
                    AcupointDetailsActivity.start(mActivity, bean.dataId, bean.type, true);
                    break;
                case "dongsQiAcupoint":
                    AcupointDetailsActivity.start(mActivity, bean.dataId, bean.type, false);
                    break;
                case "video":
                    CourseDetailsActivity.start(mActivity, bean.typeId);
                    break;
            }
        });
        binding.recyclerView.setAdapter(collectAdapter);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; the failure handler steps it back so
                // the same page is retried next time.
                pageNum++;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestData();
            }
        });

        // Initial load of page 1, shown through the refresh branch since the layout is not loading
        // more.
        requestData();

        // Observed with this fragment as lifecycle owner, so the signal is only handled while the
        // fragment is active; a true value reloads from page 1 and replaces the list.
        LiveDataBus.getInstance().with("list_collete_refresh", Boolean.class, false).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    pageNum = 1;
                    requestData();
                }
            }
        });

    }

    private void requestData() {
        if (TextUtils.isEmpty(mModules)) {
            return;
        }

        // Every success and failure callback below calls hideLoadView, so the loading view is
        // always paired.
        showLoadView();
        MyHttpRetrofit.getCollectionPage(mModules, pageNum, new BaseObserver<BaseWrapListBean<CollectBean>>() {
            @Override
            public void onSuccess(BaseWrapListBean<CollectBean> bean) {
                // The load-more state tells an appended page apart from a refresh or first load,
                // which replaces the whole list.
                if (binding.srl.isLoading()) {
                    collectAdapter.addData(bean.list);
                    bindEmptyView();
                    binding.srl.finishLoadMore();
                } else {
                    collectAdapter.setList(bean.list);
                    bindEmptyView();
                    // An empty first page turns load-more off, so pulling up cannot request page 2
                    // of nothing.
                    binding.srl.setEnableLoadMore(bean.list.size() != 0);
                    binding.srl.finishRefresh();
                }

                if (!bean.hasNextPage) {
                    binding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    // Clearing the no-more flag after a page that has a next one undoes an earlier
                    // end-of-list state, for example after a refresh.
                    binding.srl.setNoMoreData(false);
                }

                hideLoadView();
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                // A failed load-more keeps the page it asked for to be asked again.
                if (binding.srl.isLoading()) {
                    pageNum--;
                    binding.srl.finishLoadMore(false);
                } else {
                    // A failed refresh keeps the current list and pageNum; only the refresh
                    // animation is ended as failed.
                    binding.srl.finishRefresh(false);
                }
                hideLoadView();
            }
        });
    }

    /**
     * Exactly one of the empty text and the list is visible, and a null list counts as empty.
     */
    private void bindEmptyView() {
        List<CollectBean> list = collectAdapter.getList();
        binding.tvEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the module key is sent, with no item ids, and on success every row is removed locally
     * as well.
     */
    public void requestDelCollection() {
        // The adapter is created in initData, so a call before that returns without a request.
        if (collectAdapter == null) {
            return;
        }
        if (TextUtils.isEmpty(mModules)) {
            return;
        }
        showLoadView();
        MyHttpRetrofit.delCollection(mModules, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                collectAdapter.clearData();
                bindEmptyView();
                hideLoadView();
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }
        });
    }
}
