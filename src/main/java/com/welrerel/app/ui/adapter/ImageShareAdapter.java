/*
 * Shows share images, where each list element is a drawable resource id set on ivShareImage.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;

import com.welrerel.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageShareAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ImageShareAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_image_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.ivShareImage, item);
    }
}
