package com.velmetor.locationtracker;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.velmetor.locationtracker";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 28;

  public static final String VERSION_NAME = "1.0.28";

  /** One setting, the system property api.host, points the API and Google's map endpoints at another host. */
  public static final String API_HOST = System.getProperty("api.host", "");

  public static final String BASE_URL = API_HOST.isEmpty() ? "https://api-host.example/api/" : API_HOST + "api/";

  public static final String GOOGLE_APIS_URL = API_HOST.isEmpty() ? "https://www.googleapis.com/" : API_HOST;

  public static final String GOOGLE_MAPS_URL = API_HOST.isEmpty() ? "https://maps.googleapis.com/" : API_HOST;

  public static final String WEB_SOCKET_URL = "wss://api-host.example:9004";
}
