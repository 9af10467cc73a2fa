/*
 * Builds a RouterFactory and wires into it a network manager plus five data sources: API, 9.6,
 * 2.0, unknown and not connected. get creates the object empty, calls each provider in turn and
 * passes the result to the matching static setter of RouterFactory_MembersInjector. Because a data
 * source provider may itself be a factory such as Livebox20DataSource_Factory, one get here can
 * build every data source together with their own services and caches.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterFactory_Factory implements Factory<RouterFactory> {
  /**
   * Provides the UtilNetworkManager, the only injected value that is not a data source.
   */
  private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

  private final Provider<LiveboxApiDataSource> liveboxApiDataSourceProvider;

  private final Provider<Livebox96DataSource> livebox96DataSourceProvider;

  private final Provider<Livebox20DataSource> livebox20DataSourceProvider;

  /**
   * Supplies the data source for a router of unrecognised type; its factory needs no dependencies.
   */
  private final Provider<UnknownDataSource> unknownDataSourceProvider;

  private final Provider<NotConnectedDataSource> notConnectedDataSourceProvider;

  /**
   * Keeps six providers without calling any, so constructing this factory builds no data source.
   */
  public RouterFactory_Factory(Provider<UtilNetworkManager> utilNetworkManagerProvider,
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

  @Override
  public RouterFactory get() {
    // Six assignments follow in declaration order, so all five data sources are obtained on every
    // get, before the RouterFactory does anything with them; a failure in any provider stops the
    // build before this method returns.
    RouterFactory instance = newInstance();
    RouterFactory_MembersInjector.injectUtilNetworkManager(instance, utilNetworkManagerProvider.get());
    RouterFactory_MembersInjector.injectLiveboxApiDataSource(instance, liveboxApiDataSourceProvider.get());
    RouterFactory_MembersInjector.injectLivebox96DataSource(instance, livebox96DataSourceProvider.get());
    RouterFactory_MembersInjector.injectLivebox20DataSource(instance, livebox20DataSourceProvider.get());
    RouterFactory_MembersInjector.injectUnknownDataSource(instance, unknownDataSourceProvider.get());
    RouterFactory_MembersInjector.injectNotConnectedDataSource(instance, notConnectedDataSourceProvider.get());
    return instance;
  }

  /**
   * Static creation point with the same six providers as the constructor; the argument order must
   * match the field order.
   */
  public static RouterFactory_Factory create(
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<LiveboxApiDataSource> liveboxApiDataSourceProvider,
      Provider<Livebox96DataSource> livebox96DataSourceProvider,
      Provider<Livebox20DataSource> livebox20DataSourceProvider,
      Provider<UnknownDataSource> unknownDataSourceProvider,
      Provider<NotConnectedDataSource> notConnectedDataSourceProvider) {
    return new RouterFactory_Factory(utilNetworkManagerProvider, liveboxApiDataSourceProvider, livebox96DataSourceProvider, livebox20DataSourceProvider, unknownDataSourceProvider, notConnectedDataSourceProvider);
  }

  /**
   * Returns a RouterFactory with none of its six fields set; get or
   * RouterFactory_MembersInjector.injectMembers must fill them before use.
   */
  public static RouterFactory newInstance() {
    return new RouterFactory();
  }
}
