/*
 * Builds GetConnectedAccessPointCase objects for Dagger. Each get() call creates a fresh instance
 * with the no-argument constructor, then fills its repository field through
 * GetConnectedAccessPointCase_MembersInjector, asking the stored provider for a repository every
 * time.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectedAccessPointCase_Factory implements Factory<GetConnectedAccessPointCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetConnectedAccessPointCase_Factory(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The instance must exist before injectRepository can write to it, so get() returns it only
     * after the field is assigned.
     */
    public GetConnectedAccessPointCase get() {
        GetConnectedAccessPointCase instance = newInstance();
        GetConnectedAccessPointCase_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static GetConnectedAccessPointCase_Factory create(Provider<IRouterRepository> provider) {
        return new GetConnectedAccessPointCase_Factory(provider);
    }

    /**
     * Does not set the repository itself; that happens in get() or through the members injector.
     */
    public static GetConnectedAccessPointCase newInstance() {
        return new GetConnectedAccessPointCase();
    }
}
