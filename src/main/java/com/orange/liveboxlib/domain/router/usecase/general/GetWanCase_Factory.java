/*
 * Hands out GetWanCase objects for Dagger: get() builds a new instance each time and sets its
 * repository, via GetWanCase_MembersInjector.injectRepository, to a value requested from the
 * stored provider.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWanCase_Factory implements Factory<GetWanCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetWanCase_Factory(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Construction must come before injection, since injectRepository writes to the object just
     * created.
     */
    public GetWanCase get() {
        GetWanCase instance = newInstance();
        GetWanCase_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static GetWanCase_Factory create(Provider<IRouterRepository> provider) {
        return new GetWanCase_Factory(provider);
    }

    /**
     * No repository is assigned here; get() or the injector fills it in.
     */
    public static GetWanCase newInstance() {
        return new GetWanCase();
    }
}
