/*
 * Base for screens backed by a view model. The view model is resolved before the content view is
 * set, so createContentView and every init hook can use mViewModel. The loading methods and
 * showMessage wrap the shared loading dialog and a short Toast.
 */
package com.frame.work.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.frame.work.base.viewmodel.BaseViewModel;
import com.frame.work.base.viewmodel.ViewModelTypes;

import app.ext.LoadingDialogManagerKt;

/**
 * Activity with a view model of the type given as VM. onCreate creates the view model, sets the
 * view from createContentView, then calls initView, initListeners, initObservers and initData in that order.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel> extends AppCompatActivity {
    public VM mViewModel;

    public VM getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this activity, so a configuration change
        // gets the same instance back. find walks up the superclasses to the first BaseViewModel
        // type argument, and falls back to BaseViewModel when there is none.
        mViewModel = new ViewModelProvider(this).get(ViewModelTypes.<VM>find(getClass()));
        // Runs after mViewModel is assigned, so a binding built in createContentView can already
        // read it.
        setContentView(createContentView());
        initView(savedInstanceState);
        initListeners();
        initObservers();
        initData();
    }

    public abstract View createContentView();

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initObservers() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void showLoading() {
        // An empty message shows the loading dialog without text.
        showLoading("");
    }

    public void showLoading(String message) {
        LoadingDialogManagerKt.showLoadingExt(this, message, "", 0L);
    }

    /**
     * Closes the dialog opened by showLoading for this activity.
     */
    public void dismissLoading() {
        LoadingDialogManagerKt.dismissLoadingExt(this);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
