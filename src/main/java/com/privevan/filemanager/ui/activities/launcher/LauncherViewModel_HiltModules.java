/*
 * Registers LauncherViewModel with Hilt in two parts. BindsModule puts it into a map of ViewModel
 * bindings keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.privevan.filemanager.ui.activities.launcher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LauncherViewModel_HiltModules {
  private LauncherViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule provides exactly, so renaming or moving the
     * class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.privevan.filemanager.ui.activities.launcher.LauncherViewModel")
    public abstract ViewModel binds(LauncherViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privevan.filemanager.ui.activities.launcher.LauncherViewModel";
    }
  }
}
