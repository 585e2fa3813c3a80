package com.talnozo.ritemarkuser.Utils;

import android.graphics.Color;

import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * Universal-Image-Loader display strategy for avatars: the picture is shown as a circle, with a
 * white ring of the given width (0 = no ring).
 */
public class Displayer extends CircleBitmapDisplayer {

    public Displayer(int strokeWidth) {
        super(Color.WHITE, strokeWidth);
    }
}
