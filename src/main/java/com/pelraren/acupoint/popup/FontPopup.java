/*
 * Lets the user choose one of three font options, numbered 1 to 3, and saves the choice. On
 * creation it loads the stored value under disease_details_font from SharedPrefUtil, with 1 as the
 * default, and ticks it. Each option button changes type and moves the tick. btSubmit saves type,
 * passes it to selectType and dismisses.
 */
package com.pelraren.acupoint.popup;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.PopupFontBinding;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import razerdp.basepopup.BasePopupWindow;

public abstract class FontPopup extends BasePopupWindow {


    PopupFontBinding binding;

    /**
     * Selected option from 1 to 3. It is reloaded from storage in onViewCreated and written back
     * only on submit, so cancelling leaves the stored value unchanged.
     */
    int type = 1;

    public FontPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_font);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupFontBinding.bind(contentView);


        type = SharedPrefUtil.getInt("disease_details_font",1);
        select(type);

        binding.btZc.setOnClickListener(v -> {
            type = 1;
            select(1);
        });

        binding.btD.setOnClickListener(v -> {
            type = 2;
            select(2);
        });

        binding.btCd.setOnClickListener(v -> {
            type = 3;
            select(3);
        });

        binding.btSubmit.setOnClickListener(v -> {
            SharedPrefUtil.saveInt("disease_details_font",type);
            selectType(type);
            dismiss();
        });

        binding.btDimiss.setOnClickListener(v -> dismiss());

    }

    private void select(int type){
        binding.tvZc.setSelected(type == 1);
        binding.ivZc.setVisibility(type == 1 ? View.VISIBLE :View.GONE);

        binding.tvD.setSelected(type == 2);
        binding.ivD.setVisibility(type == 2 ? View.VISIBLE :View.GONE);

        binding.tvCd.setSelected(type == 3);
        binding.ivCd.setVisibility(type == 3 ? View.VISIBLE :View.GONE);


    }

    public abstract void selectType(int type);

}
