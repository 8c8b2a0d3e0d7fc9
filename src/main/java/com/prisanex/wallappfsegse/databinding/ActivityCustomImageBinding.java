/*
 * Binds the activity_custom_image layout. The inflate overloads inflate it and hand the root to
 * bind. bind finds ten required views by ID, in a fixed order, and builds the binding only if all
 * are present. Otherwise it throws NullPointerException naming the first absent one.
 */
package com.prisanex.wallappfsegse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisanex.wallappfsegse.R;

public final class ActivityCustomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton apply2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText editTextText;

  @NonNull
  public final ImageView fullImage2;

  /**
   * Typed CardView: bind assigns the lookup result to a CardView, so the view with this ID must be
   * a CardView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CardView linearLayout2;

  /**
   * The two Lottie animation views are distinct children with separate IDs, and bind requires
   * both.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView4;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so only bind creates instances, after confirming that every view is non-null.
   */
  private ActivityCustomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton apply2, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull EditText editTextText, @NonNull ImageView fullImage2,
      @NonNull CardView linearLayout2, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieAnimationView4, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.apply2 = apply2;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.editTextText = editTextText;
    this.fullImage2 = fullImage2;
    this.linearLayout2 = linearLayout2;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView4 = lottieAnimationView4;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since true calls parent.addView.
   */
  @NonNull
  public static ActivityCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters. The
    // explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_custom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its ID is reported.
    int id;
    // Exits with id set to the failed lookup. For example, if editTextText is absent, apply2
    // through cardView3 were found, id equals R.id.editTextText, and the remaining views are never
    // looked up.
    missingId: {
      id = R.id.apply2;
      AppCompatButton apply2 = ViewBindings.findChildViewById(rootView, id);
      if (apply2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.editTextText;
      EditText editTextText = ViewBindings.findChildViewById(rootView, id);
      if (editTextText == null) {
        break missingId;
      }

      id = R.id.fullImage2;
      ImageView fullImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fullImage2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      CardView linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView4;
      LottieAnimationView lottieAnimationView4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView4 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCustomImageBinding((ConstraintLayout) rootView, apply2, cardView, cardView2,
          cardView3, editTextText, fullImage2, linearLayout2, lottieAnimationView,
          lottieAnimationView4, textView3);
    }
    // The message uses the full package:id/entry name of the first missing ID rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
