/*
 * Fills the repository field of a GetGeneralInfoCase that was built elsewhere. injectMembers
 * fetches a repository from its provider and delegates to the static injectRepository, the same
 * method GetGeneralInfoCase_Factory uses when it builds new instances.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGeneralInfoCase_MembersInjector implements MembersInjector<GetGeneralInfoCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetGeneralInfoCase_MembersInjector(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<GetGeneralInfoCase> create(Provider<IRouterRepository> provider) {
        return new GetGeneralInfoCase_MembersInjector(provider);
    }

    /**
     * A second call on the same object overwrites the repository with whatever the provider
     * returns then.
     */
    public void injectMembers(GetGeneralInfoCase getGeneralInfoCase) {
        injectRepository(getGeneralInfoCase, this.repositoryProvider.get());
    }

    /**
     * Assigns the field directly, so it must stay visible within this package.
     */
    public static void injectRepository(GetGeneralInfoCase getGeneralInfoCase, IRouterRepository repository) {
        getGeneralInfoCase.repository = repository;
    }
}
