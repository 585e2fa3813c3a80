/*
 * Shared cache constants: a size of 1000*1000*150 = 150,000,000 and a directory name.
 */
package com.talnozo.ritemarkuser.Utils;

public class GlideCatchConfig {
    public static final int GLIDE_CATCH_SIZE = 1000 * 1000 *150;
    public static final String GLIDE_CARCH_DIR = "image_catch";
}
