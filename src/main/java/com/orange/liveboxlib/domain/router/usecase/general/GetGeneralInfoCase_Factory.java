/*
 * Supplies GetGeneralInfoCase objects for Dagger: get() makes a new instance each time and hands
 * it a repository taken from the stored provider, assigned through
 * GetGeneralInfoCase_MembersInjector.injectRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.general;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGeneralInfoCase_Factory implements Factory<GetGeneralInfoCase> {
    private final Provider<IRouterRepository> repositoryProvider;

    public GetGeneralInfoCase_Factory(Provider<IRouterRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Creation comes first and injection second, because the field can only be written once the
     * object exists.
     */
    public GetGeneralInfoCase get() {
        GetGeneralInfoCase instance = newInstance();
        GetGeneralInfoCase_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static GetGeneralInfoCase_Factory create(Provider<IRouterRepository> provider) {
        return new GetGeneralInfoCase_Factory(provider);
    }

    /**
     * Leaves the repository unassigned; get() or the members injector must supply it.
     */
    public static GetGeneralInfoCase newInstance() {
        return new GetGeneralInfoCase();
    }
}
