/*
 * Static helpers used across the library: e-mail and twelve-hex-digit MAC checks, dp to pixel
 * conversion, "hh:mm" string handling, BSSID colon formatting and a credential routine. The
 * credential path chains several of them: getCredentialsAPIrouter strips colons with
 * removeColonFromBssid, hashes the secret with md5, turns the hex into key bytes with
 * hexStringToByteArray, then encrypts and Base64-encodes inside an RxJava Single. No state is kept
 * between calls.
 */
package com.orange.liveboxlib.data.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Utils function for app
 */

public class Utils {

  public static boolean isValidEmail(String string) {
    String expression = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";
    Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(string);
    return matcher.find();
  }

  /**
   * True only for exactly twelve hex digits with no separators, e.g. "A1B2C3D4E5F6";
   * colon-separated forms fail, so strip colons first with removeColonFromBssid.
   */
  public static boolean isValidMac(String string) {
    String expression = "^[a-fA-F0-9]{12}$";
    Pattern pattern = Pattern.compile(expression);
    Matcher matcher = pattern.matcher(string);
    return matcher.find();
  }

  /**
   * Negative dp is treated as its absolute value, and the cast truncates the float result, so 3 dp
   * at density 1.5 gives 4.
   */
  public static int dpToPx(Context context, int dpValue) {
    float dpInt = Math.abs(dpValue);
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                           dpInt, context.getResources()
                                               .getDisplayMetrics());
  }

  /**
   * Reads the system resources rather than a Context, so the width comes from the default display
   * metrics.
   */
  public static int screenWidth() {
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  // Pads a time unit to two digits for hh:mm, e.g. 9 -> 09
  public static String processTimeUnit(int val) {
    if (val < 10) {
      return "0" + val;
    } else {
      return String.valueOf(val);
    }
  }

  // "12:10" - > 12
  public static int getHour(String time) {
    // Throws NumberFormatException for a non-numeric part; isValidEndTime and isValidTimeRange
    // rely on that to reject bad input.
    return Integer.parseInt(time.split(":")[0]);
  }

  // "12:10" - > 10
  public static int getMinute(String time) {
    // Throws ArrayIndexOutOfBoundsException when the string has no ':' part, e.g. "12".
    return Integer.parseInt(time.split(":")[1]);
  }

  /**
   * Example: (7, 5) gives "07:05".
   */
  public static String buildHourMinute(int hour, int minute) {
    return processTimeUnit(hour) + ":" + processTimeUnit(minute);
  }

  /**
   * True only when the end is strictly later on the same day: "09:30" to "09:45" is true, while
   * "09:30" to "09:30" and "23:00" to "01:00" are false. Any parse failure yields false.
   */
  public static boolean isValidEndTime(String startTime, String endTime) {
    try {
      if (getHour(startTime) < getHour(endTime)) {
        return true;
      } else if (getHour(startTime) == getHour(endTime)) {
        if (getMinute(startTime) < getMinute(endTime)) {
          return true;
        }
      }
    } catch (Exception e) {
      return false;
    }
    return false;
  }

  /**
   * Only checks that the hour part of both strings parses; minutes and ordering are not examined,
   * so "10:xx" and "08:00" pass.
   */
  public static boolean isValidTimeRange(String startTime, String endTime) {
    try {
      int startHour = getHour(startTime);
      int endHour = getHour(endTime);
    } catch (Exception e) {
      return false;
    }
    return true;
  }

  /**
   * Inserts a colon after every two characters, so "a1b2c3d4e5f6" becomes "a1:b2:c3:d4:e5:f6", and
   * the final substring drops the trailing colon. Odd-length or empty input throws
   * StringIndexOutOfBoundsException.
   */
  public static String addColonToBssid(String bssid) {
    String s = "";
    for (int i = 0; i < bssid.length(); i += 2) {
      s += bssid.substring(i, i + 2) + ":";
    }
    return s.substring(0, s.length() - 1);
  }

  /**
   * A null bssid is returned unchanged as null.
   */
  public static String removeColonFromBssid(String bssid) {
    String mac = bssid;
    if (bssid != null) {
      mac = bssid.replace(":", "");
    }
    return mac;
  }

  /**
   * Compares ignoring case after stripping colons, so "A1B2C3D4E5F6" matches "a1:b2:c3:d4:e5:f6".
   * A null bssid gives false, while a null idx throws.
   */
  public static Boolean idxMatchBssid(String idx, String bssid) {
    if (bssid != null) {
      String mac = removeColonFromBssid(bssid);
      if (idx.toLowerCase()
          .equals(mac.toLowerCase())) {
        return true;
      }
    }
    return false;
  }

  // Encrypts the MAC (without colons) with 3DES keyed from the MD5 of the secret, Base64 encoded
  public static Single<String> getCredentialsAPIrouter(String hashedPass, final String mac) {
    // The work runs when the Single is subscribed, not when this method is called.
    return Single.create(new SingleOnSubscribe<String>() {
      @Override
      public void subscribe(SingleEmitter<String> e) throws Exception {
        String key = Utils.md5(hashedPass);
        final String bssid = removeColonFromBssid(mac);
        if (key != null) {
          // md5 gives 32 hex chars; appending the first 16 makes 48 hex chars, i.e. 24 key bytes
          // for DESede, whose last 8 repeat the first 8.
          String strKey = key + key.substring(0, 16);
          // Registers Bouncy Castle so that the "BC" provider name below resolves; on later calls
          // the existing registration stays in place.
          Security.addProvider(new BouncyCastleProvider());
          byte[] keyBytes = hexStringToByteArray(strKey);
          byte[] value = bssid.getBytes();
          final SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DESede");
          Cipher cipher = null;
          try {
            cipher = Cipher.getInstance("DESede/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // getOutputSize includes the padding, so the whole buffer holds the ciphertext that
            // gets Base64-encoded.
            byte[] cipherText = new byte[cipher.getOutputSize(value.length)];
            int ctLength = cipher.update(value, 0, value.length, cipherText, 0);
            ctLength += cipher.doFinal(cipherText, ctLength);
            String base64Encoded = new String(Base64.encodeBase64(cipherText));
            e.onSuccess(base64Encoded);
          } catch (Exception ex) {
            e.onError(ex);
          }
        } else {
          // md5 returns null only when MD5 is unavailable, and in that case the Single succeeds
          // with an empty string instead of an error.
          e.onSuccess("");
        }
      }
    });
  }

  /**
   * Hex digest of the default-charset bytes of s, two lowercase digits per byte, so 32 characters
   * on success; a null s throws.
   */
  public static String md5(String s) {
    try {
      // Create MD5 Hash
      MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
      digest.update(s.getBytes());
      byte messageDigest[] = digest.digest();

      // Create Hex String
      StringBuilder hexString = new StringBuilder();
      for (byte aMessageDigest : messageDigest) {
        String h = Integer.toHexString(0xFF & aMessageDigest);
        // Pads single-digit bytes, e.g. 0x0a first gives "a" and then "0a".
        while (h.length() < 2) {
          h = "0" + h;
        }
        hexString.append(h);
      }
      return hexString.toString();

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Each pair of hex digits becomes one byte, so "0aff" gives {0x0a, (byte) 0xff}; s must have
   * even length or charAt(i + 1) throws.
   */
  public static byte[] hexStringToByteArray(String s) {
    int len = s.length();
    byte[] data = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
    }
    return data;
  }
}
