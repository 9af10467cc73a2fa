/*
 * Writes the repository field of an existing GetRouterIdentityCase. injectMembers takes one
 * repository from the stored provider and passes it to the static injectRepository, which
 * GetRouterIdentityCase_Factory also calls during get().
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRouterIdentityCase_MembersInjector implements MembersInjector<GetRouterIdentityCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetRouterIdentityCase_MembersInjector(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<GetRouterIdentityCase> create(Provider<IRouterRepository> provider) {
        return new GetRouterIdentityCase_MembersInjector(provider);
    }

    /**
     * Fetches from the provider on every call, so injecting the same object twice replaces its
     * first repository.
     */
    public void injectMembers(GetRouterIdentityCase getRouterIdentityCase) {
        injectRepository(getRouterIdentityCase, this.repositoryProvider.get());
    }

    /**
     * Static so the factory can call it without creating an injector; the direct assignment
     * depends on the field being accessible from this package.
     */
    public static void injectRepository(GetRouterIdentityCase getRouterIdentityCase, IRouterRepository repository) {
        getRouterIdentityCase.repository = repository;
    }
}
