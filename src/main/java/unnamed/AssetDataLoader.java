/*
 * Subclasses supply how an asset path is opened and closed. load opens the path and keeps the
 * result, so that cleanup can later close exactly that value.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

/** Opens the data of one asset path and closes it again. */
public abstract class AssetDataLoader<T> {
    private final AssetManager assetManager;
    private final String path;
    private T data;

    public AssetDataLoader(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    @NonNull
    public abstract Class<T> getDataClass();

    protected abstract T open(AssetManager assetManager, String path) throws IOException;

    protected abstract void close(T data) throws IOException;

    public T load() throws IOException {
        data = open(assetManager, path);
        return data;
    }

    public void cleanup() throws IOException {
        // The field is cleared before close runs, so a second cleanup does nothing and a close
        // that throws is not tried again.
        if (data != null) {
            T opened = data;
            data = null;
            close(opened);
        }
    }
}
