package com.mb.multibrand.data.site.attributes.mapper;

import com.mb.multibrand.data.site.attributes.deeplink.partner.ManageDeeplinkDivision;
import com.mb.multibrand.data.site.attributes.launch.ManageFirstLaunch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for LocalToCloudRemoteData.Base. Creating it resolves nothing; both dependencies are
 * fetched lazily.
 */
public final class LocalToCloudRemoteData_Base_Factory implements Factory<LocalToCloudRemoteData.Base> {
  private final Provider<ManageFirstLaunch> manageFirstLaunchProvider;

  private final Provider<ManageDeeplinkDivision> manageDeeplinkDivisionProvider;

  public LocalToCloudRemoteData_Base_Factory(Provider<ManageFirstLaunch> manageFirstLaunchProvider,
      Provider<ManageDeeplinkDivision> manageDeeplinkDivisionProvider) {
    this.manageFirstLaunchProvider = manageFirstLaunchProvider;
    this.manageDeeplinkDivisionProvider = manageDeeplinkDivisionProvider;
  }

  @Override
  public LocalToCloudRemoteData.Base get() {
    // Each call yields a new Base instance with freshly provided dependencies.
    return newInstance(manageFirstLaunchProvider.get(), manageDeeplinkDivisionProvider.get());
  }

  public static LocalToCloudRemoteData_Base_Factory create(
      Provider<ManageFirstLaunch> manageFirstLaunchProvider,
      Provider<ManageDeeplinkDivision> manageDeeplinkDivisionProvider) {
    return new LocalToCloudRemoteData_Base_Factory(manageFirstLaunchProvider, manageDeeplinkDivisionProvider);
  }

  /**
   * Builds Base directly from ready instances, bypassing the providers.
   */
  public static LocalToCloudRemoteData.Base newInstance(ManageFirstLaunch manageFirstLaunch,
      ManageDeeplinkDivision manageDeeplinkDivision) {
    return new LocalToCloudRemoteData.Base(manageFirstLaunch, manageDeeplinkDivision);
  }
}
