/*
 * Callback for a click on an item inside a group, with both positions.
 */
package com.welrerel.app.callback;

import android.view.View;

public interface AdapterItemGroupClickListener {
    void onItemClicked(View v, int groupPosition, int childPosition);
}
