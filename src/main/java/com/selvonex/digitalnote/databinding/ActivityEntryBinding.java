/*
 * Holds direct references to the views of the entry screen layout. inflate builds the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind, which looks up
 * the button, password field, welcome image and forgot-password text by id. Construction happens
 * only through bind, so every instance has all four views non-null; a missing view aborts with a
 * NullPointerException instead.
 */
package com.selvonex.digitalnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvonex.digitalnote.R;

public final class ActivityEntryBinding implements ViewBinding {
    public final Button btnEntry;
    public final EditText edtPassword;
    public final ImageView imageWelcome;
    /**
     * Private and exposed through getRoot, typed as ConstraintLayout because bind casts the root
     * to it.
     */
    private final ConstraintLayout rootView;
    public final TextView txvForgotPassword;

    private ActivityEntryBinding(ConstraintLayout rootView, Button btnEntry, EditText edtPassword, ImageView imageWelcome, TextView txvForgotPassword) {
        this.rootView = rootView;
        this.btnEntry = btnEntry;
        this.edtPassword = edtPassword;
        this.imageWelcome = imageWelcome;
        this.txvForgotPassword = txvForgotPassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the layout is inflated without parent layout params and left
     * unattached.
     */
    public static ActivityEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false and adds the view afterwards, so attachToParent true needs a
     * non-null parent or addView throws.
     */
    public static ActivityEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in order, and id is set to the first one found missing, so the exception
     * names that view only.
     */
    public static ActivityEntryBinding bind(View rootView) {
        int id = R.id.btnEntry;
        Button btnEntry = rootView.findViewById(R.id.btnEntry);
        if (btnEntry != null) {
            EditText edtPassword = rootView.findViewById(R.id.edtPassword);
            if (edtPassword != null) {
                ImageView imageWelcome = rootView.findViewById(R.id.imageWelcome);
                if (imageWelcome != null) {
                    TextView txvForgotPassword = rootView.findViewById(R.id.txvForgotPassword);
                    if (txvForgotPassword != null) {
                        // The cast requires the layout's root element to be a ConstraintLayout;
                        // any other type throws ClassCastException here.
                        return new ActivityEntryBinding((ConstraintLayout) rootView, btnEntry, edtPassword, imageWelcome, txvForgotPassword);
                    }
                    id = R.id.txvForgotPassword;
                } else {
                    id = R.id.imageWelcome;
                }
            } else {
                id = R.id.edtPassword;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
