/*
 * Builds an HMAC authorization header value. It signs the app's package name and the current Unix
 * time with HMAC-SHA256 under the given key, then sends the time alongside the Base64 signature.
 */
package com.allevan.android.goevent.goframework.util;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AuthorizationHelper {

    /**
     * @return "HMAC TIME:SIGNATURE", the signature being the Base64 HMAC-SHA256 of "PACKAGE:TIME"
     * (TIME in seconds) under the key; null when the key is empty.
     */
    public static String authorizationHeader(Context context, String key) {
        if (TextUtils.isEmpty(key)) return null;
        // Whole seconds. The same value goes into both the signed text and the header, so time 100
        // gives "HMAC 100:SIG".
        long time = System.currentTimeMillis() / 1000;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] signature = mac.doFinal((context.getPackageName() + ":" + time).getBytes(StandardCharsets.UTF_8));
            return "HMAC " + time + ":" + Base64.getEncoder().encodeToString(signature);
        } catch (GeneralSecurityException e) {
            // Turns the checked exception into an unchecked one, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
