/*
 * Holds typed references to the views of the activity_about layout. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child by ID and builds the binding only
 * when all twenty-two views are found. Otherwise it throws NullPointerException naming the first
 * missing ID. getRoot returns the same root view that bind received.
 */
package com.prisanex.wallappfsegse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisanex.wallappfsegse.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it. A layout whose root is another type
   * fails that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, holding a non-null view that bind
   * found under the root.
   */
  @NonNull
  public final CardView email;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView111;

  @NonNull
  public final ImageView imageView1111;

  @NonNull
  public final ImageView imageView11111;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView privacy;

  @NonNull
  public final CardView ratting;

  @NonNull
  public final CardView share;

  @NonNull
  public final CardView terms;

  @NonNull
  public final TextView textView11114;

  @NonNull
  public final TextView textView11116;

  @NonNull
  public final TextView textView1114;

  @NonNull
  public final TextView textView1116;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView email,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView111,
      @NonNull ImageView imageView1111, @NonNull ImageView imageView11111,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull CardView privacy,
      @NonNull CardView ratting, @NonNull CardView share, @NonNull CardView terms,
      @NonNull TextView textView11114, @NonNull TextView textView11116,
      @NonNull TextView textView1114, @NonNull TextView textView1116, @NonNull TextView textView114,
      @NonNull TextView textView116, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.email = email;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView111 = imageView111;
    this.imageView1111 = imageView1111;
    this.imageView11111 = imageView11111;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.privacy = privacy;
    this.ratting = ratting;
    this.share = share;
    this.terms = terms;
    this.textView11114 = textView11114;
    this.textView11116 = textView11116;
    this.textView1114 = textView1114;
    this.textView1116 = textView1116;
    this.textView114 = textView114;
    this.textView116 = textView116;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate the root's layout parameters.
    // Adding the view by hand below keeps the result the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate, as long as its root is a
   * ConstraintLayout and it holds every required ID.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its ID is reported.
    int id;
    // Breaking out skips the return and leaves id at the lookup that failed. For example, if
    // privacy is absent, id equals R.id.privacy when the block exits, and ratting through
    // textView16 are never looked up.
    missingId: {
      // The lookup order decides which ID is reported when several are missing: email is checked
      // first and textView16 last.
      id = R.id.email;
      CardView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView111;
      ImageView imageView111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView111 == null) {
        break missingId;
      }

      id = R.id.imageView1111;
      ImageView imageView1111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1111 == null) {
        break missingId;
      }

      id = R.id.imageView11111;
      ImageView imageView11111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11111 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      CardView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.ratting;
      CardView ratting = ViewBindings.findChildViewById(rootView, id);
      if (ratting == null) {
        break missingId;
      }

      id = R.id.share;
      CardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.terms;
      CardView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textView11114;
      TextView textView11114 = ViewBindings.findChildViewById(rootView, id);
      if (textView11114 == null) {
        break missingId;
      }

      id = R.id.textView11116;
      TextView textView11116 = ViewBindings.findChildViewById(rootView, id);
      if (textView11116 == null) {
        break missingId;
      }

      id = R.id.textView1114;
      TextView textView1114 = ViewBindings.findChildViewById(rootView, id);
      if (textView1114 == null) {
        break missingId;
      }

      id = R.id.textView1116;
      TextView textView1116 = ViewBindings.findChildViewById(rootView, id);
      if (textView1116 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed.
      return new ActivityAboutBinding((ConstraintLayout) rootView, email, imageView10, imageView11,
          imageView111, imageView1111, imageView11111, imageView3, linearLayout, privacy, ratting,
          share, terms, textView11114, textView11116, textView1114, textView1116, textView114,
          textView116, textView12, textView13, textView14, textView16);
    }
    // getResourceName gives the full name in the form package:id/entry, which makes the message
    // readable. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
