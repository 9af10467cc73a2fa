/*
 * Builds RebootCase objects for Dagger. Each get() makes a new instance and then sets its
 * repository, through RebootCase_MembersInjector.injectRepository, to a value freshly obtained
 * from the stored provider.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebootCase_Factory implements Factory<RebootCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public RebootCase_Factory(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Injection follows construction because the repository is written into the object that was
     * just created.
     */
    public RebootCase get() {
        RebootCase instance = newInstance();
        RebootCase_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static RebootCase_Factory create(Provider<IRouterRepository> provider) {
        return new RebootCase_Factory(provider);
    }

    /**
     * The repository is left unassigned here; get() or the members injector must set it.
     */
    public static RebootCase newInstance() {
        return new RebootCase();
    }
}
