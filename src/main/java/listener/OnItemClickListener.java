package listener;

import android.view.View;

/**
 * Told when a feed item is tapped (its view and position).
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
