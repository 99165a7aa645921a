// Stands in for xUtils' org.xutils.config.DbConfigs: the database configs, here each a database
// file name.
package org.xutils.config;

public enum DbConfigs {
    HTTP("xUtils_http_cache.db");

    private final String config;

    DbConfigs(String config) {
        this.config = config;
    }

    public String getConfig() {
        return config;
    }
}
