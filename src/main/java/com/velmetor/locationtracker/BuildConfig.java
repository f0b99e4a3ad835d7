package com.velmetor.locationtracker;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.velmetor.locationtracker";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 28;

  public static final String VERSION_NAME = "1.0.28";

  public static final String BASE_URL = "https://api-host.example/api/";

  public static final String WEB_SOCKET_URL = "wss://api-host.example:9004";
}
