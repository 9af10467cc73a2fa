/*
 * Produces GetRouterIdentityCase objects for Dagger. Each get() constructs a new instance, then
 * stores in its repository field a value fetched from the provider, going through
 * GetRouterIdentityCase_MembersInjector.injectRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRouterIdentityCase_Factory implements Factory<GetRouterIdentityCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetRouterIdentityCase_Factory(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The object is built before the repository is written, so the returned instance already has
     * its field set.
     */
    public GetRouterIdentityCase get() {
        GetRouterIdentityCase instance = newInstance();
        GetRouterIdentityCase_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static GetRouterIdentityCase_Factory create(Provider<IRouterRepository> provider) {
        return new GetRouterIdentityCase_Factory(provider);
    }

    /**
     * Assigns no repository; get() or the members injector does that afterwards.
     */
    public static GetRouterIdentityCase newInstance() {
        return new GetRouterIdentityCase();
    }
}
