/*
 * Inflates a fragment's view through the static three-argument inflate of the binding class named
 * as the type argument. BaseFragment then builds on the binding's root and runs initView with that
 * view, followed by initData.
 */
package com.dalbelia.basemodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Base for fragments built on a view binding: the binding is inflated against the container
 * through its static inflate(LayoutInflater, ViewGroup, boolean), then initView and initData run.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {

    protected VB binding;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The type argument must be given on the direct subclass.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // attachToParent is false because the fragment system adds the returned view to the
            // container itself; attaching here too would add it twice.
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // BaseFragment takes the view from getContentBindingView, since getContentView is 0.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public View getContentBindingView() {
        // Valid only after onCreateView has set binding; before that the field is null.
        return binding.getRoot();
    }

    @Override
    public void init(View view) {
        initView(view);
        initData();
    }

    public abstract void initView(View view);

    public abstract void initData();
}
