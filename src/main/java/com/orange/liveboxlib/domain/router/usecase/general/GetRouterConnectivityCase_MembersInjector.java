/*
 * Assigns the repository field of GetRouterConnectivityCase instances that already exist.
 * injectMembers obtains a repository from the stored provider and forwards it to the static
 * injectRepository, which GetRouterConnectivityCase_Factory also calls right after construction.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRouterConnectivityCase_MembersInjector implements MembersInjector<GetRouterConnectivityCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetRouterConnectivityCase_MembersInjector(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<GetRouterConnectivityCase> create(Provider<IRouterRepository> provider) {
        return new GetRouterConnectivityCase_MembersInjector(provider);
    }

    /**
     * Each call queries the provider once; repeating it on the same object replaces the previous
     * repository.
     */
    public void injectMembers(GetRouterConnectivityCase getRouterConnectivityCase) {
        injectRepository(getRouterConnectivityCase, this.repositoryProvider.get());
    }

    /**
     * Static so callers can inject without an injector object; the plain field write requires the
     * field to be visible in this package.
     */
    public static void injectRepository(GetRouterConnectivityCase getRouterConnectivityCase, IRouterRepository repository) {
        getRouterConnectivityCase.repository = repository;
    }
}
