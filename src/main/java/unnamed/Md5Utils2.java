/*
 * Static MD5 hashing to lowercase hex, plus random strings of lowercase letters and digits. One
 * digest and one StringBuilder are shared by every md5 call, so md5 is synchronized to keep
 * concurrent callers from mixing their state.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class Md5Utils2 {

    private Md5Utils2() {}

    private static MessageDigest digest;
    private static StringBuilder hexString;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsae) {
        }
        hexString = new StringBuilder();
    }

    public static synchronized String md5(String msg) {
        digest.reset();
        // getBytes uses the platform default charset, so non-ASCII input hashes differently across
        // charsets.
        digest.update(msg.getBytes());
        byte messageDigest[] = digest.digest();
        hexString.setLength(0);

        // Create Hex String
        for (int i = 0; i < messageDigest.length; i++) {
            int data = messageDigest[i];
            // Maps a signed byte to 0..255. Example: -1 becomes 255 and is written as "ff". A
            // value of 10 is written as "0a" after the padding below, so the 16 digest bytes
            // always give 32 hex characters.
            data = data < 0 ? data + 256 : data;
            if (data < 16) {
                hexString.append('0');
            }
            hexString.append(Integer.toHexString(data));
        }

        return hexString.toString();
    }


    /**
     * Each character is picked uniformly from the 36 symbols. A length of zero or less gives an
     * empty string.
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            buffer.append(str.charAt(number));
        }
        return buffer.toString();
    }
}
