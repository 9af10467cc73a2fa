package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback;
import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.ParentActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;

/**
 * Base of the native screen fragments. It injects the fragment and hands it to its presenter
 * before the view exists, and passes resume, pause and destroy on to the presenter. A fragment
 * whose presenter is still null at those points is skipped.
 */
public abstract class OrangeFragment extends Fragment {

    public abstract Presenter getPresenter();

    public abstract void initInjector();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
        if (getPresenter() != null) {
            getPresenter().setView(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
    }

    /**
     * The callback of the host activity, or null when it has none.
     */
    public KpiCallback getKpiCallback() {
        if (getActivity() instanceof ParentActivity) {
            return ((ParentActivity) getActivity()).getKpiCallback();
        }
        return null;
    }

    public void sendKpiEvent(KpiEvent event) {
        KpiCallback callback = getKpiCallback();
        if (callback != null) {
            callback.send(event);
        }
    }

    /**
     * Replaces the fragment in the container; Back returns to the current one.
     */
    public void loadFragment(Fragment fragment) {
        loadFragment(fragment, true);
    }

    public void loadFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Adds the fragment over the current one, which stays alive below it; Back removes it.
     */
    public void addFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void hiddenKeyboard(Context context, IBinder windowToken) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }
}
