/*
 * Lists every entry parsed from the bundled JSON in a RecyclerView through MainAdapter, and marks
 * the ones stored as favorites. onCreateView inflates the binding. onViewCreated then parses the
 * data, hands the content and favorites lists to the adapter and registers this fragment as its
 * IClicks listener. Row taps come back as adapter positions that index the same content list the
 * adapter shows, and either open Info or toggle the favorite by title.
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

import java.util.List;

import mom.morre.melodimelodi.databinding.FragmentABinding;

public class FragmentA extends Fragment implements IClicks {

    private FragmentABinding binding;

    private Gson gson = new Gson();
    private List<Content> content = null;
    private List<FavModel> favs = null;

    private MainAdapter mAdapter = new MainAdapter();
    /**
     * Evaluated when the fragment is constructed, so Application.database must already be set by
     * then.
     */
    private FavDao favDao = Application.database.favDao();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentABinding.inflate(inflater);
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

        refreshData();
    }

    /**
     * Reparses the whole asset on each call and replaces both adapter lists. content must stay the
     * list the adapter holds, because click positions index it.
     */
    public void refreshData() {
        Data data = gson.fromJson(Helper.getData(), Data.class);
        content = data.list;
        mAdapter.addContent(content);

        loadFavorites();
    }

    private void loadFavorites() {
        favs = favDao.getAllFavorites();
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

        // Only the favorites are reloaded and the content list is unchanged, so the row stays in
        // place and only its star is redrawn.
        loadFavorites();
    }

}
