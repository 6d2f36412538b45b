/*
 * Shows a full-screen agreement dialog whose message links and buttons open the user agreement or
 * privacy policy in YhxyWebShowActivity. A caller constructs it, calls init with an IOnClick to
 * inflate the layout and wire the listeners, then calls show, which sizes and styles the window.
 * The exit and agree buttons each dismiss the dialog before notifying the callback, and back
 * presses and outside taps are turned off.
 */
package com.dalbelia.yhxy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.utils.LazyUtils;

public class YhxyUserXyAgreeDialog extends Dialog {

    /**
     * Callback for the two closing buttons; each method runs after the dialog has already been
     * dismissed.
     */
    public interface IOnClick {
        void onClickExit();

        void onClickOk();
    }

    private Context mContext;

    public YhxyUserXyAgreeDialog(Context context) {
        // A theme id of 0 makes Dialog fall back to the default dialog theme of the given context.
        this(context, 0);
        this.mContext = context;
    }

    public YhxyUserXyAgreeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must run before show so that the content view and listeners exist; it returns this so that
     * init and show can be chained.
     */
    public YhxyUserXyAgreeDialog init(IOnClick onClick) {
        setContentView(R.layout.yhxy_dialog_userxy);
        TextView mTextViewYS = findViewById(R.id.tvBtnYs);

        TextView mTextViewXY = findViewById(R.id.tvBtnXy);
        TextView mTextViewExit = findViewById(R.id.tvBtnExit);
        TextView mTextViewAgreed = findViewById(R.id.tvBtnAgreed);

        TextView mTextViewContent = findViewById(R.id.tvMessage);

        // Every literal s% in the resource message is replaced with the app name before the spans
        // are applied, so the fixed span ranges below count characters of the text after
        // substitution.
        String contentShow = getContext().getResources().getString(R.string.appXyNsg2).replaceAll("s%", LazyUtils.getAppName(getContext()));

        mTextViewXY.setOnClickListener(v -> YhxyWebShowActivity.start(getContext(), getContext().getString(R.string.yhxy), BaseConstants.YHXY));
        mTextViewYS.setOnClickListener(v -> YhxyWebShowActivity.start(getContext(), getContext().getString(R.string.yszc), BaseConstants.YSZC));
        // Both closing buttons dismiss first and then call the callback, so the callback sees a
        // dialog that is already closed.
        mTextViewExit.setOnClickListener(v -> {
            dismiss();
            onClick.onClickExit();
        });
        mTextViewAgreed.setOnClickListener(v -> {
            dismiss();
            onClick.onClickOk();
        });


        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentShow);

        // Tapping this span opens the same page as the agreement button; updateDrawState keeps the
        // base link styling but forces a fixed color and removes the underline.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                YhxyWebShowActivity.start(getContext(), getContext().getString(R.string.yhxy), BaseConstants.YHXY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#AC884C"));
                ds.setUnderlineText(false);
            }
        };

        // Same styling as the agreement span, but it opens the privacy policy page instead.
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                YhxyWebShowActivity.start(getContext(), getContext().getString(R.string.yszc), BaseConstants.YSZC);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#AC884C"));
                ds.setUnderlineText(false);
            }
        };

        // Fixed character ranges of the user agreement and privacy policy links in the message
        spannableStringBuilder.setSpan(userAgreementSpan, 69, 77, 0);
        // End indexes are exclusive, so the spans cover 8 characters (69 to 76) and 6 characters
        // (78 to 83); a message shorter than 84 characters makes setSpan throw
        // IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(privacyPolicySpan, 78, 84, 0);
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpans.
        mTextViewContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTextViewContent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // A transparent highlight hides the background flash on a tapped link.
        mTextViewContent.setHighlightColor(Color.TRANSPARENT);
        return this;
    }

    @Override
    public void show() {
        // The window settings come after super.show so that they apply to the window just shown;
        // the transparent background lets anything the layout leaves undrawn show through across
        // the full screen.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // With both flags off, back presses and outside taps cannot close the dialog, which leaves
        // the exit and agree buttons as the way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
