package com.veldavio.base.presenter.view;

import android.content.Context;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.veldavio.base.util.NetWorkUtils;

import javax.inject.Inject;

/** 
 * Presenter基类: 持有视图、生命周期与上下文.
 * Written in Java so that both call forms that screens and presenters use work from Kotlin:
 * the fields ({@code mView = ...}) and the accessors ({@code setMView(...)}, {@code getMView()}).
 */
public class BasePresenter<T extends BaseView> {

    public T mView;

    public LifecycleProvider<?> lifecycleProvider;

    @Inject
    public Context context;

    public T getMView() {
        return mView;
    }

    public void setMView(T view) {
        mView = view;
    }

    public LifecycleProvider<?> getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void setLifecycleProvider(LifecycleProvider<?> provider) {
        lifecycleProvider = provider;
    }

    /** 检查网络是否可用 */
    public boolean checkNetWork() {
        if (NetWorkUtils.isNetWorkAvailable(context)) {
            return true;
        }
        mView.onError("网络不可用", "-1");
        return false;
    }
}
