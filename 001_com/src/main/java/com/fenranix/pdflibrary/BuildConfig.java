package com.fenranix.pdflibrary;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
