/*
 * Data-binding id table holding only the _all entry, whose value is 0.
 */
package com.velmetor.locationtracker;

public class BR {
  public static final int _all = 0;
}
