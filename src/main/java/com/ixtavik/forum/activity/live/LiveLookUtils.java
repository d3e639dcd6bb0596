/*
 * Empty utility class with only a public no-argument constructor.
 */
package com.ixtavik.forum.activity.live;

public final class LiveLookUtils {
  public LiveLookUtils() {
  }
}
