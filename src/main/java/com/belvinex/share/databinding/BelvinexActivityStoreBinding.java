/*
 * Wraps the store screen's root FrameLayout, which is inflated without a parent; this binding
 * looks up no child views.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class BelvinexActivityStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BelvinexActivityStoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvinexActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped until a caller adds the view
    // to a container.
    return new BelvinexActivityStoreBinding(
        (FrameLayout) inflater.inflate(R.layout.belvinex_activity_store, null, false));
  }
}
