/*
 * Defines a cache key: it writes itself into a MessageDigest, and it must keep equals and hashCode
 * consistent with that digest. Key bytes use UTF-8.
 */
package app.image;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
