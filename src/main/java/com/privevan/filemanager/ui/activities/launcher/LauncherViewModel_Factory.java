/*
 * Dagger factory that builds LauncherViewModel from three providers: the application, the
 * privacy-action use case and the privacy use case. The providers are kept as given. Every get()
 * pulls one value from each provider, in that order, and passes them to newInstance, which calls
 * the constructor.
 */
package com.privevan.filemanager.ui.activities.launcher;

import android.app.Application;

import com.belvinex.shared.domain.prefs.AgreePrivacyActionUseCase;
import com.belvinex.shared.domain.prefs.AgreePrivacyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<AgreePrivacyActionUseCase> agreePrivacyActionUseCaseProvider;

  private final Provider<AgreePrivacyUseCase> agreePrivacyUseCaseProvider;

  public LauncherViewModel_Factory(Provider<Application> contextProvider,
      Provider<AgreePrivacyActionUseCase> agreePrivacyActionUseCaseProvider,
      Provider<AgreePrivacyUseCase> agreePrivacyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.agreePrivacyActionUseCaseProvider = agreePrivacyActionUseCaseProvider;
    this.agreePrivacyUseCaseProvider = agreePrivacyUseCaseProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Whether repeated calls receive the same use case objects depends on how the providers are
    // scoped, not on this factory; get itself constructs a new view model each time.
    return newInstance(contextProvider.get(), agreePrivacyActionUseCaseProvider.get(), agreePrivacyUseCaseProvider.get());
  }

  public static LauncherViewModel_Factory create(Provider<Application> contextProvider,
      Provider<AgreePrivacyActionUseCase> agreePrivacyActionUseCaseProvider,
      Provider<AgreePrivacyUseCase> agreePrivacyUseCaseProvider) {
    return new LauncherViewModel_Factory(contextProvider, agreePrivacyActionUseCaseProvider, agreePrivacyUseCaseProvider);
  }

  /**
   * Being static, newInstance lets injection code that already holds the resolved dependencies
   * build the view model without a factory instance.
   */
  public static LauncherViewModel newInstance(Application context,
      AgreePrivacyActionUseCase agreePrivacyActionUseCase,
      AgreePrivacyUseCase agreePrivacyUseCase) {
    return new LauncherViewModel(context, agreePrivacyActionUseCase, agreePrivacyUseCase);
  }
}
