/*
 * Row callbacks from MainAdapter, each given the tapped adapter position.
 */
package mom.morre.melodimelodi;

public interface IClicks {
    void OnItemClicked(int position);
    void OnItemFav(int position);
}
