package com.cyvalia.lenovo.projectbasedpythonprogramming;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.cyvalia.lenovo.projectbasedpythonprogramming";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "2.22";
  public static final int VERSION_CODE = 24;
}
