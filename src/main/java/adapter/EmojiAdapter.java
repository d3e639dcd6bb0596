/*
 * Supplies the cells of an emoji grid. Each cell is an ImageView sized once from the screen width
 * divided by COLUMNS; views handed back for reuse keep their size and padding and only get a new
 * picture.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.List;

/**
 * The cells of an emoji keyboard page: each emoji's picture in a square cell, seven to a row of
 * the screen's width.
 */
public class EmojiAdapter extends BaseAdapter {
    public static final int COLUMNS = 7;

    private final Context context;
    private final List<Emojicon> emojis;
    private final int cellSize;

    public EmojiAdapter(Context context, List<Emojicon> emojis, int screenWidth) {
        this.context = context;
        this.emojis = emojis;
        // Integer division: a width of 1080 gives cells of 154 pixels.
        this.cellSize = screenWidth / COLUMNS;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never reached for it.
        return emojis == null ? 0 : emojis.size();
    }

    @Override
    public Emojicon getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A reused view already has its size, padding and scale type, so only the picture is set
        // again.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            // A fifth of the cell on every side: 154 gives 30, which leaves a picture of 94
            // pixels.
            int padding = cellSize / 5;
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageResource(getItem(position).getResId());
        return imageView;
    }
}
