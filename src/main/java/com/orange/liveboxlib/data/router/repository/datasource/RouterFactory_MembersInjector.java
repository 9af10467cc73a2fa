/*
 * Fills the six injectable fields of an existing RouterFactory: the network manager and the API,
 * 9.6, 2.0, unknown and not-connected data sources. injectMembers asks each provider once and
 * assigns the results in that fixed order through the static setters. RouterFactory_Factory.get
 * calls the same setters right after creating the object, so both construction and later injection
 * write the fields through these methods. Each setter writes a field directly, which requires
 * those fields to be reachable from this package. Adding a data source to RouterFactory means
 * adding a provider field, constructor and create parameter, a setter, and a line in
 * injectMembers, kept in the same order.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterFactory_MembersInjector implements MembersInjector<RouterFactory> {
  /**
   * Provides the network manager, the first value injected.
   */
  private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

  /**
   * Each data source provider is asked once per injectMembers call; a provider that builds new
   * objects gives the RouterFactory fresh data sources on every injection.
   */
  private final Provider<LiveboxApiDataSource> liveboxApiDataSourceProvider;

  private final Provider<Livebox96DataSource> livebox96DataSourceProvider;

  private final Provider<Livebox20DataSource> livebox20DataSourceProvider;

  private final Provider<UnknownDataSource> unknownDataSourceProvider;

  private final Provider<NotConnectedDataSource> notConnectedDataSourceProvider;

  /**
   * Stores all six providers and calls none, so building the injector resolves no dependency.
   */
  public RouterFactory_MembersInjector(Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<LiveboxApiDataSource> liveboxApiDataSourceProvider,
      Provider<Livebox96DataSource> livebox96DataSourceProvider,
      Provider<Livebox20DataSource> livebox20DataSourceProvider,
      Provider<UnknownDataSource> unknownDataSourceProvider,
      Provider<NotConnectedDataSource> notConnectedDataSourceProvider) {
    this.utilNetworkManagerProvider = utilNetworkManagerProvider;
    this.liveboxApiDataSourceProvider = liveboxApiDataSourceProvider;
    this.livebox96DataSourceProvider = livebox96DataSourceProvider;
    this.livebox20DataSourceProvider = livebox20DataSourceProvider;
    this.unknownDataSourceProvider = unknownDataSourceProvider;
    this.notConnectedDataSourceProvider = notConnectedDataSourceProvider;
  }

  /**
   * Argument order matches the constructor and the field order; swapping two providers of
   * different types will not compile, but the order still has to be kept for reading.
   */
  public static MembersInjector<RouterFactory> create(
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<LiveboxApiDataSource> liveboxApiDataSourceProvider,
      Provider<Livebox96DataSource> livebox96DataSourceProvider,
      Provider<Livebox20DataSource> livebox20DataSourceProvider,
      Provider<UnknownDataSource> unknownDataSourceProvider,
      Provider<NotConnectedDataSource> notConnectedDataSourceProvider) {
    return new RouterFactory_MembersInjector(utilNetworkManagerProvider, liveboxApiDataSourceProvider, livebox96DataSourceProvider, livebox20DataSourceProvider, unknownDataSourceProvider, notConnectedDataSourceProvider);
  }

  @Override
  public void injectMembers(RouterFactory instance) {
    // The network manager is set first, then the data sources in the order declared.
    injectUtilNetworkManager(instance, utilNetworkManagerProvider.get());
    injectLiveboxApiDataSource(instance, liveboxApiDataSourceProvider.get());
    injectLivebox96DataSource(instance, livebox96DataSourceProvider.get());
    injectLivebox20DataSource(instance, livebox20DataSourceProvider.get());
    injectUnknownDataSource(instance, unknownDataSourceProvider.get());
    injectNotConnectedDataSource(instance, notConnectedDataSourceProvider.get());
  }

  /**
   * Assigns with no check; a null network manager is stored as given.
   */
  public static void injectUtilNetworkManager(RouterFactory instance,
      UtilNetworkManager utilNetworkManager) {
    instance.utilNetworkManager = utilNetworkManager;
  }

  /**
   * Assigns the API data source that LiveboxApiDataSource_Factory builds when the provider is that
   * factory.
   */
  public static void injectLiveboxApiDataSource(RouterFactory instance,
      LiveboxApiDataSource liveboxApiDataSource) {
    instance.liveboxApiDataSource = liveboxApiDataSource;
  }

  public static void injectLivebox96DataSource(RouterFactory instance,
      Livebox96DataSource livebox96DataSource) {
    instance.livebox96DataSource = livebox96DataSource;
  }

  public static void injectLivebox20DataSource(RouterFactory instance,
      Livebox20DataSource livebox20DataSource) {
    instance.livebox20DataSource = livebox20DataSource;
  }

  /**
   * Stores the unknown-router data source, which its factory creates with no dependencies.
   */
  public static void injectUnknownDataSource(RouterFactory instance,
      UnknownDataSource unknownDataSource) {
    instance.unknownDataSource = unknownDataSource;
  }

  /**
   * Stores the not-connected data source, which its factory also creates with no dependencies.
   */
  public static void injectNotConnectedDataSource(RouterFactory instance,
      NotConnectedDataSource notConnectedDataSource) {
    instance.notConnectedDataSource = notConnectedDataSource;
  }
}
