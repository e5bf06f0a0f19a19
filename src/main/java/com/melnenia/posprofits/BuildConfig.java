package com.melnenia.posprofits;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fuwuqi";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.13.2";
  // Fields from default config.
  public static final String APPLICATION_ID = "com.melnenia.posprofits";
}
