/*
 * Sets the repository field of an existing GetWanCase. injectMembers gets one repository from the
 * stored provider and passes it on to the static injectRepository, which GetWanCase_Factory also
 * uses right after building a new instance.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWanCase_MembersInjector implements MembersInjector<GetWanCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetWanCase_MembersInjector(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<GetWanCase> create(Provider<IRouterRepository> provider) {
        return new GetWanCase_MembersInjector(provider);
    }

    /**
     * Each call reads the provider once, so a repeated call replaces the earlier repository.
     */
    public void injectMembers(GetWanCase getWanCase) {
        injectRepository(getWanCase, this.repositoryProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay reachable from this package.
     */
    public static void injectRepository(GetWanCase getWanCase, IRouterRepository repository) {
        getWanCase.repository = repository;
    }
}
