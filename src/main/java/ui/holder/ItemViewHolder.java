/*
 * Holds the views of one items_list row, so an adapter can bind the title, counter, preview and
 * favourite images and the row layout without looking them up again.
 */
package ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shareit.transfer.filesss.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView, counterView;
    public ImageView previewImage, favImage;
    public RelativeLayout listLayout;
    public ItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent still supplies its layout params.
        super(inflater.inflate(R.layout.items_list, parent, false));
        previewImage = itemView.findViewById(R.id.preview);
        favImage = itemView.findViewById(R.id.fav);
        titleView = itemView.findViewById(R.id.title);
        counterView = itemView.findViewById(R.id.counter);
        listLayout = itemView.findViewById(R.id.relativeList);
    }

}
