/*
 * Binds the restore screen's layout. inflate builds the view tree and passes it to bind, which
 * finds the restore button and the transaction-id field by ID and keeps them with the LinearLayout
 * root. If a view can't be found, binding stops with a NullPointerException that names its
 * resource.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevan.filemanager.R;

public final class BelvinexFragmentRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final EditText etTransactionId;

  private BelvinexFragmentRestoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnRestore,
      @NonNull EditText etTransactionId) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.etTransactionId = etTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvinexFragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false, so parent only supplies layout params, and the addView
    // below attaches it. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.belvinex_fragment_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvinexFragmentRestoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing view for the message below.
    missingId: {
      id = R.id.btn_restore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.et_transaction_id;
      EditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      return new BelvinexFragmentRestoreBinding((LinearLayout) rootView, btnRestore, etTransactionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
