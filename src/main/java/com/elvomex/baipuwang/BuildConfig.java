package com.elvomex.baipuwang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvomex.baipuwang.meiye";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "meiye";
  public static final int VERSION_CODE = 555;
  public static final String VERSION_NAME = "2.3.3";
}
