/*
 * Callback for an item click that also passes group, child and an int type.
 */
package com.welrerel.app.callback;

import android.view.View;

public interface AdapterItemTypeClickListener {
    void onItemClicked(View v, int groupPosition, int childPosition, int type);
}
