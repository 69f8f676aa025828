/*
 * Binds the subscribe screen's layout. It gives typed access to the purchase button, the price,
 * agreement and restore texts, and the not_vip_layout and vip_info_layout LinearLayouts with their
 * title, description, status and purchase-date texts. inflate creates the tree and calls bind,
 * which finds each of the ten child views by ID in a fixed order and builds the binding only when
 * all are present. The first missing view ends binding with a NullPointerException that names its
 * resource, so a layout that drops or renames an ID fails at bind time rather than on first use.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevan.filemanager.R;

public final class BelvinexFragmentSubcribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final LinearLayout notVipLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView vipDescription;

  @NonNull
  public final LinearLayout vipInfoLayout;

  @NonNull
  public final TextView vipTitle;

  private BelvinexFragmentSubcribeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPurchase, @NonNull LinearLayout notVipLayout,
      @NonNull TextView tvAgreement, @NonNull TextView tvMemberStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvRestore,
      @NonNull TextView vipDescription, @NonNull LinearLayout vipInfoLayout,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.notVipLayout = notVipLayout;
    this.tvAgreement = tvAgreement;
    this.tvMemberStatus = tvMemberStatus;
    this.tvPrice = tvPrice;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRestore = tvRestore;
    this.vipDescription = vipDescription;
    this.vipInfoLayout = vipInfoLayout;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvinexFragmentSubcribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only lends layout params here, because attaching is done by addView
    // rather than by inflate. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.belvinex_fragment_subcribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvinexFragmentSubcribeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID. Views are
    // checked in field order, and the ones after a missing view are not searched.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.not_vip_layout;
      LinearLayout notVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (notVipLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.vip_description;
      TextView vipDescription = ViewBindings.findChildViewById(rootView, id);
      if (vipDescription == null) {
        break missingId;
      }

      id = R.id.vip_info_layout;
      LinearLayout vipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new BelvinexFragmentSubcribeBinding((LinearLayout) rootView, btnPurchase, notVipLayout,
          tvAgreement, tvMemberStatus, tvPrice, tvPurchaseDate, tvRestore, vipDescription,
          vipInfoLayout, vipTitle);
    }
    // getResourceName turns the int ID into its package:type/entry form, such as one ending in
    // id/vip_title, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
