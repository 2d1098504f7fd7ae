package com.mb.multibrand;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "rox.casino";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "roxSite";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "5.7";
  public static final String FLAVOR_store = "site";
  public static final String FLAVOR_apk = "rox";
  public static final String SERVER_VERSION = "serverv7_url";
  public static final String HTTP_PROJECT_LOGIN = "dev";
  public static final String HTTP_PROJECT_PASS = "<HTTP_PROJECT_PASSWORD>";
}
