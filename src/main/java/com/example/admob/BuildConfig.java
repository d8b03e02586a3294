package com.example.admob;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
