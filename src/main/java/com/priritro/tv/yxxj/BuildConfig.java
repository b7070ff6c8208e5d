package com.priritro.tv.yxxj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
