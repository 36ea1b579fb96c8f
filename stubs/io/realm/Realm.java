package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm: its native library does not load off-device. Each Realm is a file in the
 * app's files dir that holds one JSON line per object. Objects made with createObject are written
 * when their transaction commits; deleteAll empties the file at commit.
 */
public class Realm {
    private static Context appContext;
    private static final Object writeLock = new Object();
    private static final Gson gson = new Gson();

    private final File file;
    private boolean inTransaction;
    private boolean cleared;
    private final List<RealmObject> created = new ArrayList<>();

    /**
     * Runs inside executeTransaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Opening creates the file if it does not exist yet.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (appContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) before opening a Realm");
        }
        File file = new File(appContext.getFilesDir(), configuration.getRealmFileName());
        synchronized (writeLock) {
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + file, e);
            }
        }
        return new Realm(file);
    }

    private Realm(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    /**
     * Commits when the transaction returns; a throw discards what it made and is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        inTransaction = true;
        cleared = false;
        created.clear();
    }

    public void cancelTransaction() {
        inTransaction = false;
        cleared = false;
        created.clear();
    }

    public void commitTransaction() {
        synchronized (writeLock) {
            // Cleared: the file is rewritten from empty; otherwise new objects are appended.
            try (Writer out = new OutputStreamWriter(new FileOutputStream(file, !cleared), Charset.forName("UTF-8"))) {
                for (RealmObject object : created) {
                    JsonObject row = gson.toJsonTree(object).getAsJsonObject();
                    row.addProperty("class", object.getClass().getSimpleName());
                    out.write(row.toString());
                    out.write('\n');
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            } finally {
                cancelTransaction();
            }
        }
    }

    /**
     * The object is written with the values it holds when the transaction commits.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            object = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(clazz + " needs a public no-argument constructor", e);
        }
        created.add(object);
        return object;
    }

    /**
     * Removes every stored object, and those made earlier in this transaction.
     */
    public void deleteAll() {
        checkInTransaction();
        created.clear();
        cleared = true;
    }

    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
