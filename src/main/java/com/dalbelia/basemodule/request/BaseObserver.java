/*
 * RxJava observer base that turns each HttpResult into onSuccess with its data or onFailure with
 * its code and message, then calls the onComplete(boolean) hook with the outcome. Transport errors
 * reach onFailure with code -1 and also end in onComplete(false). Subclasses implement the two
 * abstract callbacks and may override the hook.
 */
package com.dalbelia.basemodule.request;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

//自定义的Observer

public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {

    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.showLog("Observer --> onSubscribe");
    }

    @Override
    public void onNext(HttpResult<T> tHttpResult) {
        LogUtils.showLog("Observer --> onNext --> " + GsonUtils.toJson(tHttpResult));
        if (tHttpResult.isSuccess()) {
            onSuccess(tHttpResult.getData());
        } else {
            onFailure(tHttpResult.getCode(),new Throwable(tHttpResult.getMsg()));
        }
        onComplete(tHttpResult.isSuccess());
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.showLog("Observer --> onError:"+e.getMessage());
        e.printStackTrace();
        // An UnknownHostException is replaced by a new one with a fixed message, dropping the
        // original host detail; other errors pass through unchanged.
        onFailure(-1,
                e instanceof UnknownHostException ?
                        new UnknownHostException("网络异常"):
                e);
        onComplete(false);
    }

    @Override
    public void onComplete() {
        LogUtils.showLog("Observer --> onComplete");
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, Throwable result);

    public void onComplete(boolean isSuccess) {
    }
}
