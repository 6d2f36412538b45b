/*
 * Lets the user pick one of four feedback categories, starting from the code passed to the
 * constructor, and reports the final choice to a subclass. mType holds the current pick. Each row
 * click redraws the ticks through select and updates mType, and btSubmit passes mType to
 * selectType before dismissing. btDimiss closes without reporting, so a cancelled choice is
 * dropped.
 */
package com.pelraren.acupoint.popup;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.PopupFeedbackTypeBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class FeedbackTypePopup extends BasePopupWindow {

    private PopupFeedbackTypeBinding binding;

    /**
     * Current category code. It starts as the constructor argument, changes on each row click and
     * is read only on submit.
     */
    private int mType;

    public FeedbackTypePopup(Context context, int type) {
        super(context);
        this.mType = type;
        setContentView(R.layout.popup_feedback_type);
    }

    @Override
    public void onViewCreated(View contentView) {
        // select reads binding, so it must not be called before this assignment.
        binding = PopupFeedbackTypeBinding.bind(contentView);

        // Draws the starting tick from the constructor value; a code that matches none of the four
        // Contents constants leaves every option unticked.
        select(mType);

        binding.llFunction.setOnClickListener(v -> {
            select(Contents.TYPE_ERROR_FUNCTION);
            mType = Contents.TYPE_ERROR_FUNCTION;
        });

        binding.llUse.setOnClickListener(v -> {
            select(Contents.TYPE_ERROR_USE);
            mType = Contents.TYPE_ERROR_USE;
        });

        binding.llComplaint.setOnClickListener(v -> {
            select(Contents.TYPE_ERROR_COMPLAINT);
            mType = Contents.TYPE_ERROR_COMPLAINT;
        });

        binding.llMember.setOnClickListener(v -> {
            select(Contents.TYPE_ERROR_MEMBER);
            mType = Contents.TYPE_ERROR_MEMBER;
        });

        binding.btSubmit.setOnClickListener(v -> {
            selectType(mType);
            dismiss();
        });

        binding.btDimiss.setOnClickListener(v -> dismiss());
    }

    /**
     * Marks exactly the option whose code equals type and hides every other tick icon.
     */
    public void select(int type) {
        binding.tvFunction.setSelected(type == Contents.TYPE_ERROR_FUNCTION);
        binding.ivFunction.setVisibility(type == Contents.TYPE_ERROR_FUNCTION ? View.VISIBLE : View.GONE);

        binding.tvUse.setSelected(type == Contents.TYPE_ERROR_USE);
        binding.ivUse.setVisibility(type == Contents.TYPE_ERROR_USE ? View.VISIBLE : View.GONE);

        binding.tvComplaint.setSelected(type == Contents.TYPE_ERROR_COMPLAINT);
        binding.ivComplaint.setVisibility(type == Contents.TYPE_ERROR_COMPLAINT ? View.VISIBLE : View.GONE);

        binding.tvMember.setSelected(type == Contents.TYPE_ERROR_MEMBER);
        binding.ivMember.setVisibility(type == Contents.TYPE_ERROR_MEMBER ? View.VISIBLE : View.GONE);
    }


    public abstract void selectType(int type);
}
