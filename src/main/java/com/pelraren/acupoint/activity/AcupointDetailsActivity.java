/*
 * Shows the details of one acupoint as a row of tabs with one swipeable page per content section.
 * The caller's `start` puts id, type, isAllData and isCharge into the Intent, and `initView` reads
 * them back and wires the buttons. `initData` runs `getData`, which fetches from one of two
 * endpoints depending on isAllData. On success it reshapes the content list: leading sections are
 * grouped, the video entry is pulled out, and each section's children are flattened. `bindView`
 * then builds fragments and tabs that stay in step with the `ViewPager2`. Touch events go to the
 * current page, and video playback is released on pause and checked on back.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.pelraren.acupoint.adapter.FragmentAdapter;
import com.pelraren.acupoint.databinding.ActivityAcupointDetailsBinding;
import com.pelraren.acupoint.fragment.AcupointDetailFragment;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.MeridianDetailsBean;
import com.pelraren.acupoint.popup.FontPopup;
import com.pelraren.acupoint.util.JumpUtil;
import com.pelraren.acupoint.view.AcupointTabItem;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LiveDataBus;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class AcupointDetailsActivity extends BaseViewBindingActivity<ActivityAcupointDetailsBinding> {
    public static final String TEXT_GET_ACUPOINT = "取穴";
    private static final String TEXT_STANDARD_POSITION = "标准定位";
    FontPopup fontPopup;
    String id = "";
    String type = "";
    /**
     * Defaults to true. It picks the fetch endpoint, the collection endpoint and which list of the
     * response `bindView` shows.
     */
    boolean isAllData = true;
    boolean isCharge;
    /**
     * Null until `getData` succeeds; `flipCollectState` and `handleCollectLogin` read it, so they
     * rely on a completed fetch.
     */
    MeridianDetailsBean mData;
    /**
     * Scratch list that `getData` replaces for each top-level section and `getTvData` appends to;
     * the recursion always writes into whichever list is current.
     */
    List<MeridianDetailsBean.ContentListDTO> contentListDTOS = new ArrayList<>();
    /**
     * The section titled 视频, taken out of the content list so it gets no tab of its own and is
     * handed to every page fragment instead.
     */
    MeridianDetailsBean.ContentListDTO videoBean = null;

    ///////////////////////////////////////入口
    public static void start(Context context, String id, String type) {
        // Shorter overloads fill in isAllData = true and isCharge = false.
        start(context, id, type, true);
    }

    public static void start(Context context, String id, String type, boolean isAllData) {
        start(context, id, type, isAllData, false);
    }

    public static void start(Context context, String id, String type, boolean isAllData, boolean isCharge) {
        // The Intent is built inside a callback handed to `JumpUtil.jumpActivityNeedLogin` rather
        // than started directly; the extra keys must match those read in `initView`.
        JumpUtil.jumpActivityNeedLogin(context, () -> {
            Intent intent = new Intent(context, AcupointDetailsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", type);
            intent.putExtra("isAllData", isAllData);
            intent.putExtra("isCharge", isCharge);
            context.startActivity(intent);
        });
    }

    ///////////////////////////////////////VIEW

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // These defaults equal the overload defaults, so an Intent without the booleans behaves
        // like `start(context, id, type)`.
        isAllData = getIntent().getBooleanExtra("isAllData", true);
        isCharge = getIntent().getBooleanExtra("isCharge", false);
        setStatusBarColor(0);
        setStatusBarTextColor(false);
        RichText.initCacheDir(this);
        // The banner appears only for charged content when `LazyUtils.hasVipPower()` is false;
        // isCharge = true with no VIP gives VISIBLE, and every other combination gives GONE.
        binding.rlOpenVip.setVisibility(!isCharge || LazyUtils.hasVipPower() ? View.GONE : View.VISIBLE);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.interestCollect.setOnClickListener(v -> JumpUtil.jumpActivityNeedLogin(this, this::handleCollectLogin));
        binding.interestShare.setOnClickListener(v -> LazyUtils.shareApp(mActivity));
        binding.interestError.setOnClickListener(v -> AcupointFeedbackActivity.start(mActivity));
        binding.rlOpenVip.setOnClickListener(v -> JumpUtil.jumpActivityNeedVip(mActivity, () -> binding.rlOpenVip.setVisibility(View.GONE)));
        // Pushes the chosen font type to every page; the adapter check matters because the
        // fragments only exist after `bindView` has run.
        fontPopup = new FontPopup(this) {
            @Override
            public void selectType(int type) {
                if (binding.mainVp.getAdapter() != null) {
                    for (int i = 0; i < binding.mainVp.getAdapter().getItemCount(); i++)
                        mFragmentList.get(i).setFontType(type);
                }
            }
        };
        binding.ivFont.setOnClickListener(v -> fontPopup.showPopupWindow());
    }

    /**
     * Toggles the local state and the button label together; it is called once before the request
     * and once more on failure, so the UI returns to its old state.
     */
    private void flipCollectState() {
        mData.setCollectState(!mData.isCollectState());
        binding.interestCollect.setSelected(mData.isCollectState());
        binding.interestCollect.setText(mData.isCollectState() ? "已收藏" : "收藏");
    }

    /**
     * The state is flipped before the request, so the request carries the new value: 1 when
     * collecting and 0 when uncollecting.
     */
    private void handleCollectLogin() {
        flipCollectState();
        if (isAllData) {
            MyHttpRetrofit.addCollectionAcupoint(String.valueOf(mData.getId()), mData.getDataType(), mData.isCollectState() ? 1 : 0, new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtil.showToast(mData.isCollectState() ? "收藏成功" : "已取消收藏");
                    // Signals observers of the "list_collete_refresh" channel that the collection
                    // changed.
                    LiveDataBus.getInstance().with("list_collete_refresh").setValue(true);
                }

                @Override
                public void onFailure(int errorCode, Throwable throwable) {
                    ToastUtil.showToast(throwable.getMessage());
                    //失败时恢复收藏状态
                    flipCollectState();
                }
            });
        } else {
            // The non-full-data endpoint is called without a data type.
            MyHttpRetrofit.addCollectionAcupointDong(String.valueOf(mData.getId()), mData.isCollectState() ? 1 : 0, new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtil.showToast(mData.isCollectState() ? "收藏成功" : "已取消收藏");
                    LiveDataBus.getInstance().with("list_collete_refresh").setValue(true);
                }

                @Override
                public void onFailure(int errorCode, Throwable throwable) {
                    ToastUtil.showToast(throwable.getMessage());
                    //失败时恢复收藏状态
                    flipCollectState();
                }
            });
        }
    }

    /**
     * Index i here matches tab child i in llTag and pager position i.
     */
    private final List<AcupointDetailFragment> mFragmentList = new ArrayList<>();

    private void bindView(List<MeridianDetailsBean.ContentListDTO> data) {
        // Both are cleared together so rebuilding keeps fragment and tab indexes aligned.
        mFragmentList.clear();
        binding.llTag.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            MeridianDetailsBean.ContentListDTO bean = data.get(i);
            mFragmentList.add(AcupointDetailFragment.newInstance(bean, videoBean, isAllData));
            // Only the first tab starts checked, matching the pager's initial position 0.
            BaseTabItem tabItem = buildTabItem(bean.getTitle(), i == 0, i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.llTag.addView(tabItem, layoutParams);
        }
        binding.mainVp.setUserInputEnabled(true);
        binding.mainVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);//排列方向横向
        // A limit equal to the page count keeps every page within range, so fragments stay alive
        // while the user swipes between them.
        binding.mainVp.setOffscreenPageLimit(mFragmentList.size());
        binding.mainVp.setAdapter(new FragmentAdapter(this, mFragmentList));
        // Both swipes and tab clicks end here, so the tab highlight always follows the pager.
        binding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changeTabItem(position);
            }
        });
    }

    /**
     * The click handler captures index. A click on an already checked tab is ignored; otherwise
     * the pager jumps without animation and `onPageSelected` then updates the checks.
     */
    private BaseTabItem buildTabItem(String data, boolean isSelected, int index) {
        AcupointTabItem item = new AcupointTabItem(AcupointDetailsActivity.this);
        item.setTitle(data);
        item.setChecked(isSelected);
        item.setOnClickListener(v -> {
            LogUtils.showLog("buildTabItem:" + index);
            if (binding.llTag.getChildAt(index) instanceof AcupointTabItem) {
                AcupointTabItem tab = (AcupointTabItem) binding.llTag.getChildAt(index);
                if (tab.isChecked()) return;
            }
            LazyUtils.setCurrentItemSafe(binding.mainVp, index, false);
        });
        return item;
    }

    /**
     * 改变TabItem
     */
    private void changeTabItem(int position) {
        AcupointTabItem selectTab = null;
        for (int i = 0; i < binding.llTag.getChildCount(); i++) {
            View child = binding.llTag.getChildAt(i);
            if (child instanceof AcupointTabItem) {
                AcupointTabItem tabItem = (AcupointTabItem) child;
                tabItem.setChecked(i == position);
                if (i == position) selectTab = tabItem;
            }
        }
        // Scrolls the tab column vertically so the selected tab's top edge is in view.
        if (selectTab != null) binding.nsvTag.smoothScrollTo(0, selectTab.getTop());
    }

    ///////////////////////////////////////DATA
    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        showLoadView();
        BaseObserver<MeridianDetailsBean> observer = new BaseObserver<MeridianDetailsBean>() {
            @Override
            public void onSuccess(MeridianDetailsBean meridianDetailsBean) {
                // 细节数据处理
                adjustDataByGetAcupoint(meridianDetailsBean);
                mData = meridianDetailsBean;
                binding.tvTitle.setText(meridianDetailsBean.getTitle());
                binding.interestCollect.setSelected(meridianDetailsBean.isCollectState());
                binding.interestCollect.setText(meridianDetailsBean.isCollectState() ? "已收藏" : "收藏");
                if (meridianDetailsBean.getContentList() != null) {
                    for (MeridianDetailsBean.ContentListDTO temp : meridianDetailsBean.getContentList()) {
                        if ("视频".equals(temp.getTitle())) {
                            videoBean = temp;
                            // The break is required: continuing the for-each after removing from
                            // the list would throw ConcurrentModificationException.
                            meridianDetailsBean.getContentList().remove(temp);
                            break;
                        }
                    }
                    // Replaces each section's children with a flat list. With children A→[B→[C],
                    // D], A gets [B, C, D]. A section without children gets one copy of its own
                    // title and content, so every page has at least one child.
                    for (MeridianDetailsBean.ContentListDTO item : meridianDetailsBean.getContentList()) {
                        if (item == null) return;
                        contentListDTOS = new ArrayList<>();
                        if (item.getChildren().size() > 0) {
                            getTvData(item.getChildren());
                        } else {
                            MeridianDetailsBean.ContentListDTO son = new MeridianDetailsBean.ContentListDTO();
                            son.setTitle(item.getTitle());
                            son.setContent(item.getContent());
                            contentListDTOS.add(son);
                        }
                        item.setChildren(contentListDTOS);
                    }
                }
                // Full-data mode shows the reshaped content list; otherwise the response's
                // `getContent()` list is used instead.
                bindView(isAllData ? meridianDetailsBean.getContentList() : meridianDetailsBean.getContent());
                hideLoadView();
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        };
        // One observer serves both endpoints, so both responses go through the same reshaping.
        if (isAllData) {
            MyHttpRetrofit.getMeridianPointsDetailsAcupoint(id, type, observer);
        } else {
            MyHttpRetrofit.getDetailsDong(id, type, observer);
        }
    }

    /**
     * 根据 “取穴” 或 “标准定位” 划分出来 “概述” 内容方便展示
     */
    private void adjustDataByGetAcupoint(MeridianDetailsBean meridianDetailsBean) {
        // Example: titles [X, Y, 取穴, Z] give startIndex 2 and become [概述{X, Y}, 取穴, Z]. If the
        // marker is at index 0 or missing, the list is left unchanged.
        if (meridianDetailsBean == null) return;
        List<MeridianDetailsBean.ContentListDTO> contentListDTOs = meridianDetailsBean.getContentList();
        if (contentListDTOs == null) return;
        // 先找到概述的分界索引
        int startIndex = -1;
        for (int i = 0; i < contentListDTOs.size(); i++) {
            if (TEXT_GET_ACUPOINT.equals(contentListDTOs.get(i).getTitle()) || TEXT_STANDARD_POSITION.equals(contentListDTOs.get(i).getTitle())) {
                startIndex = i;
                break;
            }
        }
        // 找不到或前面没有内容就不做处理
        if (startIndex <= 0) return;
        // 之前的数据都归属为 概述
        List<MeridianDetailsBean.ContentListDTO> children = new ArrayList<>();
        // Each call removes from index 0 because the list shifts left after every removal, so
        // exactly the first startIndex entries move in their original order.
        for (int i = 0; i < startIndex; i++) children.add(contentListDTOs.remove(0));
        MeridianDetailsBean.ContentListDTO item = new MeridianDetailsBean.ContentListDTO();
        item.setTitle("概述");
        item.setChildren(children);
        contentListDTOs.add(0, item);
    }

    /**
     * Depth-first, parent before its children; a null entry is still added but not descended into.
     */
    private void getTvData(List<MeridianDetailsBean.ContentListDTO> children) {
        for (MeridianDetailsBean.ContentListDTO tempValue : children) {
            contentListDTOS.add(tempValue);
            if (tempValue != null && tempValue.getChildren().size() > 0) {
                getTvData(tempValue.getChildren());
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is offered to the visible page before normal dispatch; the size check stops
        // a pager position that has no fragment.
        if (binding.mainVp.getAdapter() != null) {
            int position = binding.mainVp.getCurrentItem();
            if (position < mFragmentList.size()) {
                mFragmentList.get(position).handleTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When `Jzvd.backPress()` returns true, the player has taken the press and the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
