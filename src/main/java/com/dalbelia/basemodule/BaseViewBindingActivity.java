/*
 * Gives a screen its views by finding the binding class named as the type argument, calling its
 * static inflate through reflection and returning the binding's root. init then runs initView
 * before initData, so the binding is already set when either runs.
 */
package com.dalbelia.basemodule;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Base for screens built on a view binding: the binding class is taken from the type argument
 * and inflated through its static inflate(LayoutInflater), then initView and initData run.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    /**
     * Null until getContentBindingView has run.
     */
    protected VB binding;

    @Override
    public int getContentView() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getContentBindingView() {
        // The type argument must be given on the direct subclass, e.g.
        // MainActivity extends BaseViewBindingActivity<ActivityMainBinding>.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Any reflection failure, such as a binding class without this inflate method, is
            // rethrown unchecked and stops the screen from being built.
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void init() {
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();
}
