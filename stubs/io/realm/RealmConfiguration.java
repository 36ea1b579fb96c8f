package io.realm;

/**
 * Stand-in for Realm's configuration: the file name of a Realm in the app's files dir.
 */
public class RealmConfiguration {
    private final String realmFileName;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.name;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        /**
         * Objects are stored as plain JSON lines without a schema version, so nothing migrates.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
