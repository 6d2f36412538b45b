/*
 * Binds the fragment_meridian_clock layout, whose ConstraintLayout root holds one
 * MeridianClockView. inflate creates the tree and calls bind, which finds the clock view by ID.
 * bind then returns the binding, or throws NullPointerException naming clockView when it is
 * absent.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.view.MeridianClockView;

public final class FragmentMeridianClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MeridianClockView clockView;

  private FragmentMeridianClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeridianClockView clockView) {
    this.rootView = rootView;
    this.clockView = clockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeridianClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeridianClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root itself, which bind casts. When
    // attachToParent is true the root is then added to parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_meridian_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeridianClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clockView;
      MeridianClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the clock view was found under it.
      return new FragmentMeridianClockBinding((ConstraintLayout) rootView, clockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
