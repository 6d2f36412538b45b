/*
 * Inflates the home layout binding and does nothing else, because both lifecycle hooks are empty.
 */
package com.pelraren.acupoint.fragment;

import android.view.View;

import com.pelraren.acupoint.databinding.FragmentHomeBinding;
import com.dalbelia.basemodule.BaseViewBindingFragment;

public class HomeEmptyFragment extends BaseViewBindingFragment<FragmentHomeBinding> {

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {

    }
}
