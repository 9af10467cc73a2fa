/*
 * Sets the repository field on GetConnectedAccessPointCase objects that already exist.
 * injectMembers pulls one repository from the stored provider and passes it to the static
 * injectRepository, which the matching factory also calls directly with its own provider's value.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetConnectedAccessPointCase_MembersInjector implements MembersInjector<GetConnectedAccessPointCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetConnectedAccessPointCase_MembersInjector(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<GetConnectedAccessPointCase> create(Provider<IRouterRepository> provider) {
        return new GetConnectedAccessPointCase_MembersInjector(provider);
    }

    /**
     * Asks the provider once per call, and calling it again on the same object replaces the
     * earlier repository.
     */
    public void injectMembers(GetConnectedAccessPointCase getConnectedAccessPointCase) {
        injectRepository(getConnectedAccessPointCase, this.repositoryProvider.get());
    }

    /**
     * Static so the factory can inject without an injector instance; the direct field write needs
     * the field to be reachable from this package.
     */
    public static void injectRepository(GetConnectedAccessPointCase getConnectedAccessPointCase, IRouterRepository repository) {
        getConnectedAccessPointCase.repository = repository;
    }
}
