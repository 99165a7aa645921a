/*
 * Opens an asset path as a ParcelFileDescriptor through AssetManager.openFd, supplying the open,
 * close and data-class hooks that the AssetDataLoader base uses with the manager and path given to
 * the constructor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetDataLoader<ParcelFileDescriptor> {
    public AssetFileDescriptorLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    public ParcelFileDescriptor open(AssetManager assetManager, String path) throws IOException {
        // openFd throws an IOException for assets stored compressed, and that exception propagates
        // to the caller.
        return assetManager.openFd(path).getParcelFileDescriptor();
    }
}
