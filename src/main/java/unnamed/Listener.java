/*
 * Callback contract: a validity query plus notifications for open, close and errors with a
 * message.
 */
package unnamed;

public interface Listener {
    boolean isValid();

    void onClose();

    void onError(String str);

    void onOpen();
}
