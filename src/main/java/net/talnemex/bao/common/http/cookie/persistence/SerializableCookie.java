/*
 * Converts an OkHttp Cookie to a Base64 string and back through Java serialization of this
 * wrapper. encode stores the cookie in the transient field, and the custom writeObject writes its
 * name, value, expiry, domain, path and three flags; decode reads the bytes, and readObject
 * rebuilds the cookie with Cookie.Builder into the new wrapper's field. The two private methods
 * must keep the same field order, since the stream holds no field names.
 */
package net.talnemex.bao.common.http.cookie.persistence;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * A cookie as a storable string: its fields serialized and Base64-encoded, and back.
 */
public class SerializableCookie implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Transient so default serialization skips it; writeObject and readObject carry its fields
     * instead.
     */
    private transient Cookie cookie;

    public String encode(Cookie cookie) {
        this.cookie = cookie;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
        } catch (IOException e) {
            // A failed write yields null rather than a partial string.
            return null;
        }
        // NO_WRAP keeps the result on one line with no newlines, and decode uses the same flag.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Null when the string is not an encoded cookie.
     */
    public Cookie decode(String encodedCookie) {
        try {
            byte[] bytes = Base64.decode(encodedCookie, Base64.NO_WRAP);
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ((SerializableCookie) in.readObject()).cookie;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        // A session cookie is written as -1, and readObject then leaves the builder's default
        // expiry.
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1L);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder();
        builder.name((String) in.readObject());
        builder.value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != -1L) {
            builder.expiresAt(expiresAt);
        }
        // The domain is read now but applied last, because whether it is host-only is known only
        // from the flag that follows it in the stream.
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            // hostOnlyDomain restores a cookie that matches only its exact host; domain also
            // matches subdomains.
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        cookie = builder.build();
    }
}
