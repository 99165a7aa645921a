/*
 * Only the value is bound as a parameter; the column and operator go into the SQL text as given.
 */
package unnamed;

/**
 * One condition "column op ?" with its value bound as a parameter.
 */
public final class WhereClause {
    public final String sql;
    public final String[] args;

    private WhereClause(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    public static WhereClause create(String column, String op, Object value) {
        // create("path", "=", "a") gives "path = ?" with args ["a"], and a null value binds the
        // text "null".
        return new WhereClause(column + " " + op + " ?", new String[]{String.valueOf(value)});
    }
}
