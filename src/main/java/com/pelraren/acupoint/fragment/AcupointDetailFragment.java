/*
 * Shows one content section passed in as a serialized MeridianDetailsBean.ContentListDTO: a list
 * built from its children, or from its list when children is null, plus a video player fed from a
 * second DTO when the section's title matches the literal checked in initView. initView reads the
 * arguments written by newInstance, resumes, sets up or pauses the player, and builds the adapter
 * only after the RecyclerView has been laid out, so detailsAdapter stays null until then. The host
 * forwards touches and font changes through handleTouchEvent and setFontType, both of which
 * tolerate a missing adapter.
 */
package com.pelraren.acupoint.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelraren.acupoint.adapter.AcupointDetailsAdapter;
import com.pelraren.acupoint.databinding.FragmentAcupointDetailBinding;
import com.pelraren.acupoint.decoration.SpacingItemDecoration;
import com.pelraren.acupoint.model.MeridianDetailsBean;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.Serializable;

/**
 * des:dqs详情
 */
public class AcupointDetailFragment extends BaseViewBindingFragment<FragmentAcupointDetailBinding> {

    /**
     * Null until the runnable posted in initView runs, so every use checks it first.
     */
    private AcupointDetailsAdapter detailsAdapter;
    /**
     * Starts true and is replaced by the isAllData argument, which also defaults to true when
     * absent.
     */
    private boolean isAllData = true;

    /**
     * The keys written here are the ones initView reads back; either Serializable that is not a
     * ContentListDTO is treated as null there.
     */
    public static AcupointDetailFragment newInstance(Serializable seriData, Serializable videoSeriData, boolean isAllData) {
        Bundle args = new Bundle();
        args.putSerializable("data", seriData);
        args.putSerializable("videoData", videoSeriData);
        args.putBoolean("isAllData", isAllData);
        AcupointDetailFragment fragment = new AcupointDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        MeridianDetailsBean.ContentListDTO data = null;
        MeridianDetailsBean.ContentListDTO videoData = null;
        if (getArguments() != null) {
            Object obj = getArguments().getSerializable("data");
            // A missing value or one of another type both end up as null rather than throwing.
            data = obj instanceof MeridianDetailsBean.ContentListDTO ? (MeridianDetailsBean.ContentListDTO) obj : null;

            obj = getArguments().getSerializable("videoData");
            videoData = obj instanceof MeridianDetailsBean.ContentListDTO ? (MeridianDetailsBean.ContentListDTO) obj : null;

            isAllData = getArguments().getBoolean("isAllData", true);
        }
        // Without section data nothing is set up, so the adapter is never created and the video
        // row keeps its layout default.
        if (data == null) {
            return;
        }

        if ("取穴".equals(data.getTitle()) && videoData != null) {
            binding.llVideo.setVisibility(View.VISIBLE);
            // 6: paused, resume playback
            if (binding.jzvd.state == Jzvd.STATE_PAUSE) {
                // Resuming through the existing media interface continues from the paused position
                // instead of calling setUp again, which would restart the player.
                binding.jzvd.mediaInterface.start();
                binding.jzvd.onStatePlaying();
            } else {
                // The same content string serves as the video source and as the source Glide loads
                // the poster frame from.
                binding.jzvd.setUp(videoData.getContent(), "");
                // Glide's frame option is in microseconds, so the poster is the frame found
                // 1,000,000 microseconds into the video, cropped to fill the poster view.
                Glide.with(mActivity).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop()).load(videoData.getContent()).into(binding.jzvd.posterImageView);
            }

        } else {
            // 5: playing, pause it
            if (binding.jzvd.state == Jzvd.STATE_PLAYING) {
                // Leaving a video section while playback runs pauses it, so the hidden player does
                // not keep playing.
                binding.jzvd.mediaInterface.pause();
                binding.jzvd.onStatePause();
            }
            binding.llVideo.setVisibility(View.GONE);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // A 16dp gap goes below every item but the last, since this constructor leaves
        // hasLastSpacing false.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, SizeUtils.dp2px(16)));

        MeridianDetailsBean.ContentListDTO finalData = data;
        // Posting waits until the list has been laid out, so getWidth returns the measured width
        // instead of 0; for example a 1080px list with 32px padding on each side gives itemWidth
        // 1016.
        binding.recyclerView.post(() -> {
            int itemWidth = binding.recyclerView.getWidth() - binding.recyclerView.getPaddingLeft() - binding.recyclerView.getPaddingRight();
            detailsAdapter = new AcupointDetailsAdapter(mActivity, finalData.getChildren() != null ? finalData.getChildren() : finalData.getList(), isAllData, itemWidth);
            binding.recyclerView.setAdapter(detailsAdapter);
        });

        // Applies the saved font choice, defaulting to 1 (18dip) when none is stored.
        setFontTypeForVideoTitle(SharedPrefUtil.getInt("disease_details_font", 1));
    }

    /**
     * Only ACTION_DOWN positions are forwarded, in the coordinates of the event as passed in,
     * truncated to int; touches before the adapter exists are dropped.
     */
    public void handleTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (detailsAdapter != null) {
                detailsAdapter.setTouchPoint((int) ev.getX(), (int) ev.getY());
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The video title is resized even when the adapter does not exist yet, so it follows the font
     * choice at all times.
     */
    public void setFontType(int type) {
        if (detailsAdapter != null) {
            detailsAdapter.setType(type);
        }

        setFontTypeForVideoTitle(type);
    }

    /**
     * Types 1, 2 and 3 map to 18, 20 and 22 dip; any other value leaves the current size
     * unchanged.
     */
    private void setFontTypeForVideoTitle(int type) {
        if (type == 1) {
            binding.tvVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else if (type == 2) {
            binding.tvVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        } else if (type == 3) {
            binding.tvVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        }
    }
}
