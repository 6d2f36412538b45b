/*
 * A bottom-anchored dialog listing one row per PermissionTip, each row inflated from an item
 * layout and showing the tip's name and description. The constructor does all the setup: it
 * inflates the layout, calls the listener, sets the content and fills the rows. Tips whose name is
 * the storage usage title are added once. All other tips are added in list order, duplicates
 * included.
 */
package com.dalbelia.basemodule.permissionx;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalbelia.basemodule.R;

import java.util.List;

public class PermissionTipDialog extends BasePermissionDialog {

    private LinearLayoutCompat llPermissionTip;

    public PermissionTipDialog(Context context, PermissionListener permissionListener, List<PermissionTip> permissionTipList) {
        super(context);
        initView(context, permissionListener, permissionTipList);
    }

    private void initView(Context context, PermissionListener permissionListener, List<PermissionTip> permissionTipList) {
        setGravity(Gravity.BOTTOM);
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.base_dialog_permission_tip, null, false);
        llPermissionTip = dialogView.findViewById(R.id.llPermissionTip);

        // The listener gets true right away during construction, before the dialog is shown or the
        // user does anything.
        permissionListener.requestPermission(true);
        setContentView(dialogView);

        // Clears any rows already in the layout, so only the given tips appear.
        llPermissionTip.removeAllViews();
        // the storage usage tip is shown only once
        boolean isInitStorage = false;
        for (PermissionTip permissionTip : permissionTipList) {
            // No name produced by the one-argument PermissionTip constructor matches this title,
            // so only tips built with explicit names are deduplicated. A null name would throw
            // here.
            if (permissionTip.getName().equals("存储权限使用说明")) {
                if (!isInitStorage) {
                    isInitStorage = true;
                    llPermissionTip.addView(createPermissionItem(context, permissionTip));
                }
            } else {
                llPermissionTip.addView(createPermissionItem(context, permissionTip));
            }
        }
    }

    private View createPermissionItem(Context context, PermissionTip permissionTip) {
        View permissionTipItem = LayoutInflater.from(context).inflate(
                R.layout.base_dialog_permission_tip_item, null, false);
        TextView tvName = permissionTipItem.findViewById(R.id.tvName);
        TextView tvDes = permissionTipItem.findViewById(R.id.tvDes);

        tvName.setText(permissionTip.getName());
        tvDes.setText(permissionTip.getDes());
        return permissionTipItem;
    }

    /**
     * Receives an agreement flag. Here it is only ever called with true, from the constructor.
     */
    public interface PermissionListener {
        void requestPermission(boolean isAgree);
    }
}
