/*
 * Renders a list of titled HTML sections as RecyclerView rows, turning each section's HTML into a
 * TextView through RichText, where a tap on an inline image opens ImagePreviewActivity with that
 * image's URL. The constructor reads a font-size level from shared preferences, setType replaces
 * it and rebinds every row, and onBindViewHolder applies the level on each bind. The isAllData
 * flag is fixed at construction and chooses which field of each entry supplies the HTML, and
 * whether images get a line break inserted before them.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.ImagePreviewActivity;
import com.pelraren.acupoint.databinding.ItemAcupointDetailsBinding;
import com.pelraren.acupoint.model.MeridianDetailsBean;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.List;

public class AcupointDetailsAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    private final Context mContext;
    /**
     * Caller-supplied list that setList clears and refills in place, so it must be mutable and
     * stays shared with the caller.
     */
    private final List<MeridianDetailsBean.ContentListDTO> mList;
    private final boolean isAllData;
    /**
     * Image width handed to RichText for rows without a GIF; rows containing a GIF use
     * Integer.MAX_VALUE instead.
     */
    private final int width;
    boolean autoFix = false;
    int x = 0, y = 0;
    /**
     * Font-size level: 1, 2 and 3 map to title/content sizes of 18/14, 20/16 and 22/18 dp, and any
     * other value leaves the current text sizes untouched.
     */
    int type;

    public void setTouchPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Rebinding every row is what makes a new size level show on rows already on screen.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public AcupointDetailsAdapter(Context context, List<MeridianDetailsBean.ContentListDTO> list, boolean isAllData, int width) {
        mContext = context;
        mList = list;
        this.isAllData = isAllData;
        this.width = width;
        // Level 1 (18/14 dp) applies when no preference has been stored.
        type = SharedPrefUtil.getInt("disease_details_font", 1);
    }

    public void setList(List<MeridianDetailsBean.ContentListDTO> list) {
        mList.clear();
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_acupoint_details, parent, false);
        return new DefaultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder defaultViewHolder, int i) {
        // The binding is rebuilt from itemView on each bind, because DefaultViewHolder caches no
        // child views.
        ItemAcupointDetailsBinding binding = ItemAcupointDetailsBinding.bind(defaultViewHolder.itemView);
        MeridianDetailsBean.ContentListDTO data = mList.get(i);
        // A null entry returns before any view is touched, so the row keeps what its previous
        // binding set.
        if (data == null) return;
        binding.tvName.setText(data.getTitle());
        if (TextUtils.isEmpty(data.getTitle())) {
            binding.tvName.setVisibility(View.GONE);
        } else {
            binding.tvName.setVisibility(View.VISIBLE);
        }
        String content;
        // All-data entries carry their HTML in content, the others in value; a null from either
        // becomes "" so the contains checks below are safe.
        if (isAllData) {
            content = data.getContent();
        } else {
            content = data.getValue();
        }
        if (content == null) {
            content = "";
        }
        if (!isAllData) {
            // Each image is pushed onto its own line, e.g. "text<img src=a>" becomes
            // "text<br/><img src=a>".
            if (content.contains("<img")) {
                content = content.replace("<img", "<br/><img");
            }
        }
        // GIFs are not width-limited
        int imageWidth;
        // This is a substring check on the whole HTML, so a single ".gif" anywhere lifts the width
        // limit for every image in that row.
        if (content.contains(".gif")) {
            imageWidth = Integer.MAX_VALUE;
        } else {
            imageWidth = width;
        }
        RichText.from(content)
                .autoFix(autoFix)
                .showBorder(false)
                .autoPlay(true)
                .scaleType(ImageHolder.ScaleType.fit_auto)
                .size(imageWidth, Integer.MIN_VALUE)
                .imageGetter(new DefaultImageGetter())
                .imageClick((imageUrls, position) -> {
                    // RichText passes all image URLs of the row plus the tapped index; only the
                    // tapped URL is forwarded.
                    ImagePreviewActivity.start(mContext, imageUrls.get(position));
                })
                .urlClick((url, s) -> {
                    LogUtils.showLog("url:" + s);
                    // Returning true reports the link click as handled; the URL is only logged.
                    return true;
                })
                .into(binding.tvContent);
        // Empty content hides the content view entirely, so a title-only section takes no extra
        // space.
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else if (type == 2) {
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (type == 3) {
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
