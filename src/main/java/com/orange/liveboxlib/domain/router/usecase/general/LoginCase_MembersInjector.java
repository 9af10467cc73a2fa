/*
 * Assigns the repository field of a LoginCase that already exists. injectMembers pulls a
 * repository from the stored provider and delegates to the static injectRepository, which
 * LoginCase_Factory calls directly after construction.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCase_MembersInjector implements MembersInjector<LoginCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public LoginCase_MembersInjector(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<LoginCase> create(Provider<IRouterRepository> provider) {
        return new LoginCase_MembersInjector(provider);
    }

    /**
     * Queries the provider each time, so calling it again on the same object overwrites the
     * earlier repository.
     */
    public void injectMembers(LoginCase loginCase) {
        injectRepository(loginCase, this.repositoryProvider.get());
    }

    /**
     * Static so it can be used without an injector instance; the direct field write needs
     * package-level visibility of the field.
     */
    public static void injectRepository(LoginCase loginCase, IRouterRepository repository) {
        loginCase.repository = repository;
    }
}
