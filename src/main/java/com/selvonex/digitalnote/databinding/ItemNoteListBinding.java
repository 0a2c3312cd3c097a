/*
 * Holds typed references to the five named children of the item_note_list layout, which are two
 * ImageViews and three TextViews, along with its FrameLayout root. inflate builds the tree from
 * the layout resource and passes it to bind. bind finds each child by ID and constructs the
 * object, or throws NullPointerException naming the first ID it cannot find, so a partly filled
 * instance never exists.
 */
package com.selvonex.digitalnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvonex.digitalnote.R;

public final class ItemNoteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvNoteCategory;

  @NonNull
  public final TextView tvNoteTitle;

  private ItemNoteListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCardImage,
      @NonNull ImageView ivDelete, @NonNull TextView tvLastUpdated,
      @NonNull TextView tvNoteCategory, @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.ivCardImage = ivCardImage;
    this.ivDelete = ivDelete;
    this.tvLastUpdated = tvLastUpdated;
    this.tvNoteCategory = tvNoteCategory;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached with no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand so that bind
    // receives the FrameLayout root rather than the parent. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, ivCardImage through tvNoteTitle. The first one that returns
    // null exits the block with id still holding that child's ID.
    missingId: {
      id = R.id.ivCardImage;
      ImageView ivCardImage = rootView.findViewById(id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = rootView.findViewById(id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvNoteCategory;
      TextView tvNoteCategory = rootView.findViewById(id);
      if (tvNoteCategory == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast fails.
      return new ItemNoteListBinding((FrameLayout) rootView, ivCardImage, ivDelete, tvLastUpdated,
          tvNoteCategory, tvNoteTitle);
    }
    // Only a failed lookup reaches this point. The resource name of the recorded ID, rather than
    // its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
