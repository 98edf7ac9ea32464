package com.frame.work.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.frame.work.base.viewmodel.BaseViewModel;
import com.frame.work.base.viewmodel.ViewModelTypes;

/**
 * Fragment with a view model of the type given as VM. Subclasses build their view in
 * onCreateView; onViewCreated then calls initView, initObservers and initData. loadData runs once
 * per view, loadDelayMillis after the first onResume; a view destroyed before then drops it.
 */
public abstract class BaseVmFragment<VM extends BaseViewModel> extends Fragment {
    public VM mViewModel;
    public AppCompatActivity mActivity;
    /** True until the first onResume has scheduled loadData. */
    public boolean isFirst = true;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public VM getViewModel() {
        return mViewModel;
    }

    public AppCompatActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ViewModelTypes.<VM>find(getClass()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFirst = true;
        initView(savedInstanceState);
        initObservers();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            handler.postDelayed(this::loadData, loadDelayMillis());
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initObservers() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public long loadDelayMillis() {
        return 300L;
    }
}
