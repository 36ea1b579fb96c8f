/*
 * Realm-stored log record that keeps its level, message, tag and time as strings.
 */
package unnamed;

public class LogEntry extends io.realm.RealmObject implements io.realm.ar {

    public String level;
    public String msg;
    public String tag;
    /**
     * The time is stored as a String, not as a date type.
     */
    public String time;

    public LogEntry() {
        // A RealmObjectProxy subclass needs its Realm object context injected at construction;
        // plain instances skip this step.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * On a plain instance, these accessors just read and write the public fields.
     */
    @Override
    public String realmGet$level() {
        return this.level;
    }

    @Override
    public String realmGet$msg() {
        return this.msg;
    }

    @Override
    public String realmGet$tag() {
        return this.tag;
    }

    @Override
    public String realmGet$time() {
        return this.time;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
