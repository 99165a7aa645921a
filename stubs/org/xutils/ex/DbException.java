// Stands in for xUtils' org.xutils.ex.DbException: a failed database operation.
package org.xutils.ex;

public class DbException extends Exception {
    public DbException(Throwable cause) {
        super(cause);
    }
}
