/*
 * Lists membership price options and keeps exactly one option selected. The first row is special:
 * it shows a struck-through original price and a flag. Other rows show a bottom message in that
 * same view. Subclasses implement selectJg, which is called whenever a tap changes the selection.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ItemVipPriceBinding;
import com.pelraren.acupoint.model.VipPrice;

import java.util.List;

public abstract class VipPriceAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    private final Context mContext;
    private final List<VipPrice> mList;
    /**
     * An index into mList. setList does not reset it, so getCurrSelect checks its range before
     * use.
     */
    private int currSelectPos = 0;//第一个是默认选中项

    public VipPriceAdapter(Context context, List<VipPrice> mList) {
        this.mContext = context;
        this.mList = mList;
    }


    /**
     * Called with the tapped item only when the selection actually moves to a different row.
     */
    public abstract void selectJg(VipPrice item);


    public void setList(List<VipPrice> list) {
        mList.clear();

        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }

        notifyDataSetChanged();
    }

    public List<VipPrice> getList() {
        return mList;
    }

    /**
     * Returns null when the index is out of range, e.g. an empty list with the index still 0.
     */
    @Nullable
    public VipPrice getCurrSelect() {
        if (mList == null) {
            return null;
        }

        if (currSelectPos < 0 || currSelectPos >= mList.size()) {
            return null;
        }

        return mList.get(currSelectPos);
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_price, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ItemVipPriceBinding binding = ItemVipPriceBinding.bind(holder.itemView);


        VipPrice bean = mList.get(position);

        binding.tvVipTime.setText(String.format("%s会员", bean.getTimeMsg()));

        binding.tvVipPrice.setText(bean.getPriceInt());

        if (position == 0) {
            binding.tvVipOldPrice.setText(String.format("原价：￥%s", bean.getOldPriceInt()));
            // setPaintFlags replaces all paint flags with strike-through alone.
            binding.tvVipOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //(bean.getOldPrice() <= 0) 时，原价不要显示，但是又要占位置。
            binding.tvVipOldPrice.setVisibility(bean.getOldPrice() <= 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            binding.tvVipOldPrice.setText(bean.getBottomMsg());
            // Resetting the flags to anti-alias only removes the strike-through a recycled
            // first-row view would otherwise keep.
            binding.tvVipOldPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        }

        binding.tvFlag.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // Selected state is reapplied on every bind, so only the row at currSelectPos shows as
        // selected.
        holder.itemView.setSelected(position == currSelectPos);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than taken from the bind-time
            // value. Tapping the already selected row does nothing. On a change,
            // notifyDataSetChanged rebinds every row so the old highlight clears.
            if (currSelectPos != holder.getBindingAdapterPosition()) {
                currSelectPos = holder.getBindingAdapterPosition();
                selectJg(bean);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
