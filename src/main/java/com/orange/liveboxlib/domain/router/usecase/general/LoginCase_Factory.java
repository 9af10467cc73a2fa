/*
 * Supplies LoginCase objects for Dagger. get() creates a fresh instance and assigns its repository
 * from the stored provider through LoginCase_MembersInjector.injectRepository, requesting a
 * repository on every call.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCase_Factory implements Factory<LoginCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public LoginCase_Factory(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The object must exist before the injector can write its field, so construction comes first.
     */
    public LoginCase get() {
        LoginCase instance = newInstance();
        LoginCase_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static LoginCase_Factory create(Provider<IRouterRepository> provider) {
        return new LoginCase_Factory(provider);
    }

    /**
     * Returns an instance with no repository assigned by this method; get() or the injector adds
     * it.
     */
    public static LoginCase newInstance() {
        return new LoginCase();
    }
}
