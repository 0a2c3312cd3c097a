/*
 * Wraps the view tree of the content_note layout in an object that holds typed references to its
 * ten named child views and its ConstraintLayout root. Callers get an instance either from
 * inflate, which builds the tree and then calls bind, or from bind directly on a tree that already
 * exists. Both routes therefore share one lookup and one failure path. The private constructor is
 * reached only after every lookup has succeeded, so every instance has all fields set to real
 * views.
 */
package com.selvonex.digitalnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvonex.digitalnote.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentNoteBinding implements ViewBinding {
  /**
   * Kept private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputLayout layoutNoteCategory;

  @NonNull
  public final ScrollView layoutTextNoteText;

  @NonNull
  public final TextInputLayout layoutTextNoteTitle;

  @NonNull
  public final EditText noteCategory;

  @NonNull
  public final EditText textNoteText;

  @NonNull
  public final EditText textNoteTitle;

  @NonNull
  public final TextView txvDateCreated;

  @NonNull
  public final TextView txvLastUpdated;

  /**
   * Only stores the references. bind calls it after all ten lookups have returned non-null views.
   */
  private ContentNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull TextInputLayout layoutNoteCategory,
      @NonNull ScrollView layoutTextNoteText, @NonNull TextInputLayout layoutTextNoteTitle,
      @NonNull EditText noteCategory, @NonNull EditText textNoteText,
      @NonNull EditText textNoteTitle, @NonNull TextView txvDateCreated,
      @NonNull TextView txvLastUpdated) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.layoutNoteCategory = layoutNoteCategory;
    this.layoutTextNoteText = layoutTextNoteText;
    this.layoutTextNoteTitle = layoutTextNoteTitle;
    this.noteCategory = noteCategory;
    this.textNoteText = textNoteText;
    this.textNoteTitle = textNoteTitle;
    this.txvDateCreated = txvDateCreated;
    this.txvLastUpdated = txvLastUpdated;
  }

  /**
   * Returns ConstraintLayout rather than View, which narrows the type that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against any container,
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately makes the result the layout's own root
    // rather than the parent, so bind gets the ConstraintLayout. The parent is still passed so
    // that its layout params apply. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.content_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before it searches. A null result breaks out of the labeled
    // block, leaving id at the first missing view. For example, if buttonSave is absent, id holds
    // R.id.buttonSave and the eight later lookups are skipped.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.layout_noteCategory;
      TextInputLayout layoutNoteCategory = rootView.findViewById(id);
      if (layoutNoteCategory == null) {
        break missingId;
      }

      id = R.id.layout_textNoteText;
      ScrollView layoutTextNoteText = rootView.findViewById(id);
      if (layoutTextNoteText == null) {
        break missingId;
      }

      id = R.id.layout_textNoteTitle;
      TextInputLayout layoutTextNoteTitle = rootView.findViewById(id);
      if (layoutTextNoteTitle == null) {
        break missingId;
      }

      id = R.id.noteCategory;
      EditText noteCategory = rootView.findViewById(id);
      if (noteCategory == null) {
        break missingId;
      }

      id = R.id.textNoteText;
      EditText textNoteText = rootView.findViewById(id);
      if (textNoteText == null) {
        break missingId;
      }

      id = R.id.textNoteTitle;
      EditText textNoteTitle = rootView.findViewById(id);
      if (textNoteTitle == null) {
        break missingId;
      }

      id = R.id.txvDateCreated;
      TextView txvDateCreated = rootView.findViewById(id);
      if (txvDateCreated == null) {
        break missingId;
      }

      id = R.id.txvLastUpdated;
      TextView txvLastUpdated = rootView.findViewById(id);
      if (txvLastUpdated == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentNoteBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          layoutNoteCategory, layoutTextNoteText, layoutTextNoteTitle, noteCategory, textNoteText,
          textNoteTitle, txvDateCreated, txvLastUpdated);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name so that
    // the exception says which view is missing, and bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
