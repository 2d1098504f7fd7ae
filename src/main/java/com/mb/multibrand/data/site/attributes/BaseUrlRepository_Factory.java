package com.mb.multibrand.data.site.attributes;

import com.mb.multibrand.data.site.attributes.mapper.CloudDataToDomainMapper;
import com.mb.multibrand.shared.cache.Serialization;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaseUrlRepository. It holds only providers, so no dependency is resolved
 * until get() is called.
 */
public final class BaseUrlRepository_Factory implements Factory<BaseUrlRepository> {
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  private final Provider<CloudDataSource> cloudDataSourceProvider;

  private final Provider<CloudDataToDomainMapper> cloudDataToDomainMapperProvider;

  private final Provider<Serialization> serializationProvider;

  public BaseUrlRepository_Factory(Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<CloudDataSource> cloudDataSourceProvider,
      Provider<CloudDataToDomainMapper> cloudDataToDomainMapperProvider,
      Provider<Serialization> serializationProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.cloudDataSourceProvider = cloudDataSourceProvider;
    this.cloudDataToDomainMapperProvider = cloudDataToDomainMapperProvider;
    this.serializationProvider = serializationProvider;
  }

  @Override
  public BaseUrlRepository get() {
    // Every call asks each provider again and builds a new repository. Whether the four
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(cacheDataSourceProvider.get(), cloudDataSourceProvider.get(), cloudDataToDomainMapperProvider.get(), serializationProvider.get());
  }

  public static BaseUrlRepository_Factory create(
      Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<CloudDataSource> cloudDataSourceProvider,
      Provider<CloudDataToDomainMapper> cloudDataToDomainMapperProvider,
      Provider<Serialization> serializationProvider) {
    return new BaseUrlRepository_Factory(cacheDataSourceProvider, cloudDataSourceProvider, cloudDataToDomainMapperProvider, serializationProvider);
  }

  /**
   * Argument order must match the BaseUrlRepository constructor. All four parameters are distinct
   * types, so a mismatch fails to compile.
   */
  public static BaseUrlRepository newInstance(CacheDataSource cacheDataSource,
      CloudDataSource cloudDataSource, CloudDataToDomainMapper cloudDataToDomainMapper,
      Serialization serialization) {
    return new BaseUrlRepository(cacheDataSource, cloudDataSource, cloudDataToDomainMapper, serialization);
  }
}
