/*
 * RecyclerView adapter that renders Content rows with a title, description, asset image and
 * favorite star, and forwards row and star taps to an IClicks host. The host supplies the content
 * list, the favorites list and the listener. The adapter keeps the caller's lists rather than
 * copies and redraws all rows whenever either list is replaced.
 */
package mom.morre.melodimelodi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainVH> {

    private List<Content> contents = null;
    private List<FavModel> favs = null;
    private IClicks iClicks = null;

    public void addContent(List<Content> content) {
        contents = content;
        notifyDataSetChanged();
    }

    public void addFavContent(List<FavModel> favContent) {
        favs = favContent;
        notifyDataSetChanged();
    }

    public void addClicks(IClicks clicks) {
        iClicks = clicks;
    }

    @NonNull
    @Override
    public MainVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, parent, false);
        return new MainVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainVH holder, int position) {
        holder.title.setText(contents.get(position).title);
        holder.desc.setText(contents.get(position).desc);
        boolean isFav = false;
        // favs must have been set by addFavContent before rows bind, since this loop walks it. A
        // row is starred when any favorite has exactly the same title.
        for(FavModel fs : favs) {
            if(fs.title.equals(contents.get(position).title)) {
                isFav = true;
            }
        }
        holder.fav.setImageDrawable(isFav ? ContextCompat.getDrawable(Application.application.getApplicationContext(), R.drawable.ic_item_fav_on) : ContextCompat.getDrawable(Application.application.getApplicationContext(), R.drawable.ic_item_fav_off));
        try {
            // The bitmap is decoded from assets on every bind, with no caching.
            holder.img.setImageBitmap(Helper.getImageFile(contents.get(position).image));
        } catch (IOException e) {
            // no image: clear what a recycled row showed before
            holder.img.setImageDrawable(null);
        }

        // The captured position is the one at bind time. The host uses it to index its own content
        // list, so that list must be the same one passed to addContent.
        holder.fav.setOnClickListener(view->{
            iClicks.OnItemFav(position);
        });

        holder.itemView.setOnClickListener(view -> {
            iClicks.OnItemClicked(position);
        });
    }

    @Override
    public int getItemCount() {
        // Zero before addContent, so no row binds until content arrives.
        return (contents != null) ? contents.size() : 0;
    }

    /**
     * Holds the four child views, looked up once per inflated row.
     */
    static class MainVH extends RecyclerView.ViewHolder {

        private final TextView title, desc;
        private final ImageView img, fav;

        public MainVH(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.item_title);
            desc = itemView.findViewById(R.id.item_desc);
            img = itemView.findViewById(R.id.item_img);
            fav = itemView.findViewById(R.id.item_fav);
        }
    }

}
