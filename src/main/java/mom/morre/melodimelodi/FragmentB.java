/*
 * Shows only the entries whose titles match stored favorites, reusing MainAdapter with this
 * fragment as the IClicks listener. refreshData parses the bundled JSON, reads all favorites,
 * filters the content down to matching titles and pushes both lists to the adapter. Row taps index
 * the filtered content list, so it must stay the list the adapter holds. A favorite toggle
 * rebuilds that list.
 */
package mom.morre.melodimelodi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mom.morre.melodimelodi.databinding.FragmentBBinding;

public class FragmentB extends Fragment implements IClicks {

    private FragmentBBinding binding;

    private Gson gson = new Gson();
    private List<Content> content = null;
    private List<FavModel> favs = null;

    private MainAdapter mAdapter = new MainAdapter();
    private FavDao favDao = Application.database.favDao();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshData();
        mAdapter.addContent(content);
        mAdapter.addClicks(this);

        binding.itemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.itemList.setAdapter(mAdapter);
        binding.itemList.setHasFixedSize(true);
    }

    public void refreshData() {
        Data data = gson.fromJson(Helper.getData(), Data.class);
        content = data.list;

        favs = favDao.getAllFavorites();

        // The outer loop follows the favorites order and the inner scan adds every matching entry.
        // Example: favorites B, A over content A, B, C give B, A. A favorite whose title is absent
        // from the JSON adds nothing, and two entries sharing a title both appear.
        List<Content> favoriteContent = new ArrayList<Content>();
        for(int k = 0; k < favs.size(); k++) {
            for(Content cf : content) {
                if(cf.title.equals(favs.get(k).title)) {
                    favoriteContent.add(cf);
                }
            }
        }

        content = favoriteContent;
        mAdapter.addContent(content);
        mAdapter.addFavContent(favs);
    }

    @Override
    public void OnItemClicked(int position) {
        Intent intent = new Intent(requireContext(), Info.class);
        intent.putExtra("info", content.get(position));
        startActivity(intent);
    }

    @Override
    public void OnItemFav(int position) {
        FavModel favorite = favDao.getFavorite(content.get(position).title);
        if(favorite != null) {
            favDao.removeFavorite(favorite);
        } else {
            FavModel newFavorite = new FavModel();
            newFavorite.title = content.get(position).title;
            favDao.insertFavorite(newFavorite);
        }

        // Rebuilding the filtered list, not just the favorites, lets a row whose favorite was just
        // removed drop out of this screen.
        refreshData();
    }

}
