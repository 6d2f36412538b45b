package com.pelraren.acupoint.popup;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.PopupFeedbackTypeBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Picks one feedback category, coded 10 to 13, and reports it through selectType.
 */
public abstract class FeedbackTypePopup extends BasePopupWindow {

    private PopupFeedbackTypeBinding binding;

    private int mType;

    public FeedbackTypePopup(Context context, int type) {
        super(context);
        // Must be set before setContentView, since onViewCreated reads it to mark the initial
        // choice.
        this.mType = type;
        setContentView(R.layout.popup_feedback_type);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupFeedbackTypeBinding.bind(contentView);

        // A type outside 10 to 13 leaves every option unmarked.
        select(mType);

        binding.llFunction.setOnClickListener(v -> {
            select(10);
            mType = 10;
        });

        binding.llUse.setOnClickListener(v -> {
            select(11);
            mType = 11;
        });

        binding.llComplaint.setOnClickListener(v -> {
            select(12);
            mType = 12;
        });

        binding.llMember.setOnClickListener(v -> {
            select(13);
            mType = 13;
        });

        binding.btSubmit.setOnClickListener(v -> {
            // Passes mType even if the user never tapped an option.
            selectType(mType);
            dismiss();
        });

        binding.btDimiss.setOnClickListener(v -> dismiss());
    }

    /**
     * Marks exactly the option whose code equals i and hides every other tick icon.
     */
    public void select(int i) {
        binding.tvFunction.setSelected(i == 10);
        binding.ivFunction.setVisibility(i == 10 ? View.VISIBLE : View.GONE);

        binding.tvUse.setSelected(i == 11);
        binding.ivUse.setVisibility(i == 11 ? View.VISIBLE : View.GONE);

        binding.tvComplaint.setSelected(i == 12);
        binding.ivComplaint.setVisibility(i == 12 ? View.VISIBLE : View.GONE);

        binding.tvMember.setSelected(i == 13);
        binding.ivMember.setVisibility(i == 13 ? View.VISIBLE : View.GONE);
    }


    public abstract void selectType(int i);
}
