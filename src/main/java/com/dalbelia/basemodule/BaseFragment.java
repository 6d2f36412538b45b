/*
 * Abstract fragment base that builds its view from getContentView or getContentBindingView, runs
 * init, then fires lazy hooks when it first becomes visible, through onResume or through
 * setUserVisibleHint. Loading dialogs and logout are forwarded to the host, which must be a
 * BaseActivity.
 */
package com.dalbelia.basemodule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.dalbelia.basemodule.request.IBase;

public abstract class BaseFragment extends Fragment implements IBase {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Flips to true once and is never reset, so lazyLoadResume runs at most once per fragment
     * instance.
     */
    private boolean isVisible = false;
    private boolean initComplete = false;
    protected Context mContext;
    protected BaseActivity mActivity;

    @Override
    public void onResume() {
        super.onResume();
        if (!isVisible) {
            isVisible = true;
            lazyLoadResume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (getContentView() > 0) {
            view = inflater.inflate(getContentView(), container, false);
        } else {
            view = getContentBindingView();
        }
        // The cast throws ClassCastException if the host is not a BaseActivity; the forwarding
        // methods below rely on it.
        mActivity = (BaseActivity) getActivity();
        mContext = getContext();
        init(view);
        initComplete = true;
        // lazyLoad runs here only when setUserVisibleHint(true) arrived before the view existed;
        // onResume normally comes later and triggers lazyLoadResume instead.
        if (isVisible) {
            lazyLoad();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisible && getUserVisibleHint()) {
            isVisible = true;
            if (initComplete) {
                lazyLoad();
            }
        }
        // Unlike the lazy hooks, onShow fires on every call that leaves the hint true.
        if (getUserVisibleHint()) {
            onShow();
        }
    }

    public void showThis(BaseFragment baseFragment) {
        // A null argument does nothing; otherwise the given fragment is hidden and this one shown
        // in a single transaction.
        if (baseFragment != null)
            mActivity.getSupportFragmentManager().beginTransaction().hide(baseFragment).show(this).commit();
    }

    public void onShow() {
    }

    public View getContentBindingView() {
        return null;
    }

    /**
     * 首次可见并且视图已创建时执行
     */
    @Deprecated
    public void lazyLoad() {
    }

    /**
     * 首次在onResume中变为可见时执行
     */
    public void lazyLoadResume() {
    }

    public abstract int getContentView();

    public abstract void init(View view);


    @Override
    public void logout() {
        // Requires onCreateView to have run, since mActivity is null before that.
        mActivity.logout();
    }

    public void showLoadView() {
        mActivity.showLoadView();
    }

    public void showLoadView(String title) {
        mActivity.showLoadView(title);
    }

    public void hideLoadView() {
        mActivity.hideLoadView();
    }
}
