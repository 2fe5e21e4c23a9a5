/*
 * Provides a holder for the layout_item layout with ten child views: two text views, two image
 * views, two linear layouts and four plain views. inflate takes an optional parent so the inflated
 * root gets that parent's layout params. bind resolves each id inside the root in a fixed order
 * before building the holder. When any lookup returns null, the remaining ones are skipped and a
 * NullPointerException names the absent id.
 */
package mom.morre.melodimelodi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mom.morre.melodimelodi.R;

/**
 * All fields are assigned once in the private constructor from values that bind has already
 * checked for null, so a holder never carries a null view.
 */
public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemFav;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View leftBottom;

  @NonNull
  public final View leftTop;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final View rightBottom;

  @NonNull
  public final View rightTop;

  private LayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemFav, @NonNull ImageView itemImg, @NonNull TextView itemTitle,
      @NonNull View leftBottom, @NonNull View leftTop, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull View rightBottom, @NonNull View rightTop) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemFav = itemFav;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.leftBottom = leftBottom;
    this.leftTop = leftTop;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rightBottom = rightBottom;
    this.rightTop = rightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root stays detached until the check
    // below adds it.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are resolved in the order item_desc, item_fav, item_img, item_title, then the six layout
    // and plain views. id is set before each lookup, so if item_img is absent, id ends at
    // R.id.item_img and the exception names it. findViewById searches only rootView and its
    // descendants, and if several of them share an id it returns just one.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_fav;
      ImageView itemFav = rootView.findViewById(id);
      if (itemFav == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.left_bottom;
      View leftBottom = rootView.findViewById(id);
      if (leftBottom == null) {
        break missingId;
      }

      id = R.id.left_top;
      View leftTop = rootView.findViewById(id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.right_bottom;
      View rightBottom = rootView.findViewById(id);
      if (rightBottom == null) {
        break missingId;
      }

      id = R.id.right_top;
      View rightTop = rootView.findViewById(id);
      if (rightTop == null) {
        break missingId;
      }

      // Reached only after ten successful lookups; the root must be a ConstraintLayout or the cast
      // fails.
      return new LayoutItemBinding((ConstraintLayout) rootView, itemDesc, itemFav, itemImg,
          itemTitle, leftBottom, leftTop, linearLayout2, linearLayout3, rightBottom, rightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
