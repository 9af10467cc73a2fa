/*
 * Fills the repository field of an existing RebootCase. injectMembers obtains one repository from
 * the stored provider and forwards it to the static injectRepository, which RebootCase_Factory
 * also calls when it builds new instances.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebootCase_MembersInjector implements MembersInjector<RebootCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public RebootCase_MembersInjector(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<RebootCase> create(Provider<IRouterRepository> provider) {
        return new RebootCase_MembersInjector(provider);
    }

    /**
     * Each call asks the provider once, and a repeated call on the same object replaces its
     * repository.
     */
    public void injectMembers(RebootCase rebootCase) {
        injectRepository(rebootCase, this.repositoryProvider.get());
    }

    /**
     * Static so the factory can inject without an injector object; the plain assignment requires
     * the field to be visible within this package.
     */
    public static void injectRepository(RebootCase rebootCase, IRouterRepository repository) {
        rebootCase.repository = repository;
    }
}
