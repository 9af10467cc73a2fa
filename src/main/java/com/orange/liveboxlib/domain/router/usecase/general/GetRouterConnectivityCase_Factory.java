/*
 * Creates GetRouterConnectivityCase objects for Dagger. get() calls newInstance for an empty
 * object, then sets its repository with
 * GetRouterConnectivityCase_MembersInjector.injectRepository, using a value freshly requested from
 * the stored provider on every call.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRouterConnectivityCase_Factory implements Factory<GetRouterConnectivityCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetRouterConnectivityCase_Factory(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Injection must follow construction; reversing the steps would leave no object to receive the
     * repository.
     */
    public GetRouterConnectivityCase get() {
        GetRouterConnectivityCase instance = newInstance();
        GetRouterConnectivityCase_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static GetRouterConnectivityCase_Factory create(Provider<IRouterRepository> provider) {
        return new GetRouterConnectivityCase_Factory(provider);
    }

    /**
     * The returned object has no repository assigned here; get() or the injector adds it.
     */
    public static GetRouterConnectivityCase newInstance() {
        return new GetRouterConnectivityCase();
    }
}
