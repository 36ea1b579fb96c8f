/*
 * Singleton that forwards each log call to Logger and also stores it as a LogEntry row in a Realm
 * database named "sampleapp.realm". Each record call opens its own Realm instance, writes one
 * entry inside a transaction and closes the instance. Timestamps come from one shared formatter.
 */
package unnamed;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmLogger {
    /**
     * volatile makes the lazily built instance visible to all threads under double-checked locking
     * in getInstance.
     */
    private static volatile RealmLogger instance;
    /**
     * A schema change deletes the stored log database instead of migrating it.
     */
    private RealmConfiguration realmConfig=new RealmConfiguration.Builder().name("sampleapp.realm").deleteRealmIfMigrationNeeded().build();
    /**
     * format is synchronized because SimpleDateFormat is not thread-safe and this one formatter is
     * shared by all logging calls.
     */
    private SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"){
        @Override
        public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
            return super.format(date, toAppendTo, pos);
        }
    };

    public static RealmLogger getInstance(){
        if(instance==null){
            synchronized (RealmLogger.class){
                if(instance==null){
                    instance=new RealmLogger();
                }
            }
        }
        return instance;
    }

    private RealmLogger() {
    }

    public void record(final Object obj, final String tag, final String level, final String time) {
        // Null messages are skipped for storage, though the wrappers still pass them to Logger
        // first.
        if (obj != null) {
            Realm realm=Realm.getInstance(realmConfig);
            // The entry is created inside the transaction so the message, level, time and tag are
            // committed together.
            realm.executeTransaction((realm1) -> {
                LogEntry logEntry=realm.createObject(LogEntry.class);
                logEntry.realmSet$msg(obj.toString());
                logEntry.realmSet$level(level);
                logEntry.realmSet$time(time);
                logEntry.realmSet$tag(tag);
            });
            realm.close();
        }
    }

    public void record(final Object msg,final String level,final String time){
        // Stores the entry with an empty tag.
        record(msg,"",level,time);
    }

    public String getRealmPath(){
        // Opens and closes an instance just to read the file path of the configured database.
        Realm realm=Realm.getInstance(realmConfig);
        String path=realm.getPath();
        realm.close();
        return path;
    }

    public void clearRealm(){
        Realm realm=Realm.getInstance(realmConfig);
        // Deletes every stored object in this database, not only log entries.
        realm.executeTransaction((realm1) -> {
            realm.deleteAll();
        });
        realm.close();
    }


    //***********************Logger encapsulation
    public void v(final Object msg){
        // Each wrapper logs to Logger first and then stores the entry with its level letter and
        // the current time, for example "V" and "2000-01-01 12:00:00"-style text.
        Logger.v(msg);
        record(msg,"V",dateFormat.format(new Date()));
    }

    public void v(final String tag,final String msg){
        Logger.v(tag,msg);
        record(msg,tag,"V",dateFormat.format(new Date()));
    }

    public void d(final Object msg){
        Logger.d(msg);
        record(msg,"D",dateFormat.format(new Date()));
    }

    public void d(final String tag,final Object msg){
        Logger.d(tag, msg);
        record(msg,tag,"D",dateFormat.format(new Date()));
    }

    public void i(final Object msg){
        Logger.i(msg);
        record(msg,"I",dateFormat.format(new Date()));
    }

    public void i(final String tag,final Object msg){
        Logger.i(tag,msg);
        record(msg,tag,"I",dateFormat.format(new Date()));
    }

    public void w(final Object msg){
        Logger.w(msg);
        record(msg,"W",dateFormat.format(new Date()));
    }

    public void w(final String tag,final Object msg){
        Logger.w(tag,msg);
        record(msg,tag,"W",dateFormat.format(new Date()));
    }

    public void e(final Object msg){
        Logger.e(msg);
        record(msg,"E",dateFormat.format(new Date()));
    }

    public void e(final String tag,final Object msg){
        Logger.e(tag,msg);
        record(msg,tag,"E",dateFormat.format(new Date()));
    }

    public void a(final Object msg){
        Logger.a(msg);
        record(msg,"A",dateFormat.format(new Date()));
    }

    public void a(final String tag,final Object msg){
        Logger.a(tag,msg);
        record(msg,tag,"A",dateFormat.format(new Date()));
    }

    public void json(final String json){
        Logger.json(json);
        // Stored with the level "json".
        record(json,"json",dateFormat.format(new Date()));
    }

    public void json(final String tag,final String json){
        Logger.json(tag,json);
        record(json,tag,"json",dateFormat.format(new Date()));
    }
}
