/*
 * Loads article images, player photos and team logos into ImageViews with Picasso, turning
 * relative paths into URLs through FlorbalImagesCollector. Player and team loads skip Picasso and
 * show their placeholder when the path is empty. Article loads always make a request and show a
 * placeholder only on error.
 */
package cz.valsaro.florbal.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import cz.valsaro.florbal.R;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class PicassoUtils {

    public static void loadArticleImage(String pathToImage, ImageView view) {
        // fit with centerCrop fills the view and trims the overflow; fit waits until the view has
        // been measured.
        Picasso.get()
                .load(FlorbalImagesCollector.getArticleImageUrl(pathToImage))
                .fit()
                .centerCrop()
                .error(R.drawable.ic_image_placeholder)
                .into(view);
    }

    public static void loadPlayerProfile(String pathToImage, ImageView view) {
        loadPlayerProfileAbsolute(FlorbalImagesCollector.getMediaImageUrl(pathToImage), view);
    }

    public static void loadPlayerProfileAbsolute(String pathToImage, ImageView view) {
        // The empty check sees the string passed in; through loadPlayerProfile that string is
        // already the prefixed URL.
        if (!TextUtils.isEmpty(pathToImage)) {
            Picasso.get()
                    .load(pathToImage)
                    .fit()
                    .transform(new CropCircleTransformation())
                    .centerInside()
                    .placeholder(R.drawable.ic_player_placeholder)
                    .into(view);
        } else {
            view.setImageResource(R.drawable.ic_player_placeholder);
        }
    }

    public static void loadTeamLogo(String pathToImage, ImageView view) {
        loadTeamLogoAbsolute(FlorbalImagesCollector.getMediaImageUrl(pathToImage), view);
    }

    public static void loadTeamLogoAbsolute(String pathToImage, ImageView view) {
        // The empty check sees the string passed in; through loadTeamLogo that string is already
        // the prefixed URL.
        if (!TextUtils.isEmpty(pathToImage)) {
            Picasso.get()
                    .load(pathToImage)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.ic_team_placeholder)
                    .into(view);
        } else {
            view.setImageResource(R.drawable.ic_team_placeholder);
        }
    }
}
