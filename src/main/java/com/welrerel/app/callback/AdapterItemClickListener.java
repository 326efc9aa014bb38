/*
 * Callback for a click on one adapter item, given its view and position.
 */
package com.welrerel.app.callback;

import android.view.View;

public interface AdapterItemClickListener {
    void onItemClicked(View v, int position);
}
