/*
 * Binds the activity_into layout to a holder of its root and thirteen child views: text views,
 * image views, linear layouts and plain views. inflate creates the view tree and delegates to
 * bind. bind runs one findViewById per id, in declaration order, and reaches the constructor only
 * when all thirteen lookups return non-null. Every lookup is scoped to the given root, so ids such
 * as left_top can also appear in other layouts without conflict. The first id not found aborts the
 * chain and is reported with its full resource name.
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
 * Instances are built only through bind, so each public field is non-null and fixed for the
 * holder's life; the private constructor just stores what bind found.
 */
public final class ActivityIntoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoBackContainer;

  @NonNull
  public final TextView infoDesc;

  @NonNull
  public final LinearLayout infoDwnldContainer;

  @NonNull
  public final TextView infoDwnldText;

  @NonNull
  public final ImageView infoFav;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView infoTitle;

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

  private ActivityIntoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoBackContainer, @NonNull TextView infoDesc,
      @NonNull LinearLayout infoDwnldContainer, @NonNull TextView infoDwnldText,
      @NonNull ImageView infoFav, @NonNull ImageView infoImg, @NonNull TextView infoTitle,
      @NonNull View leftBottom, @NonNull View leftTop, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull View rightBottom, @NonNull View rightTop) {
    this.rootView = rootView;
    this.infoBackContainer = infoBackContainer;
    this.infoDesc = infoDesc;
    this.infoDwnldContainer = infoDwnldContainer;
    this.infoDwnldText = infoDwnldText;
    this.infoFav = infoFav;
    this.infoImg = infoImg;
    this.infoTitle = infoTitle;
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
  public static ActivityIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent while leaving it detached.
    View root = inflater.inflate(R.layout.activity_into, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below. Because id is updated before each lookup, it holds the id of the first view that
    // came back null, and views after a failure are never looked up.
    missingId: {
      id = R.id.info_back_container;
      LinearLayout infoBackContainer = rootView.findViewById(id);
      if (infoBackContainer == null) {
        break missingId;
      }

      id = R.id.info_desc;
      TextView infoDesc = rootView.findViewById(id);
      if (infoDesc == null) {
        break missingId;
      }

      id = R.id.info_dwnld_container;
      LinearLayout infoDwnldContainer = rootView.findViewById(id);
      if (infoDwnldContainer == null) {
        break missingId;
      }

      id = R.id.info_dwnld_text;
      TextView infoDwnldText = rootView.findViewById(id);
      if (infoDwnldText == null) {
        break missingId;
      }

      id = R.id.info_fav;
      ImageView infoFav = rootView.findViewById(id);
      if (infoFav == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = rootView.findViewById(id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityIntoBinding((ConstraintLayout) rootView, infoBackContainer, infoDesc,
          infoDwnldContainer, infoDwnldText, infoFav, infoImg, infoTitle, leftBottom, leftTop,
          linearLayout2, linearLayout3, rightBottom, rightTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, an
    // absent info_fav gives a name ending in id/info_fav, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
