/*
 * One method that takes a result of type T and returns an R.
 */
package unnamed;

public interface Callback<T, R> {
    R onResult(T result);
}
