/*
 * Binds the activity_full_image layout to three typed views. inflate builds the view tree and
 * passes its root to bind. bind looks up apply, fullImage and lottieAnimationView4 in that order
 * and returns a binding only if all three exist. Otherwise it throws NullPointerException with the
 * first missing resource name.
 */
package com.prisanex.wallappfsegse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisanex.wallappfsegse.R;

public final class ActivityFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this ID must be an AppCompatButton or a subclass, since bind assigns the lookup
   * to that type.
   */
  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final LottieAnimationView lottieAnimationView4;

  private ActivityFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton apply, @NonNull ImageView fullImage,
      @NonNull LottieAnimationView lottieAnimationView4) {
    this.rootView = rootView;
    this.apply = apply;
    this.fullImage = fullImage;
    this.lottieAnimationView4 = lottieAnimationView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take parent's layout
    // parameters. Attachment happens only when attachToParent is true, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its ID is reported.
    int id;
    // The labeled block exits early on a failed lookup with id at that view. For example, if only
    // fullImage is missing, id equals R.id.fullImage and lottieAnimationView4 is never looked up.
    missingId: {
      id = R.id.apply;
      AppCompatButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.fullImage;
      ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView4;
      LottieAnimationView lottieAnimationView4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed.
      return new ActivityFullImageBinding((ConstraintLayout) rootView, apply, fullImage,
          lottieAnimationView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
