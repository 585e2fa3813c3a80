package com.talnozo.ritemarkuser.Utils;

import android.app.Activity;
import android.content.Intent;

import com.talnozo.ritemarkuser.Activity.LoginActivity;
import com.talnozo.ritemarkuser.Model.UserState;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class Utils {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The login gate: true when a user is stored under "userid" (and UserState then holds that
     * user); otherwise LoginActivity is opened and false returned.
     */
    public static boolean checkLogin(Activity activity) {
        long userid = PreferencesUtils.getLong(activity, "userid", 0);
        if (userid == 0) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        UserState.getUserSate().setUserid(userid);
        UserState.getUserSate().setIs_register(true);
        return true;
    }

    /**
     * The form in which a password is sent to the server: its MD5 digest as 32 lower-case hex
     * digits.
     */
    public static String Encrypt(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(Charset.forName("UTF-8")));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
