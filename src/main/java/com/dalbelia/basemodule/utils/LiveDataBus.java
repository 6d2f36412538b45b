/*
 * Provides a process-wide event bus that hands out one MutableLiveData per string key and creates
 * it on first request, so values posted under a key reach the observers of that key. The returned
 * instances are a subclass that, unless marked sticky, uses reflection on LiveData's private
 * mVersion and mObservers fields and the wrapper's mLastVersion. This lets a newly registered
 * observer skip the value already stored and receive only later ones.
 */
package com.dalbelia.basemodule.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/***
 * 分发工具类
 */
public class LiveDataBus {
    /**
     * Keyed by event name; entries are only added, never removed, so a key keeps its LiveData and
     * last value for the life of the process.
     */
    private final Map<String, MyMutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus getInstance() {
        // The holder class is initialised on first access, which gives one lazily created
        // instance.
        return Singleton.LIVE_DATA_BUS;
    }

    private static class Singleton {
        private static final LiveDataBus LIVE_DATA_BUS = new LiveDataBus();
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class, false);
    }

    public MutableLiveData<Object> with(String key, boolean isWithStick) {
        return with(key, Object.class, isWithStick);
    }

    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return with(key, type, false);
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type, boolean isWithStick) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MyMutableLiveData<>());
        }
        // The type argument only fixes the static type: the same instance is returned for a key
        // whatever class is passed, and the sticky flag on that shared instance is overwritten by
        // every call.
        MyMutableLiveData<T> t = (MyMutableLiveData<T>) bus.get(key);
        //是否黏性事件
        t.isWithStick = isWithStick;
        return t;
    }

    private static class MyMutableLiveData<T> extends MutableLiveData<T> {

        //是否是黏性事件  默认是false
        public boolean isWithStick = false;

        public MyMutableLiveData() {
            super();
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            // super.observe() must run first so the observer's wrapper already exists in
            // mObservers when its version is read. An owner that is already started gets the
            // stored value inside super.observe(), so the version is held at its start value (-1)
            // meanwhile and that first dispatch finds nothing new.
            Object version = isWithStick ? null : swapVersion(-1);
            super.observe(owner, observer);
            //非黏性时拦截已有数据
            if (!isWithStick) {
                // Restores the real version, then marks this observer's wrapper as already at that
                // version so the stored value is not delivered on later lifecycle changes. Only
                // observe() is overridden, so observeForever keeps the default replay.
                swapVersion(version);
                hookStick(observer);
            }
        }

        /**
         * Sets LiveData's mVersion and returns the value it had.
         */
        private Object swapVersion(Object version) {
            // If reflection fails, the stack trace is printed and the argument is returned,
            // leaving mVersion as it was.
            try {
                Field mVersionField = LiveData.class.getDeclaredField("mVersion");
                mVersionField.setAccessible(true);
                Object old = mVersionField.get(this);
                mVersionField.set(this, version);
                return old;
            } catch (Exception e) {
                e.printStackTrace();
                return version;
            }
        }


        /**
         * 代理拦截黏性事件
         *
         * @param observer
         */
        private void hookStick(Observer<? super T> observer) {
            try {
                Class<LiveData> liveDataClass = LiveData.class;
                //1、获取到mObservers属性
                Field mObserversField = liveDataClass.getDeclaredField("mObservers");
                //2、对mObserver属性的访问权限
                mObserversField.setAccessible(true);
                //3、只能获取LiveData类中的mObservers对象
                Object mObservers = mObserversField.get(this);
                if (mObservers != null) {
                    //4、获取到mObserver这个对象中的get方法
                    Method getMethod = mObservers.getClass().getDeclaredMethod("get", Object.class);
                    getMethod.setAccessible(true);
                    //5、执行这个get方法
                    Object invokeEntry = getMethod.invoke(mObservers, observer);
                    Object observerWrapper = null;
                    if (invokeEntry instanceof Map.Entry) {
                        observerWrapper = ((Map.Entry) invokeEntry).getValue();
                    }
                    if (observerWrapper == null) {
                        throw new NullPointerException("Wrapper can not be bull!");
                    }
                    // mLastVersion is declared on the wrapper's direct superclass, so the lookup
                    // assumes the wrapper sits one level below the class that declares it.
                    Class<?> mLastVersionClass = observerWrapper.getClass().getSuperclass();
                    //6、得到mLastVersion
                    Field mLastVersionField = mLastVersionClass.getDeclaredField("mLastVersion");
                    mLastVersionField.setAccessible(true);
                    //7、获取在父类中的mVersion值
                    Field mVersionField = LiveData.class.getDeclaredField("mVersion");
                    mVersionField.setAccessible(true);
                    Object mVersionValue = mVersionField.get(this);
                    //8、mLastVersion = mVersion 处理数据
                    mLastVersionField.set(observerWrapper, mVersionValue);
                }
            } catch (Exception e) {
                // Any reflection failure, including the missing-wrapper exception above, is only
                // logged, and the observer stays as super.observe() registered it.
                e.printStackTrace();
            }
        }
    }

}
