// Stand-in for the ImageLoader of the Banner library (com.youth.banner 1.x, not served in a
// support-library form): the app's loader fills each ImageView that Banner makes.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
