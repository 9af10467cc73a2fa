/*
 * Supplies QRScannerFragment's presenter through Dagger. injectMembers pulls one instance from the
 * provider on each call and writes it straight into the package-private mPresenter field. It does
 * this via injectMPresenter, which can also be called on its own.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.presentation.nativescreen.view.presenter.QrScannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRScannerFragment_MembersInjector implements MembersInjector<QRScannerFragment> {
    private final Provider<QrScannerPresenter> mPresenterProvider;

    public QRScannerFragment_MembersInjector(Provider<QrScannerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QRScannerFragment> create(Provider<QrScannerPresenter> mPresenterProvider) {
        return new QRScannerFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QRScannerFragment instance) {
        // Calls get once per injection; whether repeated injections share one presenter depends on
        // the provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(QRScannerFragment instance, QrScannerPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
