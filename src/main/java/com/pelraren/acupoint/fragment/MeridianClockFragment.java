/*
 * Hosts a single clock view whose background image is chosen from a flag that the factory method
 * stores in the fragment arguments; it loads no data.
 */
package com.pelraren.acupoint.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.FragmentMeridianClockBinding;
import com.dalbelia.basemodule.BaseViewBindingFragment;

public class MeridianClockFragment extends BaseViewBindingFragment<FragmentMeridianClockBinding> {
    
    public static MeridianClockFragment newInstance(boolean isSecondChildFragment) {
        Bundle args = new Bundle();
        args.putBoolean("isSecondChildFragment", isSecondChildFragment);
        MeridianClockFragment fragment = new MeridianClockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            boolean isSecondChildFragment = getArguments().getBoolean("isSecondChildFragment", false);
            // post() defers the choice to a later UI-thread pass: true selects walk_two_bg, false
            // selects walk_one_bg, and with no arguments the background is never set.
            binding.getRoot().post(() -> {
                if (isSecondChildFragment) {
                    binding.clockView.setBgResID(R.mipmap.walk_two_bg);
                } else {
                    binding.clockView.setBgResID(R.mipmap.walk_one_bg);
                }
            });
        }
    }

    @Override
    public void initData() {
    }
}
