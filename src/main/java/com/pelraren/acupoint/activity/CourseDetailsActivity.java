/*
 * Shows one video course, chosen by a type id passed in the launch intent, with its cover, title,
 * episode list, favourite toggle and an embedded player. start() launches only through a login
 * gate; initView wires the listeners, and initData fetches the course, whose success binds the
 * header and list and then clicks the learn button so the first episode plays. Playing an episode
 * records it in MMKV, fetches its URL, reports learning to the server, and then the URL response
 * chooses between the player and the open-VIP prompt. The favourite toggle updates the screen
 * first and reverts on failure, and all players are released on pause.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelraren.acupoint.adapter.CourseDetailAdapter;
import com.pelraren.acupoint.databinding.ActivityCourseDetailsBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.CourseDetailBean;
import com.pelraren.acupoint.model.CourseDetailListBean;
import com.pelraren.acupoint.model.HomeContentBean;
import com.pelraren.acupoint.util.JumpUtil;
import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.GlideUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LiveDataBus;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 课程详情
 */
public class CourseDetailsActivity extends BaseViewBindingActivity<ActivityCourseDetailsBinding> {

    //typeID，通过typeID获取课程详情数据
    private String typeId = "";
    private CourseDetailAdapter courseDetailAdapter;
    private CourseDetailBean mData;

    /**
     * No intent is built here: a StartRunnable goes to JumpUtil.jumpActivityNeedLogin, and whether
     * and when run() fires is left to that gate.
     */
    public static void start(Context context, String typeId){
        JumpUtil.jumpActivityNeedLogin(context, new StartRunnable(context, typeId));
    }

    /**
     * Static nested, so it keeps no reference to an enclosing instance, only the context and id it
     * needs to build the intent later.
     */
    private static class StartRunnable implements Runnable{

        private final Context context;
        private final String typeId;

        public StartRunnable(Context context, String typeId) {
            this.context = context;
            this.typeId = typeId;
        }

        @Override
        public void run() {
            Intent starter = new Intent(context, CourseDetailsActivity.class);
            starter.putExtra("typeId", typeId);
            context.startActivity(starter);
        }
    }

    @Override
    public void initView() {
        // Null when the extra is absent; every later TextUtils.isEmpty(typeId) check treats null
        // like empty, so loading and learning reports are then skipped.
        typeId = getIntent().getStringExtra("typeId");
        LogUtils.showLog("---------typeId-------->" + typeId);
        setStatusBarTextColor(true);
        binding.ivBack.setOnClickListener(v -> finish());
        //去开通
        binding.tvOpenVip.setOnClickListener(v -> {
            LogUtils.showLog("去开通VIP");
            //如果是普通用户，则去开通会员
            JumpUtil.jumpActivityNeedVip(mActivity, () ->{
            });
        });
        //收藏
        binding.interestCollect.setOnClickListener(v -> {
            // Favouriting also passes the login gate, and collectLogic runs as the callback after
            // it.
            JumpUtil.jumpActivityNeedLogin(this, this::collectLogic);
        });
        //开始学习
        binding.tvLearn.setOnClickListener(v -> {
            //默认播放第一个
            if (mData == null){
                return;
            }
            // The same listener is fired by performClick after loading, so both guards also cover
            // a course with no data or no episodes.
            if (mData.videoCourseItemList == null || mData.videoCourseItemList.isEmpty()){
                return;
            }
            onDetailItemClickEvent(mData.videoCourseItemList.get(0));
        });

        //设置适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * 收藏课程
     */
    private void collectLogic(){
        if (mData == null){
            return;
        }
        //收藏逻辑，先执行反向操作，界面提前更新
        mData.collectState = !mData.collectState;
        bindCollectView(mData.collectState);
        //请求收藏或取消收藏
        MyHttpRetrofit.addCollectionVideo(String.valueOf(mData.typeId), mData.collectState? 1 : 0, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                //收藏成功或者取消收藏了
                ToastUtil.showToast(mData.collectState? "收藏成功" : "已取消收藏");
                //通知
                LiveDataBus.getInstance().with("list_collete_refresh").setValue(true);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                //失败时恢复收藏状态
                mData.collectState = !mData.collectState;
                bindCollectView(mData.collectState);
            }
        });
    }

    private void bindView(CourseDetailBean data){
        if (TextUtils.isEmpty(typeId)) {
            return;
        }
        if (data == null){
            return;
        }
        GlideUtils.load(this, data.icon, binding.ivVideoImg);
        binding.tvVideoTitle.setText(data.title);
        // The count is the episode list size, or 0 when the list is null, for example 12 episodes
        // give "目录（12）".
        binding.tvVideoCounter.setText(String.format(Locale.getDefault(), "目录（%d）", data.videoCourseItemList !=null? data.videoCourseItemList.size() : 0));
        //收藏状态
        bindCollectView(data.collectState);
        //设置适配器
        courseDetailAdapter = new CourseDetailAdapter(this, typeId, data.videoCourseItemList);
        courseDetailAdapter.setOnItemClickDataListener((itemView, position, data1) ->{
            // Paid episodes pass the VIP gate first and play only in its callback, while free ones
            // play at once.
            if (data1.charge){
                //是收费视频，只有VIP才能看，普通用户跳转到开通VIP
                JumpUtil.jumpActivityNeedVip(CourseDetailsActivity.this, () ->{
                    //VIP跳转播放
                    onDetailItemClickEvent(data1);
                });
            }else {
                //免费视频，不用看VIP情况
                onDetailItemClickEvent(data1);
            }
        });
        binding.recyclerView.setAdapter(courseDetailAdapter);
    }

    /**
     * Order: record the episode, request its URL, report learning; the report does not wait for
     * the URL reply.
     */
    private void onDetailItemClickEvent(CourseDetailListBean item){
        //保存已经播放过的视频，可以拿去修改条目的颜色，同一课程视频的videoId是不同的
        saveLearnedVideoID(item);
        //根据id请求地址
        getUrl(item);
        //更新播放进度
        requestAddVideoLearning();
    }

    private void getUrl(CourseDetailListBean data){
        MyHttpRetrofit.getVideoUrl(data.videoId, new BaseObserver<HomeContentBean>() {
            @Override
            public void onSuccess(HomeContentBean urlBean) {
                // The loading view is hidden on both success and failure.
                hideLoadView();
                bindVideoView(data, urlBean.content);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
                ToastUtil.showToast("获取链接失败");
            }
        });
    }

    private void bindCollectView(boolean collect){
        binding.interestCollect.setSelected(collect);
        binding.interestCollect.setText(collect? "已收藏" : "收藏");
    }

    private void saveLearnedVideoID(CourseDetailListBean data){
        if (data == null){
            return;
        }
        if (TextUtils.isEmpty(data.url)){
            return;
        }
        //保存已经播放过的视频，可以拿去修改条目的颜色
        if (data.charge) {
            if (!LazyUtils.hasVipPower()) {
                //普通用户，没有播放权限，过滤不记录
                return;
            }
        }
        // Entries are stored as "typeId,videoId" in one string set, for example typeId "7" and
        // videoId 15 give "7,15", and repeat plays add no duplicate.
        Set<String> set = MMKV.defaultMMKV().decodeStringSet("LEARNED_VIDEO_ID");
        if (set == null){
            set = new HashSet<>();
        }
        //typeId, videoId
        set.add(typeId +","+ data.videoId);
        // The whole set is written back under the same key it was read from.
        MMKV.defaultMMKV().encode("LEARNED_VIDEO_ID", set);
    }

    private void bindVideoView(CourseDetailListBean bean, String url){
        if (bean == null){
            return;
        }
        if (TextUtils.isEmpty(url)){
            return;
        }
        //显示播放的视频界面
        if (bean.charge && !LazyUtils.hasVipPower()) {
            //普通用户展示开通VIP界面
            binding.tvOpenVip.setVisibility(View.VISIBLE);
            // Paid episode without VIP rights: the player is hidden and the prompt shown, though
            // the steps below still run.
            binding.jzvd.setVisibility(View.GONE);
        }else {
            //免费视频，或者(vip视频+vip业务)，展示播放界面
            binding.tvOpenVip.setVisibility(View.GONE);
            binding.jzvd.setVisibility(View.VISIBLE);
        }

        // A paused player (state 6) on this same URL is resumed instead of being set up again.
        if (binding.jzvd.state == Jzvd.STATE_PAUSE && url.equals(binding.jzvd.jzDataSource.getCurrentUrl())) {
            //播放器暂停在同一视频时直接恢复播放
            binding.jzvd.mediaInterface.start();
            // Resuming keeps the current position instead of reloading the stream.
            binding.jzvd.onStatePlaying();
        }else {
            // A new URL, or a player not paused, is set up from scratch with an empty title.
            binding.jzvd.setUp(url, "");
            // Glide's frame() takes microseconds, so 1000000 asks for the frame at one second of
            // bean.img as the poster.
            Glide.with(mActivity).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop()).load(bean.img).into(binding.jzvd.posterImageView);
            binding.jzvd.startVideo();//开始播放
            // Refreshes the list after a new video starts so the recorded entry can show.
            courseDetailAdapter.updateLearnedState();
        }
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData(){
        if (TextUtils.isEmpty(typeId)) {
            return;
        }
        // The loading view shown here is hidden in both callbacks.
        showLoadView();
        MyHttpRetrofit.getVideoDetails(typeId, new BaseObserver<CourseDetailBean>() {
            @Override
            public void onSuccess(CourseDetailBean data) {
                mData = data;
                bindView(data);
                hideLoadView();

                //默认播放第一集
                binding.tvLearn.performClick();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }
        });
    }

    private void requestAddVideoLearning(){
        if (TextUtils.isEmpty(typeId)) {
            return;
        }
        // Only logged-in users report learning, and both outcomes are ignored.
        if (!SharedPrefUtil.getLoginInfo().isLogin()){
            //还没有登录，直接返回，不用请求
            return;
        }
        MyHttpRetrofit.addVideoLearning(typeId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true the player handled the press and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //退到后台也要释放所有播放
        Jzvd.releaseAllVideos();
    }
}
